/*
 * Flat-map step that ignores its incoming Long and requests the delivery payment for the order,
 * using the presenter's current card.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import com.dorletec.konamoney.data.DeliveryPaymentInfoData
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData

import io.reactivex.ObservableSource

class CheckOnlinePurchasePayment(
    private val payOrderData: DeliveryPickupOrderData,
    private val presenter: DeliverySelectFavoriteCardPresenter,
    private val payInfoData: DeliveryPaymentInfoData
) : (Long) -> ObservableSource<*> {
    override fun invoke(it: Long): ObservableSource<*> {
        // The presenter's card must be set before this step runs, or the non-null assertion
        // throws.
        val cardData = presenter.cardDataOf!!
        // The flag is the negation of isPickup, so it is true for a non-pickup order.
        return RxDelivery.requestDeliveryPayment(payOrderData, cardData, !payInfoData.isPickup)
    }
}
