/*
 * Adapts the transfer callback. Success emits an empty string and completes, and failure errors
 * with the SDK's code and message.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
* - 성공 시 반환되는 데이터가 없다.
* - onInternal 케이스일 때는 아무것도 전달하지 않는다. */
internal class TransferAffiliatePointEmitterListener(
    private val emitter: ObservableEmitter<String>
) : OnTaskFinishWithIntlListener {
    override fun onSuccess() {
        emitter.onNext("")
        emitter.onComplete()
    }

    /**
     * Because nothing is signalled here, the stream stays open with no item, completion or error
     * after an internal callback.
     */
    override fun onInternal(errorCode: String, errorMsg: String) {
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
