/*
 * Bridges the physical card waiting list callback to Rx. A success emits the PreIssuedCardListData
 * once and then completes. A failure ends the stream with a ServiceException holding the SDK's
 * code and message.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.model.data.PreIssuedCardListData
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnPhysicalCardWaitingListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class GetPhysicalCardWaitingListV2Listener(
    private val emitter: ObservableEmitter<Any>
) : OnPhysicalCardWaitingListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: PreIssuedCardListData) {
        emitter.onNext(list)
        emitter.onComplete()
    }
}
