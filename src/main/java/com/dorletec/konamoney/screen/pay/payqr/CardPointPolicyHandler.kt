/*
 * Handles a fetched card point policy by attaching it to the card's point info, adding that info
 * to the presenter's list, then asking the presenter to count entries against listSize.
 */
package com.dorletec.konamoney.screen.pay.payqr

import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import app.point.model.CardPointInfo

internal class CardPointPolicyHandler(
    private val paymentPointInfoData: CardPointInfo,
    private val presenter: EmvQrResultPresenter,
    private val listSize: Int,
) : Function1<CardPointPolicyData, Unit> {
    /**
     * The add runs before the count call, so the new entry is already in the list when
     * countPresenterCardPoint(listSize) runs.
     */
    override fun invoke(result: CardPointPolicyData) {
        paymentPointInfoData.setPointPolicyData(result)
        presenter.getPresenterCardPoints().add(paymentPointInfoData)
        presenter.countPresenterCardPoint(listSize)
    }
}
