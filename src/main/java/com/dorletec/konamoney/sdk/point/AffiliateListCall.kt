package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.AffiliatePointPolicyReqData
import io.reactivex.ObservableEmitter

/**
 * Lambda class that calls getAffiliatePointPolicy on the point API of [KonaPrePay] to retrieve
 * a list of affiliate point policies.
 *
 * @param reqData The affiliate point policy request.
 * @param emit The [ObservableEmitter] to receive the affiliate point policy list.
 */
internal class AffiliateListCall (
    private val reqData: AffiliatePointPolicyReqData,
    private val emit: ObservableEmitter<PageInfoData>
) : () -> Unit {
    override fun invoke() {
        // The request object is passed by reference, so changes made to it before invoke runs are
        // sent.
        KonaPrePay.getInstance().getPoint().getAffiliatePointPolicy(
            reqData,
            AffiliateListListener(emit)
        )
    }
}
