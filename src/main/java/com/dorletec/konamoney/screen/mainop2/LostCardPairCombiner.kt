/*
 * Stateless two-argument function that packs a reissuable card list and user info into one Pair,
 * so the two results can be passed on as a single value.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

object LostCardPairCombiner : (ReissuableCardListData, UserInfoData) -> Pair<ReissuableCardListData, UserInfoData> {
    override fun invoke(
        cardListData: ReissuableCardListData,
        userInfoData: UserInfoData
    ): Pair<ReissuableCardListData, UserInfoData> {
        // Order is fixed: first holds the card list and second holds the user info.
        return Pair(cardListData, userInfoData)
    }
}
