/*
 * Passes the caller's priority request to the SDK's setPointPaymentPriority, creating a fresh
 * PointPaymentPriorityListener bound to the emitter each time invoke runs.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityReqData
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityResData
import io.reactivex.ObservableEmitter

internal class PointPaymentPriorityAction(
    private val reqData: PointPaymentPrityReqData,
    private val emitter: ObservableEmitter<PointPaymentPrityResData>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().point
            .setPointPaymentPriority(reqData, PointPaymentPriorityListener(emitter))
    }
}
