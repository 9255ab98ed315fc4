/*
 * When invoked, asks the SDK to check the delivery staff, and CheckDeliveryStaffListener reports
 * the outcome to the String emitter.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class CheckDeliveryStaffAction(
    private val emit: ObservableEmitter<String>
) : Function0<Unit> {
    override fun invoke() { execute() }

    fun execute() {
        KonaPrePay.getInstance().delivery.checkDeliveryStaff(CheckDeliveryStaffListener(emit))
    }
}
