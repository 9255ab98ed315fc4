/*
 * Exposes the SDK's openDeliveryServiceByStaff request as an RxJava Observable<Any>. Subscribing
 * builds a Listener and gives it to the observer through onSubscribe. It then either errors at
 * once with ServiceException "30_1002" when NetworkChecker sees no connection, or starts the
 * request with the Listener as callback. SDK success becomes an onNext and failure an onError,
 * each dropped once the Listener is disposed.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class OpenDeliveryServiceByStaffObServer(val lopPlaceData: LopPlaceData) : Observable<Any>() {
    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        // Must precede onError or any SDK callback, since RxJava requires onSubscribe to be the
        // first signal an observer sees.
        observer.onSubscribe(listener)
        if ( !NetworkChecker.isConnected( KonaApplication.getContext()) ) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            // Only placeId is read from lopPlaceData, and the request is rebuilt from it on every
            // subscription.
            KonaPrePay.getInstance().delivery.openDeliveryServiceByStaff(lopPlaceData.placeId, listener)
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
         * No data comes with success, so an empty string is emitted for the observer to react to.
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
