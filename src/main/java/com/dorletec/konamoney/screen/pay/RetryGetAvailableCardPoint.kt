/*
 * Retry action that reruns presenter.getAvailableCardPoint with the point info list and card
 * captured at construction, so each repeat uses the original inputs.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData

internal class RetryGetAvailableCardPoint(private val presenter: OnlinePayPurchaseNewPresenter,
                                          private val pointInfos: List<KonaPointInfoData>,
                                          private val cardData: CardBasicModel) : () -> Unit {
    override fun invoke() = presenter.getAvailableCardPoint(pointInfos, cardData)

}
