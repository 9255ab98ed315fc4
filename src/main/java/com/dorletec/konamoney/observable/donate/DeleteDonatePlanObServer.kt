/*
 * Turns the SDK's deleteDonatePlan call for one DonatePlanData into an Observable of Any, with a
 * connectivity check before the call. The nested Listener is both the subscriber's Disposable and
 * the SDK callback. After dispose, all three SDK callbacks drop their signals.
 */
package com.dorletec.konamoney.observable.donate

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import com.dorletec.konaprepaysdk.model.data.DonatePlanData
import io.reactivex.Observable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class DeleteDonatePlanObServer(@JvmField val donatePlan: DonatePlanData) : Observable<Any>() {

    public override fun subscribeActual(observer: io.reactivex.Observer<in Any>) {
        val listener = Listener(observer)
        // The Listener must reach the observer through onSubscribe before the error or SDK path
        // below can signal anything.
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // Offline: the stream errors with a fixed code and an empty message, and
            // deleteDonatePlan is not invoked.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().donate.deleteDonatePlan(donatePlan, listener)
        }
    }

    class Listener(private val observer: io.reactivex.Observer<in Any>) : Disposable, OnTaskFinishWithIntlListener {

        /**
         * dispose only flips this flag; the SDK request keeps running, and its results are just
         * discarded.
         */
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        override fun onInternal(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                // This path completes without an item, and the code and message passed in are not
                // forwarded.
                observer.onComplete()
            }
        }

        override fun onSuccess() {
            if (!isDisposed) {
                // The empty string is only a marker that the delete succeeded; the stream is not
                // completed here.
                observer.onNext("")
            }
        }
    }
}
