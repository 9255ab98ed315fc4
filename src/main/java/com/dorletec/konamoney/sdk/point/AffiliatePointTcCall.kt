package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData
import io.reactivex.ObservableEmitter

/**
 * Lambda class that calls getAffiliatePointTermsAndConditions on the point API of [KonaPrePay]
 * to retrieve the Terms and Conditions for a specific affiliate point policy.
 *
 * @param policyId The identifier of the affiliate point policy.
 * @param emit The [ObservableEmitter] to receive the T&C information.
 */
internal class AffiliatePointTcCall (
    private val policyId: String,
    private val emit: ObservableEmitter<AffiliatePointTcInfoData>
) : () -> Unit {
    override fun invoke() {
        // The policyId is passed through unchecked, and the outcome reaches the emitter only
        // through the listener callbacks.
        KonaPrePay.getInstance().getPoint().getAffiliatePointTermsAndConditions(
            policyId,
            AffiliatePointTcListener(emit)
        )
    }
}
