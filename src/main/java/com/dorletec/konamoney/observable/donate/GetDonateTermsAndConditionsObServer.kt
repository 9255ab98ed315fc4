/*
 * Retrieves the donation terms-and-conditions data for a campaignId from the SDK as an Observable
 * of DonateTcInfoData. The nested Listener is given to the subscriber as the Disposable, then to
 * the SDK as the callback, after a connectivity check. Both SDK callbacks check its disposed flag
 * before signalling.
 */
package com.dorletec.konamoney.observable.donate

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.DonateTcInfoData
import com.dorletec.konaprepaysdk.presenter.donate.OnDonateTcInfoListener
import io.reactivex.Observable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class GetDonateTermsAndConditionsObServer(@JvmField val campaignId: String) : Observable<DonateTcInfoData>() {

    public override fun subscribeActual(observer: io.reactivex.Observer<in DonateTcInfoData>) {
        val listener = Listener(observer)
        // The Listener has to reach the observer before either path below can signal, per the
        // Observer contract.
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // With no network, the SDK request is skipped and the subscriber gets a fixed code
            // with an empty message.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().donate.getTermsAndConditions(campaignId, listener)
        }
    }

    class Listener(private val observer: io.reactivex.Observer<in DonateTcInfoData>) : Disposable, OnDonateTcInfoListener {

        /**
         * Setting this flag only mutes the callbacks; getTermsAndConditions keeps running.
         */
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onSuccess(response: DonateTcInfoData) {
            if (!isDisposed) {
                // The terms data is delivered as a single onNext, with no completion signal.
                observer.onNext(response)
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                // SDK failures arrive as code and message strings, which are wrapped into a
                // ServiceException as they are.
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }
    }
}
