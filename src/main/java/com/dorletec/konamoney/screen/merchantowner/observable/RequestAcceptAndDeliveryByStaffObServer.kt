/*
 * Sends the SDK's requestAcceptAndDeliveryByStaff call for one order with its accept and memo
 * data, exposed as an RxJava Observable<Any>. Subscribing creates a Listener, hands it to
 * onSubscribe, and then either emits ServiceException "30_1002" when there is no connection or
 * passes orderId, data and the Listener to the SDK. The Listener handles three SDK outcomes:
 * success becomes onNext with an empty string, failure becomes onError and the internal outcome
 * becomes onComplete. It forwards none of them once disposed.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import com.dorletec.konaprepaysdk.model.data.DeliveryAcceptAndMemoData
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

/**
 * orderId and data are fixed per instance, so subscribing again repeats the same request with the
 * same data.
 */
class RequestAcceptAndDeliveryByStaffObServer(
    val orderId: String,
    val data: DeliveryAcceptAndMemoData
) :
    Observable<Any>() {
    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)
        // When offline, the SDK is not called and the Listener never receives a callback for this
        // subscription.
        if ( !NetworkChecker.isConnected( KonaApplication.getContext()) ) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.requestAcceptAndDeliveryByStaff(
                orderId,
                data,
                listener
            )
        }
    }

    class Listener(private val observer: Observer<in Any>) : OnTaskFinishWithIntlListener,
        Disposable {
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onSuccess() {
            if (!isDisposed)
                observer.onNext("")
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        /**
         * This outcome completes the stream instead of raising an error; its non-null errorCode
         * and errorMsg are not used.
         */
        override fun onInternal(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onComplete()
        }
    }
}
