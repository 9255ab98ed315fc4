/*
 * Bridges the SDK challenge-info callbacks to an RxJava emitter, turning a failure into a
 * ServiceException and a success into one item followed by completion.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmChallengeInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

internal class ChallengeInfoListener(
    private val emit: ObservableEmitter<Any>
) : OnEmChallengeInfoListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: EmChallengeInfoData) {
        emit.onNext(data)
        // Completing right after onNext makes the stream single-shot, so the emitter ignores any
        // later callback.
        emit.onComplete()
    }
}
