/*
 * Forwards the reissuable card list data unchanged to func, wrapping a lambda as a Function1
 * callback.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData

class GetReissuableCardListCallback(
    private val func: (ReissuableCardListData) -> Unit
) : Function1<ReissuableCardListData, Unit> {
    override fun invoke(data: ReissuableCardListData) {
        this.func(data)
    }
}
