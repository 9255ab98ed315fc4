/*
 * Sends the SDK's pausePlaceDeliveryByStaff request and reports its outcome as an RxJava
 * Observable<Any>. On subscription a Listener is registered with the observer as its Disposable.
 * If NetworkChecker finds no connection, ServiceException "30_1002" with an empty message is
 * emitted and the SDK is never called; otherwise the SDK receives the three constructor values and
 * the Listener. The Listener forwards success as an empty-string onNext and failure as onError
 * until it is disposed.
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

/**
 * placeId, isPaused and pauseCode are read on every subscription, so one instance always repeats
 * the same request.
 */
class PausePlaceDeliveryByStaffObServer(
    val placeId: String,
    val isPaused: Boolean,
    val pauseCode: Int
) : Observable<Any>() {
    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)
        if ( !NetworkChecker.isConnected( KonaApplication.getContext()) ) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            // The order of arguments must match the SDK signature; isPaused and pauseCode are not
            // checked or transformed here.
            KonaPrePay.getInstance().delivery.pausePlaceDeliveryByStaff(
                placeId,
                isPaused,
                pauseCode,
                listener
            )
        }
    }

    class Listener(private val observer: Observer<in Any>) : OnTaskFinishListener, Disposable {
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        /**
         * An empty string is emitted because the SDK's success callback carries no data.
         */
        override fun onSuccess() {
            if (!isDisposed)
                observer.onNext("")
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }
    }
}
