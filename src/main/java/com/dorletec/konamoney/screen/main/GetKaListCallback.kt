/*
 * Unwraps the KaList entries from a KaListRoot response and passes them to func.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.item.KaList

class GetKaListCallback(
    private val func: (List<KaList>) -> Unit
) : Function1<KaListRoot, Unit> {
    override fun invoke(root: KaListRoot) {
        // When kaList is null, func is never called.
        root.data.kaList?.let(func)
    }
}
