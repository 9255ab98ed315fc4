/*
 * Forwards each KaListRoot it receives to func unchanged.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.jackson.KaListRoot

internal class KaListCallback(
    private val func: (KaListRoot) -> Unit,
) : (KaListRoot) -> Unit {
    override fun invoke(root: KaListRoot) {
        func(root)
    }
}
