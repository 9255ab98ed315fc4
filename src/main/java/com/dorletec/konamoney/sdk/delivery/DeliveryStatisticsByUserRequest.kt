/*
 * Deferred action that runs when it is called. It passes year unchanged to the delivery module's
 * by-user statistics request and sends the result to emit through
 * DeliveryStatisticsByUserCallback.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

/**
 * Request to get delivery statistics by user. Calls delivery.getDeliveryStatisticsByUser(year, callback).
 */
internal class DeliveryStatisticsByUserRequest(
    private val year: String,
    private val emit: ObservableEmitter<Any>
) : () -> Unit {

    override fun invoke() {
        val delivery = KonaPrePay.getInstance().delivery
        delivery.getDeliveryStatisticsByUser(year, DeliveryStatisticsByUserCallback(emit))
    }
}
