/*
 * Retry action that remembers the point infos and card so that it can call getAvailableCardPoint
 * again with the same arguments.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData

class AvailableCardPointRetry(
    private val presenter: DeliverySelectFavoriteCardPresenter,
    private val pointInfos: List<KonaPointInfoData>,
    private val cardData: CardBasicModel
) : () -> Unit {
    override fun invoke() {
        presenter.getAvailableCardPoint(pointInfos, cardData)
    }
}
