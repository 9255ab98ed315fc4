/*
 * Resolves a place id to its first KA id through the app's network utility and exposes the result
 * as an RxJava Observable of String. Subscription gives the Listener to the observer as its
 * Disposable first. It then either fails immediately when offline or starts the lookup with the
 * Listener as the callback. The Listener turns a PromptError into a ServiceException and turns a
 * successful response into one string, which may be empty.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.PlaceKaIdDataRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

class GetKaIdFromPlaceIdObServer(val activity: Activity, val placeId: String) : Observable<String>() {

    override fun subscribeActual(observer: Observer<in String>) {
        val listener = Listener(observer, activity)
        observer.onSubscribe(listener)

        NetworkChecker.isNetworkAvailable(KonaApplication.getContext()).let {
            // When the device is offline, the observer gets ServiceException code 30_1002 with an
            // empty message and no request is sent.
            if(!it){
                observer.onError(ServiceException("30_1002", ""))
            }else {
                KonaNetworkUtil.getInstance().getKaIdByPlace(placeId, listener)
            }
        }
    }

    class Listener(private val observer: Observer<in String>, activity: Activity?) : BaseNetworkListener(activity), Disposable {
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onPreExecute() {}

        override fun onPostExecute() {}

        override fun onFailure(error: PromptError) {
            if(!isDisposed)
                observer.onError(ServiceException(error.statusCode.toString(), error.message))
        }

        override fun onSuccess(response: Any?) {
            if(!isDisposed) {
                // The cast assumes the utility delivers a PlaceKaIdDataRoot for this call; any
                // other type throws ClassCastException inside the callback.
                val response = response as PlaceKaIdDataRoot
                // emits the first KA id of the place, or "" when there is none
                if(response.data.kaList == null || response.data.kaList!!.size == 0 || response.data.kaList!![0].kaId.isEmpty()) {
                    KonaLog.d("GetKaIdFromPlaceIdObServer","-- kaId : not exist...")
                    observer.onNext("")
                } else {
                    KonaLog.d("GetKaIdFromPlaceIdObServer","-- kaId : " + response.data.kaList!![0].kaId)
                    observer.onNext(response.data.kaList!![0].kaId)
                }
            }
        }
    }
}
