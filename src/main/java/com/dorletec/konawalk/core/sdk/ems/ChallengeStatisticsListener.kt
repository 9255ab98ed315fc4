/*
 * Maps the SDK challenge-statistics callbacks onto an RxJava emitter: an error code and message
 * become a ServiceException, and a success emits the list once and completes.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.model.data.EmDateCountData
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmChallengeStatisticsListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

internal class ChallengeStatisticsListener(
    private val emit: ObservableEmitter<Any>
) : OnEmChallengeStatisticsListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: List<EmDateCountData?>) {
        // The list is emitted as one item, even when it is empty or holds nulls, rather than one
        // item per entry.
        emit.onNext(data)
        emit.onComplete()
    }
}
