/*
 * Relays the link-expected card list callback to the emitter, and a failure becomes a
 * ServiceException.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.model.data.ParInfoListData
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnLinkExpectedCardListListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class GetLinkExpectedCardListSecureListener(
    private val emitter: ObservableEmitter<Any>
) : OnLinkExpectedCardListListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(result: Any) {
        // The SDK delivers the result as Any. A result of any type other than ParInfoListData
        // throws at this cast instead of being emitted.
        emitter.onNext(result as ParInfoListData)
        emitter.onComplete()
    }
}
