/*
 * Issues the SDK's pauseDeliveryServiceByStaff request for a place and surfaces its result as an
 * RxJava Observable<Any>. Each subscription creates a Listener and hands it to onSubscribe as the
 * Disposable. It then either emits ServiceException "30_1002" when no connection is reported, or
 * passes placeId, isPaused, pauseCode and the Listener to the SDK. Success turns into onNext with
 * an empty string and failure into onError, and neither is forwarded after dispose.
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
 * The three values are fixed per instance; pauseCode is passed through as given, with no range
 * check here.
 */
class PauseDeliveryServiceByStaffObServer(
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
            // isPaused and pauseCode are forwarded untouched, so their meaning is decided entirely
            // by the SDK.
            KonaPrePay.getInstance().delivery.pauseDeliveryServiceByStaff(
                placeId,
                isPaused,
                pauseCode,
                listener
            )
        }
    }

    class Listener(private val observer: Observer<in Any>) : OnTaskFinishListener, Disposable {
        /**
         * Once dispose sets this, both callbacks return without signalling the observer.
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

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }
    }
}
