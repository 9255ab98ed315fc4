/*
 * Adapts the SDK's donation-service lookup for a kaId into an Observable of ProviderEntityData.
 * Each subscription checks connectivity and then calls getService with the nested Listener. That
 * Listener is also the subscriber's Disposable, so after dispose neither the success nor the
 * failure callback reaches the observer.
 */
package com.dorletec.konamoney.observable.donate

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.presenter.donate.OnDonateServiceListener
import io.reactivex.Observable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class GetDonateServiceObServer(@JvmField val kaId: String) : Observable<ProviderEntityData>() {

    public override fun subscribeActual(observer: io.reactivex.Observer<in ProviderEntityData>) {
        val listener = Listener(observer)
        // onSubscribe comes before any terminal signal, including the offline error just below.
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // Offline: the stream errors with a fixed code and an empty message, and getService is
            // not called.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().donate.getService(kaId, listener)
        }
    }

    class Listener(private val observer: io.reactivex.Observer<in ProviderEntityData>) : Disposable, OnDonateServiceListener {

        /**
         * This flag guards delivery only; the SDK lookup is not aborted by dispose.
         */
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onSuccess(response: ProviderEntityData) {
            if (!isDisposed) {
                // One ProviderEntityData is emitted per SDK success, and the stream is left
                // without onComplete.
                observer.onNext(response)
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                // The SDK's errorCode and errorMsg are passed through unchanged into the
                // ServiceException.
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }
    }
}
