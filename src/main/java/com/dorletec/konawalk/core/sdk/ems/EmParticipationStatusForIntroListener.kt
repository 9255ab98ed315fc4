/*
 * Relays the SDK participation-status callbacks to an RxJava emitter: a failure ends the stream
 * with a ServiceException, and a success emits the status and completes.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.presenter.challenge.OnEMParticipationStatusForIntroListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

internal class EmParticipationStatusForIntroListener(
    private val emit: ObservableEmitter<Any>
) : OnEMParticipationStatusForIntroListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // The SDK's errorCode and errorMsg go into the ServiceException unchanged.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: EMParticipationStatusForIntroData) {
        emit.onNext(data)
        emit.onComplete()
    }
}
