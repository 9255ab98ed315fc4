package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

/**
 * Lambda class that calls inquiryAffiliatePointAccumulated on the point API of [KonaPrePay]
 * to retrieve the affiliate point accumulation list.
 *
 * @param emit The [ObservableEmitter] to receive the affiliate accumulated point list.
 */
internal class AllianceAccuLogDataCall(private val emit: ObservableEmitter<PageInfoData>) : () -> Unit {
    override fun invoke() {
        // Both arguments are fixed literals, so every invoke makes the same request.
        KonaPrePay.getInstance().getPoint().inquiryAffiliatePointAccumulated(
            0,
            2,
            AllianceAccuLogDataListener(emit)
        )
    }
}
