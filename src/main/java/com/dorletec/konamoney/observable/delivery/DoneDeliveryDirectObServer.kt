/*
 * Sends the direct-delivery-done request for orderId through the SDK and turns its callbacks into
 * an Observable of String. Each subscription repeats the offline check and, when connected, issues
 * a new SDK call with a new Listener. Subscribing twice therefore sends the request twice.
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

class DoneDeliveryDirectObServer(private val orderId: String) : Observable<String>() {

    override fun subscribeActual(observer: Observer<in String>) {
        val listener = Listener(observer)
        // Handing over the Listener first lets the observer dispose before the SDK answers; after
        // that, the callbacks forward nothing.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.doneDeliveryDirect(orderId, listener)
        }
    }

    internal class Listener(private val observer: Observer<in String>) : OnTaskFinishListener, Disposable {
        private var isDisposed = false

        override fun onSuccess() {
            if (!isDisposed) {
                // Emits one empty string as the success signal.
                observer.onNext("")
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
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
