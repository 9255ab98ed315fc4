package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import io.reactivex.ObservableEmitter

/**
 * Lambda class that calls getCardPointBenefitInfo on the point API of [KonaPrePay]
 * to retrieve benefit information for a specific card's point program.
 *
 * @param prepaidCardData The [PrepaidCardData] identifying the card to query.
 * @param policyId The policy ID associated with the card's point program.
 * @param emit The [ObservableEmitter] to receive the card point benefit info.
 */
internal class CardPointBenefitInfoCall(
    private val prepaidCardData: PrepaidCardData,
    private val policyId: String,
    private val emit: ObservableEmitter<PointBenefitInfoData>
) : () -> Unit {
    override fun invoke() {
        // The singleton is resolved at invoke time. A repeated invoke on the same emitter has no
        // effect once the first result has ended the stream.
        KonaPrePay.getInstance()
            .getPoint()
            .getCardPointBenefitInfo(prepaidCardData, policyId, CardPointBenefitInfoListener(emit))
    }
}
