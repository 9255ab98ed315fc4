/*
 * Retry action that keeps the order and payment data so that it can call requestOnlinePurchase
 * again with the same values.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData

import app.point.model.PaymentData

class RequestOnlinePurchaseRetry(
    private val presenter: DeliverySelectFavoriteCardPresenter,
    private val payOrderData: DeliveryPickupOrderData,
    private val paymentData: PaymentData
) : () -> Unit {
    override fun invoke() {
        presenter.requestOnlinePurchase(payOrderData, paymentData)
    }
}
