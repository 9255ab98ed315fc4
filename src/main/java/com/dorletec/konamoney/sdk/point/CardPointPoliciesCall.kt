package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.PointPolicyReqData
import io.reactivex.ObservableEmitter

/**
 * Lambda class that calls getCardPointPolicies on the point API of [KonaPrePay] to retrieve
 * a list of point policies associated with cards.
 *
 * @param reqData The point policy request.
 * @param emit The [ObservableEmitter] to receive the list of card point policies.
 */
internal class CardPointPoliciesCall(
    private val reqData: PointPolicyReqData,
    private val emit: ObservableEmitter<List<CardPointPolicyData>>
) : () -> Unit {
    override fun invoke() {
        // The request is forwarded unchanged, and any filtering comes from reqData alone.
        KonaPrePay.getInstance().getPoint().getCardPointPolicies(
            reqData,
            CardPointPoliciesListener(emit)
        )
    }
}
