/*
 * Stateless combiner that packs the reissuable card list and the user info into one Pair, in
 * argument order, for later consumers.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

object LostCardPairBuilder : (ReissuableCardListData, UserInfoData) -> Pair<ReissuableCardListData, UserInfoData> {
    override fun invoke(t1: ReissuableCardListData, t2: UserInfoData): Pair<ReissuableCardListData, UserInfoData> {
        return Pair(t1, t2)
    }
}
