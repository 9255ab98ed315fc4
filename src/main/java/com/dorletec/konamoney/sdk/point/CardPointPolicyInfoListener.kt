package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.presenter.point.OnCardPointPolicyListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Listener class bridging [OnCardPointPolicyListener] callbacks
 * to a RxJava [ObservableEmitter] for retrieving specific card point policy data.
 *
 * @param emit The [ObservableEmitter] to push results to downstream consumers.
 */
class CardPointPolicyInfoListener(private val emit: ObservableEmitter<CardPointPolicyData>) : OnCardPointPolicyListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // tryOnError drops the error once the subscriber has disposed.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(cardPointPolicyData: CardPointPolicyData) {
        // A single policy is emitted, and the stream then completes.
        emit.onNext(cardPointPolicyData)
        emit.onComplete()
    }
}
