/*
 * Turns the SDK's recharge-cancel request for one transaction log into an RxJava Observable of
 * String. After installing the Listener as the Disposable, it issues the request when online and
 * otherwise emits a ServiceException with a fixed code. The listener maps three outcomes. Success
 * emits an empty string, failure emits a ServiceException, and the internal callback completes the
 * stream without an item.
 */
package com.dorletec.konamoney.observable.cardservice

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class RequestRechargeCancelObserver( public val txLogData : TransactionLogData)  : Observable<String>(){
    override fun subscribeActual(observer: Observer<in String>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            KonaPrePay.getInstance().transaction.requestRechargeCancel(txLogData,listener)
        } else {
            // error code for no network connection
            observer.onError(ServiceException("30_1002", ""))
        }
    }

    internal class Listener( val observer: Observer<in String>) : OnTaskFinishWithIntlListener, Disposable {
         private var disposed: Boolean = false

        override fun onSuccess() {
            if (!isDisposed) {
                // The empty string carries no data, so subscribers only learn that the cancel
                // succeeded.
                observer.onNext("")
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        /**
         * errorCode and errorMsg are discarded, and the observer gets onComplete with no item.
         * Subscribers can tell this apart from success only by the missing onNext.
         */
        override fun onInternal(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onComplete()
            }
        }

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }
    }

}
