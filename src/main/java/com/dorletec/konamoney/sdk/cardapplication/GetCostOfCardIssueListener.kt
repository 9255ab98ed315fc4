/*
 * Forwards the card issue cost callback into the emitter. A success emits the cost data once and
 * then completes. A failure becomes a ServiceException carrying the SDK's code and message, so the
 * stream ends with an error.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCardIssueCostListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class GetCostOfCardIssueListener(
    private val emitter : ObservableEmitter<Any>
) : OnCardIssueCostListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))

    }

    override fun onSuccess(data: CardIssueCostData) {
        emitter.onNext(data)
        emitter.onComplete()
    }
}
