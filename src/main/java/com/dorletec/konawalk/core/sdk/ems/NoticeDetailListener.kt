/*
 * Maps the SDK notice-detail callbacks onto the emitter: it emits the detail and then completes,
 * or errors with the SDK code and message as a ServiceException.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.model.data.EmNoticeDetailData
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmNoticeDetailListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

internal class NoticeDetailListener(
    private val emit: ObservableEmitter<Any>
) : OnEmNoticeDetailListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: EmNoticeDetailData) {
        emit.onNext(data)
        emit.onComplete()
    }
}
