/*
 * Wraps the SDK's set-donation-plan call in an RxJava Observable<Any>. Subscribing registers the
 * Listener as the observer's Disposable. It then either errors with ServiceException "30_1002"
 * when offline or passes the plan and optional card to the SDK. The Listener signals success with
 * a single item, failure with onError, and the SDK's internal outcome with onComplete, each only
 * while not disposed.
 */
package com.dorletec.konamoney.observable.donate

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import com.dorletec.konaprepaysdk.model.data.DonatePlanData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

/**
 * cardData may be null and goes to the SDK unchanged.
 */
class SetDonatePlanObServer(
    private val donatePlanData: DonatePlanData,
    private val cardData: PrepaidCardData?
) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)

        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(
                ServiceException(
                    "30_1002",
                    ""
                )
            )
        } else KonaPrePay.getInstance().donate.setDonatePlan(donatePlanData, cardData, listener)

    }

    private class Listener(private val observer: Observer<in Any>) :
        OnTaskFinishWithIntlListener, Disposable {

        /**
         * Disposal sets only this flag; a plan update already sent to the SDK still runs.
         */
        private var isDisposed: Boolean = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        /**
         * The code and message are dropped, so the subscriber sees completion with no item.
         */
        override fun onInternal(errorCode: String, errorMsg: String) {
            if(!isDisposed)
                observer.onComplete()
        }

        /**
         * The SDK success callback has no payload, so the item sent is an empty string;
         * subscribers cannot read plan data from it.
         */
        override fun onSuccess() {
            if(!isDisposed)
                observer.onNext("")
        }
    }
}
