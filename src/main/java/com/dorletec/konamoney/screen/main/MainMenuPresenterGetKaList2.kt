/*
 * Passes the root's kaList to the callback only when that list is non-null. A null list means the
 * callback is never called.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.KaListRoot

internal class MainMenuPresenterGetKaList2(
    private val func: (Any?) -> Unit
) : (KaListRoot) -> Unit {
    override fun invoke(kaListRoot: KaListRoot) {
        kaListRoot.data.kaList?.let {
            func(it)
        }
    }
}
