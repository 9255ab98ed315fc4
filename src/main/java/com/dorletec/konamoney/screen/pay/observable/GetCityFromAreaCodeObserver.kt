/*
 * Wraps the city lookup for an area code as an RxJava Observable that emits the city name. Each
 * subscription creates a Listener and hands it to the observer as its Disposable. It then either
 * fails at once when no network is connected, or starts the request with the Listener as its
 * callback. The Listener turns the results into onNext or onError and drops them once it is
 * disposed.
 */
package com.dorletec.konamoney.screen.pay.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.OnlinePayCityInfoRoot
import com.dorletec.konamoney.network.KonaNetworkUtil
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkCallback
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.NetworkError
import kr.co.renvenix.networklibrary.PromptError
import io.reactivex.disposables.Disposable

class GetCityFromAreaCodeObserver(private val areaCode: String) : Observable<String>(){
    override fun subscribeActual(observer: Observer<in String>) {
        val listener = Listener(observer)
        // This is sent before any event, so the observer can dispose the Listener even before the
        // request finishes.
        observer.onSubscribe(listener)

        if(!NetworkChecker.isConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaNetworkUtil.getInstance().getOnlinePayCityInfo(areaCode, listener)
        }
    }

    internal inner class Listener(private val observer: Observer<in String>) : NetworkCallback, Disposable {

        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onPreExecute() {

        }

        override fun onFailure(networkError: PromptError?) {
            if(!disposed) {
                // Without a PromptError the error falls back to code 404 and an empty message.
                // With one, its status code is passed on as a string.
                var code = 404
                var msg = ""
                if(networkError != null) {
                    code = networkError.statusCode
                    msg = networkError.message
                }
                observer.onError(ServiceException(code.toString(), msg))
            }
        }

        override fun onPostExecute() {

        }

        override fun onSuccess(result: Any) {
            if(!isDisposed()) {
                // The cast assumes the request returns an OnlinePayCityInfoRoot, and only its
                // data.city field reaches the observer.
                val data = result as OnlinePayCityInfoRoot
                val city = data.data.city
                observer.onNext(city)
            }
        }
    }
}
