/*
 * Queries the remaining reservation time through the SDK and emits only the remainTime value,
 * rather than the whole RemainTimeCouponData as RemainReservationTimeCall does. The request takes
 * no input.
 */
package com.dorletec.konamoney.sdk.coupon

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.RemainTimeCouponData
import com.dorletec.konaprepaysdk.presenter.coupon.OnRemainTimeCouponListener
import io.reactivex.ObservableEmitter
import kotlin.jvm.functions.Function0
import service.error.ServiceException

/**
 * 예약 잔여 시각 확인 (잔여 시간 값만 전달)
 */
internal class RemainReservationTime2Call(
    private val emitter: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() {
        KonaPrePay.getInstance().coupon.getRemainReservationTime(object :
            OnRemainTimeCouponListener {
            override fun onFailure(errorCode: String, errorMsg: String) {
                emitter.tryOnError(ServiceException(errorCode, errorMsg))
            }

            override fun onSuccess(data: RemainTimeCouponData) {
                // Subscribers to this call receive the bare remainTime value, not the data object,
                // so their casts differ from those of RemainReservationTimeCall.
                emitter.onNext(data.remainTime)
                emitter.onComplete()
            }
        })
    }
}
