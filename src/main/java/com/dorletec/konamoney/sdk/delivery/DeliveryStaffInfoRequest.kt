/*
 * Deferred action that runs when it is called. It requests staff info from the KonaPrePay delivery
 * module with no arguments and routes the result to emit via DeliveryStaffInfoCallback.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

/**
 * Request to get delivery staff info. Calls delivery.getDeliveryStaffInfo(callback).
 */
internal class DeliveryStaffInfoRequest(
    private val emit: ObservableEmitter<Any>
) : () -> Unit {

    override fun invoke() {
        val delivery = KonaPrePay.getInstance().delivery
        delivery.getDeliveryStaffInfo(DeliveryStaffInfoCallback(emit))
    }
}
