/*
 * Joins a reissuable card list and user info into one Pair, so both results can be handed on
 * together.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal object LostCardPairer : (ReissuableCardListData, UserInfoData) -> Pair<ReissuableCardListData, UserInfoData> {
    override fun invoke(
        reissuableCardList: ReissuableCardListData,
        userInfo: UserInfoData
    ): Pair<ReissuableCardListData, UserInfoData> {
        // first is reissuableCardList and second is userInfo.
        return Pair(reissuableCardList, userInfo)
    }
}
