/*
 * Adapts a callback that returns no data. Success emits an empty string so subscribers still
 * receive one item before completion. Failure errors the stream with the SDK's code and message.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * 포인트 사용 요청 결과를 emitter로 전달한다. */
internal class RedeemUserCashEmitterListener(
    private val emitter: ObservableEmitter<Any>
) : OnTaskFinishListener {
    override fun onSuccess() {
        emitter.onNext("")
        emitter.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
