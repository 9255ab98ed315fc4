/*
 * Wraps the SDK's cancel-delivery-payment call in an RxJava Observable of String, and each
 * subscription starts its own call. subscribeActual gives the observer a Listener as its
 * Disposable. It then either fails at once when offline or passes the same Listener to the SDK,
 * whose callbacks are forwarded to the observer.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import service.error.ServiceException
import kr.co.renvenix.networklibrary.NetworkChecker

class CancelDeliveryPaymentObServer(private val lopOrderResultDetailData: LopOrderResultDetailData): Observable<String>() {

    override fun subscribeActual(observer: Observer<in String>) {
        val listener = Listener(observer)
        // The Listener must reach onSubscribe before any other signal, as the Observable contract
        // requires, so this runs ahead of the offline check.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.cancelDeliveryPayment(lopOrderResultDetailData, listener)
        }
    }

    internal class Listener(private val observer: Observer<in String>) : OnTaskFinishWithIntlListener, Disposable {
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

        override fun onInternal(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                // onInternal ends the stream normally without emitting a value, so its errorCode
                // and errorMsg are not passed on.
                observer.onComplete()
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
