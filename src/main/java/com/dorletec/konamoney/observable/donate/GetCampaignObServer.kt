/*
 * Exposes the SDK's getCampaign lookup for one campaignId as an Observable of DonateCampaignData.
 * Each subscription first checks connectivity, then passes the nested Listener to the SDK. The
 * same Listener is the subscriber's Disposable, and its flag mutes results that arrive after
 * dispose.
 */
package com.dorletec.konamoney.observable.donate

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.presenter.donate.OnCampaignDataListener
import io.reactivex.Observable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class GetCampaignObServer(@JvmField val campaignId: String) : Observable<DonateCampaignData>() {

    public override fun subscribeActual(observer: io.reactivex.Observer<in DonateCampaignData>) {
        val listener = Listener(observer)
        // The Disposable is handed over first, as the RxJava Observer contract requires.
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // When offline, the call fails right away with a fixed code and an empty message,
            // without reaching the SDK.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().donate.getCampaign(campaignId, listener)
        }
    }

    class Listener(private val observer: io.reactivex.Observer<in DonateCampaignData>) : Disposable, OnCampaignDataListener {

        /**
         * This flag only suppresses delivery; it has no link to the SDK request.
         */
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onSuccess(response: DonateCampaignData) {
            if (!isDisposed) {
                // The campaign is emitted as the only item, and no onComplete follows.
                observer.onNext(response)
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }
    }
}
