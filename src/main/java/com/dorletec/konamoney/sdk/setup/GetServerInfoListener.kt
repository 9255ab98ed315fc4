/*
 * Passes the SDK's server-information callback into the stream. On success it emits the
 * ServerInfoData once and completes. On failure it sends a ServiceException built from the SDK's
 * code and message.
 */
package com.dorletec.konamoney.sdk.setup

import com.dorletec.konaprepaysdk.model.data.ServerInfoData
import com.dorletec.konaprepaysdk.presenter.setup.OnServerInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class GetServerInfoListener(
        private val emit: ObservableEmitter<Any>): OnServerInfoListener {
    override fun onSuccess(data: ServerInfoData) {
        emit.onNext(data)
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
