/*
 * Forwards the ReissuableCardListData to func unchanged; unlike GetReissuableCardListMapper it
 * does not filter or flatten it.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData

class GetReissuableCardListCallback(
    private val func: (ReissuableCardListData) -> Unit
) : (ReissuableCardListData) -> Unit {
    override fun invoke(response: ReissuableCardListData) {
        func(response)
    }
}
