/*
 * Adapts the SDK's callback-based lookup of estimated coupon use to an RxJava emitter. invoke()
 * starts the request, and the anonymous listener turns its single callback into either one onNext
 * followed by onComplete, or an error.
 */
package com.dorletec.konamoney.sdk.coupon

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseReqData
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponEstimatedUseListener
import io.reactivex.ObservableEmitter
import kotlin.jvm.functions.Function0
import service.error.ServiceException

/**
 * 쿠폰 예상 사용 정보 조회
 */
internal class CouponEstimatedUseCall(
    private val reqData: CouponEstimatedUseReqData,
    private val emitter: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() {
        KonaPrePay.getInstance().coupon.getCouponEstimatedUse(
            reqData,
            object : OnCouponEstimatedUseListener {
                override fun onFailure(errorCode: String, errorMsg: String) {
                    // tryOnError drops a failure that arrives after the emitter is disposed,
                    // instead of sending it to the global RxJava error handler.
                    emitter.tryOnError(ServiceException(errorCode, errorMsg))
                }

                override fun onSuccess(data: CouponEstimatedUseData) {
                    emitter.onNext(data)
                    // Completing right after the one item makes this stream single-valued.
                    emitter.onComplete()
                }
            }
        )
    }
}
