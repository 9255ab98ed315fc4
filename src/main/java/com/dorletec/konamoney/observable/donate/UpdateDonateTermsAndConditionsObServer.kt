/*
 * Wraps one terms-and-conditions update on the KonaPrePay donate module as an RxJava Observable of
 * String. On subscribe, the inner Listener becomes the observer's Disposable and, when the device
 * is online, the SDK's completion callback, so the SDK result reaches the observer through it.
 */
package com.dorletec.konamoney.observable.donate

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.model.data.DonateTcAgreedInfoData
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class UpdateDonateTermsAndConditionsObServer (
    private val tcAgreedInfoDataList: List<DonateTcAgreedInfoData>
): Observable<String>() {
    override fun subscribeActual(observer: Observer<in String>) {

        val listener = Listener(observer)
        // Subscription is signalled before the connectivity check, so the observer can dispose
        // even if no request is ever sent.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().donate.updateTermsAndConditions(tcAgreedInfoDataList, listener)
        }
    }

    class Listener(
        private val observer: Observer<in String>
    ): OnTaskFinishListener, Disposable {

        private var disposed = false

        /**
         * Only sets the flag; the SDK call keeps running and its later callbacks are dropped.
         */
        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed()) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        override fun onSuccess() {
            if (!isDisposed()) {
                observer.onNext("")
            }
        }
    }
}
