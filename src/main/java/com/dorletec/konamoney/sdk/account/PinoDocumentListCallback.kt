/*
 * Adapts the SDK's document-list listener to the emitter, turning the failure code and message
 * into a ServiceException.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konaprepaysdk.model.data.PinoDocumentListData
import com.dorletec.konaprepaysdk.presenter.account.OnPinoDocumentListListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * PinoDocument 리스트 조회 리스너 → emission.
 */
class PinoDocumentListCallback(
    private val emit: ObservableEmitter<PinoDocumentListData>,
) : OnPinoDocumentListListener {
    override fun onFailure(
        errorCode: String,
        errorMsg: String,
    ) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: PinoDocumentListData) {
        // onNext must come before onComplete, because after completion the emitter ignores further
        // items and the subscriber would receive nothing.
        emit.onNext(data)
        emit.onComplete()
    }
}
