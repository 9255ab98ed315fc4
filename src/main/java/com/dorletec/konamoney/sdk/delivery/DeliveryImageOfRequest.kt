/*
 * Deferred action that runs when it is called. It asks the KonaPrePay delivery module for the
 * image of target and targetId and routes the result to emit via DeliveryImageOfCallback.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

/**
 * Request to get a delivery image. Calls delivery.getDeliveryImageOf(target, targetId, callback).
 */
internal class DeliveryImageOfRequest(
    private val target: String,
    private val targetId: String,
    private val emit: ObservableEmitter<Any>
) : () -> Unit {

    override fun invoke() {
        val delivery = KonaPrePay.getInstance().delivery
        delivery.getDeliveryImageOf(target, targetId, DeliveryImageOfCallback(emit))
    }
}
