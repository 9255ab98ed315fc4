/*
 * Sorts the received child card details through the CardInfoManager instance, then passes the
 * sorted list to the untyped callback.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class MainMenuPresenterGetPrepaidCardDetailList2(
    private val func: (Any?) -> Unit
) : (List<PrepaidCardDetailInfoData>) -> Unit {
    override fun invoke(childCardList: List<PrepaidCardDetailInfoData>) {
        // The sort option is fixed at basicCardNone, so callers cannot pick another order.
        val cardList = CardInfoManager.getInstance().sortPrepaidCardDetails(
            PrepaidCardListSortBy.basicCardNone,
            childCardList
        )
        func(cardList)
    }
}
