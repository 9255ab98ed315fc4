/*
 * Submits the caller's list of affiliate point terms-agreement entries to the SDK and reports the
 * result to the String emitter through a new SetAffPointTcListener.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcAgreedInfoData
import io.reactivex.ObservableEmitter

internal class SetAffPointTcAction(
    private val tcAgreedInfoData: List<AffiliatePointTcAgreedInfoData>,
    private val emitter: ObservableEmitter<String>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().point
            .setAffiliatePointTermsAndConditions(
                tcAgreedInfoData,
                SetAffPointTcListener(emitter)
            )
    }
}
