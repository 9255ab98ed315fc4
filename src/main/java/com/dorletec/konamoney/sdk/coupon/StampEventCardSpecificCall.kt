/*
 * Looks up the stamp card details for one stamp event policy ID through the SDK and relays the
 * result to an RxJava emitter. On success it emits the data object unchanged, and on failure a
 * ServiceException with the SDK's code and message.
 */
package com.dorletec.konamoney.sdk.coupon

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.StampEventCardSpecificData
import com.dorletec.konaprepaysdk.presenter.coupon.OnStampEventCardSpecificListener
import io.reactivex.ObservableEmitter
import kotlin.jvm.functions.Function0
import service.error.ServiceException

/**
 * 스탬프 이벤트 정책의 스탬프 카드 상세 조회
 */
internal class StampEventCardSpecificCall(
    private val policyId: String,
    private val emitter: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() {
        KonaPrePay.getInstance().coupon.getStampEventCardSpecific(
            policyId,
            object : OnStampEventCardSpecificListener {
                override fun onFailure(errorCode: String, errorMsg: String) {
                    // tryOnError prevents an error on a disposed emitter from reaching the global
                    // RxJava handler.
                    emitter.tryOnError(ServiceException(errorCode, errorMsg))
                }

                override fun onSuccess(data: StampEventCardSpecificData) {
                    // One item is emitted, then completion, so the Observable behaves like a
                    // single result.
                    emitter.onNext(data)
                    emitter.onComplete()
                }
            }
        )
    }
}
