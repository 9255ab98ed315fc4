/*
 * Turns the SDK's callback-based recommend-policy check for kaId into an Observable that emits the
 * returned LopKaRecommendPolicyData. No request is made until someone subscribes. When the device
 * is offline, the observer gets a ServiceException with code 30_1002 and an empty message instead.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopKaRecommendPolicyData
import com.dorletec.konaprepaysdk.presenter.delivery.OnCheckLopRecommendPolicyListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import service.error.ServiceException
import kr.co.renvenix.networklibrary.NetworkChecker

class CheckDeliveryRecommendPolicyObServer(private val kaId: String): Observable<LopKaRecommendPolicyData>() {

    override fun subscribeActual(observer: Observer<in LopKaRecommendPolicyData>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.checkDeliveryRecommendPolicy(kaId, listener)
        }
    }

    internal class Listener(val observer: Observer<in LopKaRecommendPolicyData>) : OnCheckLopRecommendPolicyListener, Disposable {
        /**
         * Set only by dispose. Once it is true, every later SDK callback is dropped, but the SDK
         * request itself is not cancelled.
         */
        private var isDisposed = false

        override fun onSuccess(data: LopKaRecommendPolicyData) {
            if (!isDisposed) {
                observer.onNext(data)
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                // SDK failures keep their error code and message by being wrapped in a
                // ServiceException, so subscribers handle them in onError.
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }
    }
}
