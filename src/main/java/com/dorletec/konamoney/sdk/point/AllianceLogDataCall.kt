package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryReqData
import io.reactivex.ObservableEmitter

/**
 * Lambda class that calls inquiryAffiliatePointHistory on the point API of [KonaPrePay] to retrieve
 * a paginated list of affiliate point transaction history.
 *
 * @param affiliatePointHistoryReqData The affiliate point history request.
 * @param emit The [ObservableEmitter] to receive the affiliate point history list.
 */
internal class AllianceLogDataCall (
    private val affiliatePointHistoryReqData: AffiliatePointHistoryReqData,
    private val emit: ObservableEmitter<PageInfoData>
) : () -> Unit {
    override fun invoke() {
        // Paging is set only by the request object, and this class never advances it.
        KonaPrePay.getInstance().getPoint().inquiryAffiliatePointHistory(
            affiliatePointHistoryReqData,
            AllianceLogDataListener(emit)
        )
    }
}
