/*
 * Starts a card point policy lookup on the KonaPrePay instance's point object when the instance is
 * invoked as a function. It passes the card, the policy id and a CardPointPolicyInfoListener that
 * wraps the emitter, so the reply reaches the emitter's subscriber.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import io.reactivex.ObservableEmitter

internal class CardPointPolicyInfoCall(
    private val cardData: CardBasicModel,
    private val policyId: String,
    private val emit: ObservableEmitter<CardPointPolicyData>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay
            .getInstance()
            .point
            .getCardPointPolicyInfo(
                cardData,
                policyId,
                CardPointPolicyInfoListener(emit)
            )
    }
}
