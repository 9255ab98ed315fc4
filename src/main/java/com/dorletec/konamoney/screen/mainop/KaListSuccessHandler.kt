/*
 * Passes each received KaListRoot unchanged to func as a success callback.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.jackson.KaListRoot

internal class KaListSuccessHandler(private val func: (KaListRoot) -> Unit) : (KaListRoot) -> Unit {
    override fun invoke(root: KaListRoot) {
        func(root)
    }
}
