/*
 * Adapts a finish callback to an Rx emitter: success emits one String and completes the stream,
 * and failure ends it with a ServiceException carrying the code and message.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener

import io.reactivex.ObservableEmitter

import service.error.ServiceException

internal class AgreeEcoMileagePolicyInternalListener(private val emit: ObservableEmitter<String>) : OnTaskFinishListener {
    override fun onSuccess() {
        emit.onNext("")
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
