/*
 * Stateless combiner that packs six results into one Tuple6 in argument order: lostCardData,
 * cnvgLostCardData, the refund history page, refund fee data, aspInfoData and the existIssuedCard
 * flag.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.Tuple6
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData

object SettingCardTupleBuilder : (LostCardListData, LostCardListData, PageInfoData, RefundFeeData, AspInfoDataRoot, Boolean)
-> Tuple6<LostCardListData, LostCardListData, PageInfoData, RefundFeeData, AspInfoDataRoot, Boolean> {
    override fun invoke(lostCardData: LostCardListData, cnvgLostCardData: LostCardListData, refundHistoryList: PageInfoData, refundFeeData: RefundFeeData, aspInfoData: AspInfoDataRoot, existIssuedCard: Boolean)
    : Tuple6<LostCardListData, LostCardListData, PageInfoData, RefundFeeData, AspInfoDataRoot, Boolean> {
        // Keep this order: the two LostCardListData slots share a type, so swapping them would
        // still compile but mix up the lists.
        return Tuple6(lostCardData, cnvgLostCardData, refundHistoryList, refundFeeData, aspInfoData, existIssuedCard)
    }
}
