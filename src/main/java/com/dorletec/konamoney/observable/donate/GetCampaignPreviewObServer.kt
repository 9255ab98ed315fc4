/*
 * Loads campaign preview data through KonaNetworkUtil and emits it as an Observable of
 * CampaignPreviewData. Subscribing hands the nested Listener to the observer as its Disposable,
 * then to the network call as a BaseNetworkListener built on the Activity. The reply's header
 * resultCode routes it either to onNext with the payload or to onError with a ServiceException.
 * After dispose, all replies are ignored.
 */
package com.dorletec.konamoney.observable.donate

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.CampaignPreviewDataRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.Observable
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class GetCampaignPreviewObServer(@JvmField val activity: Activity, @JvmField val campaignId: String) : Observable<CampaignPreviewDataRoot.CampaignPreviewData>() {

    public override fun subscribeActual(observer: io.reactivex.Observer<in CampaignPreviewDataRoot.CampaignPreviewData>) {
        val listener = Listener(observer, activity)
        // onSubscribe is called before the network check so that even the offline error follows
        // onSubscribe.
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // When no network is reported, getCampaignPreview is skipped and a fixed code with an
            // empty message is raised.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaNetworkUtil.getInstance().getCampaignPreview(campaignId, listener)
        }
    }

    class Listener(private val observer: io.reactivex.Observer<in CampaignPreviewDataRoot.CampaignPreviewData>, activity: Activity) : BaseNetworkListener(activity),
        Disposable {

        /**
         * Disposal is cooperative: only this flag changes, and the callbacks check it.
         */
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        /**
         * This is intentionally empty: this Observable adds no pre-request step.
         */
        override fun onPreExecute() {

        }

        override fun onSuccess(response: Any?) {
            if (!isDisposed) {
                // The response is assumed to be a CampaignPreviewDataRoot; any other type throws
                // on this cast.
                val data = response as CampaignPreviewDataRoot
                // Only resultCode 0 counts as success; for example, a code of 12 is reported as
                // ServiceException("12", resultMessage).
                if (data.header.resultCode != 0) {
                    observer.onError(ServiceException(data.header.resultCode.toString(), data.header.resultMessage))
                } else {
                    // On success, data must be non-null, or the !! assertion throws instead of
                    // emitting.
                    observer.onNext(data.data!!)
                }
            }
        }

        override fun onFailure(error: PromptError?) {
            // When error is null, nothing is emitted, and the stream stays open.
            if (!isDisposed && error != null) {
                observer.onError(ServiceException(error.statusCode.toString(), error.message!!))
            }
        }

        /**
         * There is no cleanup after the request, and the stream's end is not signalled here.
         */
        override fun onPostExecute() {

        }
    }
}
