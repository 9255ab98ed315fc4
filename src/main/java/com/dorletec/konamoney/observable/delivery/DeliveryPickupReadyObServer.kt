/*
 * Marks the order as ready for pickup through the SDK and adapts its success-or-failure callback
 * into an Observable of String. The observer first receives the Listener as its Disposable. It
 * then gets either an immediate offline error or whatever the SDK reports later.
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

class DeliveryPickupReadyObServer(private val orderId: String) : Observable<String>() {

    override fun subscribeActual(observer: Observer<in String>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.deliveryPickupReady(orderId, listener)
        }
    }

    internal class Listener(private val observer: Observer<in String>) : OnTaskFinishListener, Disposable {
        private var isDisposed = false

        override fun onSuccess() {
            if (!isDisposed) {
                // The empty string carries nothing; an onNext here means only that the SDK
                // reported success.
                observer.onNext("")
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                // The SDK error code and message travel unchanged inside the ServiceException.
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
