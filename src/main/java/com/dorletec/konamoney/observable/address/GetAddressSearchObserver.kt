/*
 * Wraps one address search request as an RxJava Observable of SearchAddressDataRoot.Result.
 * Subscribing first checks connectivity, then hands an inner Listener to
 * KonaNetworkUtil.searchAddress. That listener is also the subscriber's Disposable, so disposing
 * only sets a flag that makes later success or failure callbacks do nothing; it does not cancel
 * the request.
 */
package com.dorletec.konamoney.observable.address

import com.dorletec.konamoney.data.jackson.SearchAddressDataRoot
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkCallback
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException
import io.reactivex.disposables.Disposable

/**
 * page and pageSize are mutable and are read at each subscription, so changing them before
 * subscribing again requests a different page.
 */
class GetAddressSearchObserver (
        var page: Int = 1
    ,   var pageSize: Int = 20
    ,   private val keyword: String) :Observable<SearchAddressDataRoot.Result>() {

    inner class Listener(private val observer: Observer<in SearchAddressDataRoot.Result>): NetworkCallback, Disposable {
        private var isDisposed = false
        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }



        override fun onPreExecute() {

        }

        override fun onSuccess(data: Any) {
            if (!isDisposed) {
                // The cast assumes the callback delivers a SearchAddressDataRoot, and only its
                // results field is emitted.
                val root = data as SearchAddressDataRoot

                observer.onNext(
                    root.results
                )
            }

        }

        override fun onPostExecute() {

        }

        override fun onFailure(error: PromptError?) {
            if (!isDisposed) {
                val statusCode: Int
                val msg:String
                // With no PromptError, the failure is reported as status 404 with an empty
                // message.
                if(error != null){
                    statusCode = error.statusCode
                    msg = error.message
                }else{
                    statusCode = 404
                    msg = ""
                }
                observer.onError(ServiceException(statusCode.toString(), msg))
            }
        }

    }



    override fun subscribeActual(observer: Observer<in SearchAddressDataRoot.Result>) {
        val listener = Listener(observer)
        // onSubscribe runs before the network check, so the observer holds the disposable even
        // when no request is sent.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkAvailable(com.dorletec.konamoney.KonaApplication.getContext())) {
            // When offline, the subscription fails at once with code 30_1002 and searchAddress is
            // never called.
            observer.onError(ServiceException("30_1002", ""))
            return
        }else{
            KonaNetworkUtil.getInstance().searchAddress(page,pageSize, keyword, "json", listener)
        }


    }
}
