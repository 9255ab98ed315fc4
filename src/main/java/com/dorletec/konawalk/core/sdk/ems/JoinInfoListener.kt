/*
 * Bridges the SDK join-info callbacks to an RxJava emitter: a success emits the join info once and
 * completes, and a failure ends the stream with a ServiceException.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.model.data.EmUserJoinInfoData
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmUserJoinInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

internal class JoinInfoListener(
    private val emit: ObservableEmitter<Any>
) : OnEmUserJoinInfoListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: EmUserJoinInfoData) {
        emit.onNext(data)
        emit.onComplete()
    }
}
