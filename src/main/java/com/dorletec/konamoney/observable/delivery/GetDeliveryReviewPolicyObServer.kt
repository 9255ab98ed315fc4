/*
 * Adapts the SDK's review policy list request, which takes no arguments, into an Observable
 * emitting one LopPlaceReviewPolicyListData. A Listener created per subscription serves as both
 * the SDK callback and the observer's Disposable. The network check runs before the SDK is called,
 * and failures from either source reach the observer as a ServiceException.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPlaceReviewPolicyListListener

import io.reactivex.Observable
import io.reactivex.Observer

import service.error.ServiceException

import io.reactivex.disposables.Disposable

import kr.co.renvenix.networklibrary.NetworkChecker

class GetDeliveryReviewPolicyObServer : Observable<Any>() {

    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        // Handing the observer its Disposable before the network check lets it cancel delivery
        // before the SDK answers, and keeps the Observer contract of onSubscribe first.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
            return
        }

        KonaPrePay.getInstance().delivery.getDeliveryPlaceReviewPolicy(listener)
    }

    class Listener(
        private val observer: Observer<in Any>
    ) : OnLopPlaceReviewPolicyListListener, Disposable {

        private var isDisposed: Boolean = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        override fun onSuccess(
            data: LopPlaceReviewPolicyListData
        ) {
            // The data is forwarded as received, with no mapping or filtering, as the single
            // onNext item of this subscription.
            if (!isDisposed)
                observer.onNext(data)
        }
    }
}
