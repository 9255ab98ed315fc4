/*
 * Sends an orderDeliveryDirect request for one orderId through the SDK and reports the outcome as
 * an RxJava Observable<Any>. A new Listener per subscription acts as both the observer's
 * Disposable and the SDK callback. When the device is offline the request is skipped and
 * ServiceException "30_1002" is emitted instead. Results are forwarded only while the Listener's
 * disposed flag is false.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class OrderDeliveryDirectObServer(val orderId: String) : Observable<Any>() {
    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        // Registering the Listener first lets the observer dispose it before the SDK answers.
        observer.onSubscribe(listener)
        if ( !NetworkChecker.isConnected( KonaApplication.getContext()) ) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.orderDeliveryDirect(orderId, listener)
        }
    }

    class Listener(private val observer: Observer<in Any>) : OnTaskFinishListener, Disposable {
        /**
         * Set by dispose and checked in both callbacks before anything is forwarded.
         */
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

        /**
         * The SDK's errorCode and errorMsg go unchanged into the ServiceException passed to
         * onError.
         */
        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }
    }
}
