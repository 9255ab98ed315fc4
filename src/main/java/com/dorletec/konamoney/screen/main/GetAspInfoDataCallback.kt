/*
 * An adapter that forwards each received AspInfoDataRoot unchanged to the wrapped func, so a
 * lambda can serve as a Function1.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.tbos.AspInfoDataRoot

class GetAspInfoDataCallback(
    private val func: (AspInfoDataRoot) -> Unit
) : Function1<AspInfoDataRoot, Unit> {
    override fun invoke(input: AspInfoDataRoot) {
        func(input)
    }
}
