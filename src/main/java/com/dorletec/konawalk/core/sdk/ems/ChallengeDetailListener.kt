/*
 * Turns the SDK challenge-detail callbacks into RxJava signals on one emitter: a failure ends the
 * stream with a ServiceException, and a success emits the detail and then completes.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.model.data.EmChallengeDetailData
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmChallengeDetailListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

internal class ChallengeDetailListener(
    private val emit: ObservableEmitter<Any>
) : OnEmChallengeDetailListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // tryOnError does not pass the error to the global RxJava error handler if the stream has
        // already been disposed.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: EmChallengeDetailData) {
        emit.onNext(data)
        emit.onComplete()
    }
}
