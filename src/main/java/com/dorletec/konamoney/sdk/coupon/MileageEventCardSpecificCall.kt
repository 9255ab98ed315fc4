/*
 * Looks up the mileage card details for one event policy ID through the SDK and relays the outcome
 * to an RxJava emitter. On success it emits the data object itself, and on failure a
 * ServiceException with the SDK's error code and message.
 */
package com.dorletec.konamoney.sdk.coupon

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.MileageEventCardSpecificData
import com.dorletec.konaprepaysdk.presenter.coupon.OnMileageEventCardSpecificListener
import io.reactivex.ObservableEmitter
import kotlin.jvm.functions.Function0
import service.error.ServiceException

/**
 * 마일리지 이벤트 정책의 마일리지 카드 상세 조회
 */
internal class MileageEventCardSpecificCall(
    private val policyId: String,
    private val emitter: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() {
        KonaPrePay.getInstance().coupon.getMileageEventCardSpecific(
            policyId,
            object : OnMileageEventCardSpecificListener {
                override fun onFailure(errorCode: String, errorMsg: String) {
                    // tryOnError keeps a late failure on a disposed emitter from reaching the
                    // global RxJava error handler.
                    emitter.tryOnError(ServiceException(errorCode, errorMsg))
                }

                override fun onSuccess(data: MileageEventCardSpecificData) {
                    // A single item is emitted, then the stream completes.
                    emitter.onNext(data)
                    emitter.onComplete()
                }
            }
        )
    }
}
