/*
 * Wraps the SDK's donation-cancel call in an RxJava Observable of String, and each subscription
 * runs one cancel for the held DonationTransactionData. The nested Listener does two jobs: it is
 * the Disposable handed to the subscriber, and it is the callback handed to the SDK. Disposing
 * downstream only sets its flag, and that flag makes every later SDK callback do nothing.
 */
package com.dorletec.konamoney.observable.donate

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import com.dorletec.konaprepaysdk.model.data.DonationTransactionData
import io.reactivex.Observable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class CancelDonationObServer(@JvmField val donationTransaction: DonationTransactionData) : Observable<String>() {

    public override fun subscribeActual(observer: io.reactivex.Observer<in String>) {
        val listener = Listener(observer)
        // The RxJava Observer contract needs onSubscribe before any other signal, and it gives the
        // subscriber the Listener to dispose.
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // When no network is reported, the stream fails at once with a fixed error code and an
            // empty message, and the SDK is never called.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().donate.cancelDonation(donationTransaction, listener)
        }
    }

    class Listener(private val observer: io.reactivex.Observer<in String>) : Disposable, OnTaskFinishWithIntlListener {

        /**
         * This flag only gates the callbacks below; setting it does not stop a cancel request the
         * SDK has already started.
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
                // onInternal ignores its errorCode and errorMsg and ends the stream with
                // onComplete, so the subscriber sees completion with no item.
                observer.onComplete()
            }
        }

        override fun onSuccess() {
            if (!isDisposed) {
                // The SDK success carries no payload, so an empty string is emitted as the signal
                // and no onComplete follows.
                observer.onNext("")
            }
        }
    }
}
