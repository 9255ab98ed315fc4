/*
 * Turns the prepay SDK's updateTermsAndConditions call for a list of PolicyData into an
 * Observable<String>. On success it emits an empty string and completes; on failure it errors with
 * a ServiceException holding the SDK's code and message. The Listener is both the observer's
 * Disposable and the SDK callback, so SDK results are dropped after disposal.
 */
package com.dorletec.konamoney.sdk.account

import app.core.AbstractDisposable
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.model.data.PolicyData
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import java.util.ArrayList

class UpdateTermsAndConditionsObserver(
    private val policies: ArrayList<PolicyData>
) : Observable<String>() {
    inner class Listener(
        private val observer: Observer<in String>
    ) : AbstractDisposable(), OnTaskFinishListener {
        override fun onSuccess() {
            if (!isDisposed) {
                // The SDK success callback carries no data, so an empty string is emitted as the
                // one value before completion.
                observer.onNext("")
                observer.onComplete()
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) observer.onError(ServiceException(errorCode, errorMsg))
        }
    }

    override fun subscribeActual(observer: Observer<in String>) {
        val listener = Listener(observer)

        observer.onSubscribe(listener)
        if (!NetworkChecker.isConnected(KonaApplication.getContext())) {
            observer.onError(
                ServiceException(
                    "30_1002",
                    ""
                )
            )
        } else {
            KonaPrePay.getInstance().account.updateTermsAndConditions(policies, listener)
        }
    }
}
