/*
 * When invoked, asks the SDK for the rider status of orderId, passing pickupRequestedMin
 * unchanged; CheckRiderStatusByStaffListener emits the LopRiderResultData or an error.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopRiderResultData
import io.reactivex.ObservableEmitter

/** 라이더 상태 확인 */
internal class CheckRiderStatusByStaffAction(
    private val orderId: String,
    private val pickupRequestedMin: Int,
    private val emit: ObservableEmitter<LopRiderResultData>
) : Function0<Unit> {
    override fun invoke() { execute() }

    fun execute() {
        KonaPrePay.getInstance().delivery.checkDeliveryRiderStatusByStaff(orderId, pickupRequestedMin, CheckRiderStatusByStaffListener(emit))
    }
}
