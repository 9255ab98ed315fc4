/*
 * Puts card detail, billing plans and page info into one Triple, so three separately obtained
 * results can be passed on as a single value.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RetriveBillingPlansData

internal object InitDataCombiner :
    (PrepaidCardDetailInfoData, RetriveBillingPlansData, PageInfoData) -> Triple<PrepaidCardDetailInfoData, RetriveBillingPlansData, PageInfoData> {
    override fun invoke(
        cardInfo: PrepaidCardDetailInfoData,
        plansData: RetriveBillingPlansData,
        refundInfo: PageInfoData
    ): Triple<PrepaidCardDetailInfoData, RetriveBillingPlansData, PageInfoData> {
        // The Triple keeps parameter order: first is cardInfo, second is plansData, third is
        // refundInfo; no field is checked.
        return Triple(cardInfo, plansData, refundInfo)
    }
}
