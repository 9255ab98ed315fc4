package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.presenter.point.OnCardPointPoliciesListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Listener class bridging [OnCardPointPoliciesListener] callbacks
 * to a RxJava [ObservableEmitter] for retrieving card point policy list data.
 *
 * @param emit The [ObservableEmitter] to push results to downstream consumers.
 */
class CardPointPoliciesListener(private val emit: ObservableEmitter<List<CardPointPolicyData>>): OnCardPointPoliciesListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // The error is sent only while the subscriber is still subscribed.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(policyList: List<CardPointPolicyData>) {
        // The whole list is one item, so an empty list still emits once and then completes.
        emit.onNext(policyList)
        emit.onComplete()
    }
}
