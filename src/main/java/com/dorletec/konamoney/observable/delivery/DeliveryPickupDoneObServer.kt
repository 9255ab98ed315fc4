/*
 * Reports a pickup as done for orderId through the SDK and exposes the outcome as an Observable of
 * String. On success the observer receives one empty string as a plain signal, because the SDK
 * callback carries no data. On failure it gets a ServiceException.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import service.error.ServiceException
import kr.co.renvenix.networklibrary.NetworkChecker

class DeliveryPickupDoneObServer(private val orderId: String): Observable<String>() {

    override fun subscribeActual(observer: Observer<in String>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        // Checked on each subscription, so subscribing again after the device reconnects goes on
        // to call the SDK.
        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.deliveryPickupDone(orderId, listener)
        }
    }

    internal class Listener(private val observer: Observer<in String>) : OnTaskFinishListener, Disposable {
        private var isDisposed = false

        override fun onSuccess() {
            if (!isDisposed) {
                observer.onNext("")
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        /**
         * Only flips the flag that the callbacks check; the pending SDK call keeps running.
         */
        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }
    }
}
