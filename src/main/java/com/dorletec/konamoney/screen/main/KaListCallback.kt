/*
 * Passes each received KaListRoot to func unchanged, adapting it to a callback object.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.KaListRoot

private class KaListCallback(private val func: (KaListRoot) -> Unit) : (KaListRoot) -> Unit {
    override fun invoke(root: KaListRoot) {
        func.invoke(root)
    }
}
