/*
 * Fetches campaign display data through KonaNetworkUtil and exposes it as an Observable of
 * CampaignDisplayData. On subscribe, the nested Listener is given to the observer as a Disposable
 * and to the network call as a BaseNetworkListener built on the Activity. When the response
 * arrives, the header result code decides whether the subscriber gets the data or a
 * ServiceException. Once disposed, the Listener ignores every callback.
 */
package com.dorletec.konamoney.observable.donate

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.CampaignDisplayDataRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.Observable
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class GetCampaignDisplayObServer(@JvmField val activity: Activity, @JvmField val campaignId: String) : Observable<CampaignDisplayDataRoot.CampaignDisplayData>() {

    public override fun subscribeActual(observer: io.reactivex.Observer<in CampaignDisplayDataRoot.CampaignDisplayData>) {
        val listener = Listener(observer, activity)
        // onSubscribe must happen before the offline error, or the Observer contract breaks.
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // With no network, getCampaignDisplay is never called and the subscriber gets a fixed
            // error code with an empty message.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaNetworkUtil.getInstance().getCampaignDisplay(campaignId, listener)
        }
    }

    class Listener(private val observer: io.reactivex.Observer<in CampaignDisplayDataRoot.CampaignDisplayData>, activity: Activity) : BaseNetworkListener(activity),
        Disposable {

        /**
         * Checked by both result callbacks; dispose does not cancel the network call itself.
         */
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        /**
         * There is no pre-request work here; the base class receives the Activity, but this
         * override adds nothing.
         */
        override fun onPreExecute() {

        }

        override fun onSuccess(response: Any?) {
            if (!isDisposed) {
                // The cast throws if the response is not a CampaignDisplayDataRoot.
                val data = response as CampaignDisplayDataRoot
                // Any nonzero resultCode becomes an error whose code is its decimal text; for
                // example, resultCode 5 gives ServiceException("5", resultMessage).
                if (data.header.resultCode != 0) {
                    observer.onError(ServiceException(data.header.resultCode.toString(), data.header.resultMessage))
                } else {
                    // A resultCode of 0 is taken to mean data is present; if it is null, the !!
                    // assertion throws.
                    observer.onNext(data.data!!)
                }
            }
        }

        override fun onFailure(error: PromptError?) {
            // A null error is dropped, so the subscriber receives no signal for that failure.
            if (!isDisposed && error != null) {
                observer.onError(ServiceException(error.statusCode.toString(), error.message!!))
            }
        }

        /**
         * There is no post-request work; the stream still ends only through onNext or onError.
         */
        override fun onPostExecute() {

        }
    }
}
