/*
 * Passes the reissuable card list data object unchanged to the stored callback each time it is
 * invoked.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData

class GetReissuableCardListResult(private val func: (ReissuableCardListData) -> Unit) : (ReissuableCardListData) -> Unit {
    override fun invoke(data: ReissuableCardListData) = func(data)
}
