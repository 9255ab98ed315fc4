/*
 * Deferred action that runs when it is called. It passes the year string unchanged to the delivery
 * module's by-asp statistics request and routes the result to emit via
 * DeliveryStatisticsByAspCallback.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

/**
 * Request to get delivery statistics by asp. Calls delivery.getDeliveryStatisticsByAsp(year, callback).
 */
internal class DeliveryStatisticsByAspRequest(
    private val year: String,
    private val emit: ObservableEmitter<Any>
) : () -> Unit {

    override fun invoke() {
        val delivery = KonaPrePay.getInstance().delivery
        delivery.getDeliveryStatisticsByAsp(year, DeliveryStatisticsByAspCallback(emit))
    }
}
