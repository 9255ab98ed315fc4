/*
 * Deferred action that fetches a card's point policy through the presenter, passing along the
 * card, policy id, point info and listSize captured at construction.
 */
package com.dorletec.konamoney.screen.pay.payqr

import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import app.point.model.CardPointInfo

internal class FetchCardPointPolicyAction(
    private val presenter: EmvQrResultPresenter,
    private val cardData: CardBasicModel,
    private val policyId: String,
    private val paymentPointInfoData: CardPointInfo,
    private val listSize: Int,
) : Function0<Unit> {
    override fun invoke() {
        presenter.getCardPointPolicyInfo(cardData, policyId, paymentPointInfoData, listSize)
    }
}
