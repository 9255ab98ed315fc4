/*
 * Stateless six-argument function that packs the inputs for setting-card data into one Tuple6,
 * keeping argument order. The order is: lost-card list, cnvg lost-card list, refund history page,
 * refund fee, ASP info, and whether an issued card exists.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.Tuple6
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData

object SettingCardDataCombiner : (LostCardListData, LostCardListData, PageInfoData, RefundFeeData, AspInfoDataRoot, Boolean) -> Tuple6<LostCardListData, LostCardListData, PageInfoData, RefundFeeData, AspInfoDataRoot, Boolean> {
    override fun invoke(
        lostCardData: LostCardListData,
        cnvgLostCardData: LostCardListData,
        refundHistoryList: PageInfoData,
        refundFeeData: RefundFeeData,
        aspInfoData: AspInfoDataRoot,
        existIssuedCard: Boolean,
    ): Tuple6<LostCardListData, LostCardListData, PageInfoData, RefundFeeData, AspInfoDataRoot, Boolean> {
        // Position is the only link to each slot. Both LostCardListData slots share a type, so
        // swapping lostCardData and cnvgLostCardData still compiles but mixes the two lists up.
        return Tuple6(lostCardData, cnvgLostCardData, refundHistoryList, refundFeeData, aspInfoData, existIssuedCard)
    }
}
