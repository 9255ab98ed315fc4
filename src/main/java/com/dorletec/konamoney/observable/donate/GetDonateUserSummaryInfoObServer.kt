/*
 * Requests the user's donation summary from the SDK and emits it through an Observable of
 * DonateSummaryData. The SDK call takes only the listener, so instances hold no input, and each
 * subscription triggers a fresh request. The nested Listener serves both as the subscriber's
 * Disposable and as the SDK callback.
 */
package com.dorletec.konamoney.observable.donate

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.DonateSummaryData
import com.dorletec.konaprepaysdk.presenter.donate.OnDonateSummaryInfoListener
import io.reactivex.Observable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class GetDonateUserSummaryInfoObServer() : Observable<DonateSummaryData>() {

    public override fun subscribeActual(observer: io.reactivex.Observer<in DonateSummaryData>) {
        val listener = Listener(observer)
        // onSubscribe is called first so that the subscriber can dispose before any result
        // arrives.
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // When offline, getDonateSummaryInfo is never reached, and the error has a fixed code
            // and an empty message.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().donate.getDonateSummaryInfo(listener)
        }
    }

    class Listener(private val observer: io.reactivex.Observer<in DonateSummaryData>) : Disposable, OnDonateSummaryInfoListener {

        /**
         * Disposal only blocks delivery; the summary request is not cancelled.
         */
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onSuccess(response: DonateSummaryData) {
            if (!isDisposed) {
                // The summary is emitted once; onComplete is not called after it.
                observer.onNext(response)
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                // The failure is forwarded with the SDK's own code and message.
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }
    }
}
