/*
 * Queries the remaining reservation time through the SDK and relays the complete
 * RemainTimeCouponData to an RxJava emitter, or a ServiceException on failure. The SDK request
 * takes no argument besides the listener.
 */
package com.dorletec.konamoney.sdk.coupon

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.RemainTimeCouponData
import com.dorletec.konaprepaysdk.presenter.coupon.OnRemainTimeCouponListener
import io.reactivex.ObservableEmitter
import kotlin.jvm.functions.Function0
import service.error.ServiceException

/**
 * 예약 잔여 시각 확인
 */
internal class RemainReservationTimeCall(
    private val emitter: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() {
        KonaPrePay.getInstance().coupon.getRemainReservationTime(
            object : OnRemainTimeCouponListener {
                override fun onFailure(errorCode: String, errorMsg: String) {
                    emitter.tryOnError(ServiceException(errorCode, errorMsg))
                }

                override fun onSuccess(data: RemainTimeCouponData) {
                    // The whole data object is emitted, so subscribers read remainTime and any
                    // other fields from it themselves.
                    emitter.onNext(data)
                    emitter.onComplete()
                }
            }
        )
    }
}
