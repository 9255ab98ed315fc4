/*
 * Passes a pausePlacePickupByStaff request to the SDK and exposes the outcome as an RxJava
 * Observable<Any>. Every subscription gets its own Listener, registered with onSubscribe before
 * anything else happens. With no connection, ServiceException "30_1002" is emitted and the SDK
 * call is skipped; with one, placeId, isPaused, pauseCode and the Listener go to the SDK. The
 * Listener's disposed flag decides whether success or failure still reaches the observer.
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
 * The constructor values are held unchanged, and pauseCode may be any Int because nothing here
 * bounds it.
 */
class PausePlacePickupByStaffObServer(
    val placeId: String,
    val isPaused: Boolean,
    val pauseCode: Int
) :
    Observable<Any>() {
    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        // onSubscribe comes first so the observer holds the Listener and can dispose it before any
        // result arrives.
        observer.onSubscribe(listener)
        if ( !NetworkChecker.isConnected( KonaApplication.getContext()) ) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.pausePlacePickupByStaff(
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

        override fun onSuccess() {
            if (!isDisposed)
                observer.onNext("")
        }

        /**
         * Failure is reported only through onError, with the SDK's code and message inside the
         * ServiceException.
         */
        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }
    }
}
