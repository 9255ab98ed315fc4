/*
 * Forwards a loaded card detail to the purchase presenter's view, together with the merchant card
 * it was created for, so the content view is redrawn.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class CardInfoContentUpdate(
    private val presenter: OnlinePayPurchaseNewPresenter,
    private val cardData: MerchantAvailableCardData,
) : Function1<PrepaidCardDetailInfoData, kotlin.Unit> {
    override fun invoke(cardInfo: PrepaidCardDetailInfoData) {
        presenter.view.updateContentView(cardData, cardInfo)
    }
}
