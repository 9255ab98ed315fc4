/*
 * Card-detail callback that hands the view the presenter's current cardData together with the
 * received card detail so it can update its content.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class UpdateCardContentCallback(private val presenter: OnlinePayPurchaseNewPresenter) :
    (PrepaidCardDetailInfoData) -> Unit {
    override fun invoke(cardInfo: PrepaidCardDetailInfoData) =
        presenter.view.updateContentView(presenter.cardData, cardInfo)
}
