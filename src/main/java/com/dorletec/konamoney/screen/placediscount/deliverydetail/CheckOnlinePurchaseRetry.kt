/*
 * Retry action that holds the order, payment info and payment data, so that a retry re-runs
 * checkOnlinePurchase on the presenter with exactly these values.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import com.dorletec.konamoney.data.DeliveryPaymentInfoData
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData

import app.point.model.PaymentData

class CheckOnlinePurchaseRetry(
    private val presenter: DeliverySelectFavoriteCardPresenter,
    private val payOrderData: DeliveryPickupOrderData,
    private val payInfoData: DeliveryPaymentInfoData,
    private val paymentData: PaymentData
) : () -> Unit {
    override fun invoke() {
        presenter.checkOnlinePurchase(payOrderData, payInfoData, paymentData)
    }
}
