/*
 * Wraps one merchant EupMyunDong lookup, for a kaId within a siGunGu, as an RxJava Observable.
 * Subscribing hands the observer a Listener as its Disposable. It then either reports an error
 * straight away when the device is offline or passes siGunGu and the Listener to
 * KonaNetworkUtil.getPayableMerchantEupMyunDong. The Listener maps the network callback to a
 * single onError or onNext, and it drops the callback once disposed.
 */
package com.dorletec.konamoney.observable.network.payable

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.payable.PayableMerchantEupMyunDongRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class GetEupMyunDongObServer(val activity: Activity, val kaId: String, val siGunGu: String) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer, activity)
        // Called before the connectivity check so the observer gets its Disposable ahead of any
        // error, as RxJava's contract needs.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        }
        else {
            val networkUtil = KonaNetworkUtil.getInstance()
            networkUtil.getPayableMerchantEupMyunDong(kaId, siGunGu, listener)
        }
    }

    class Listener(private val observer: Observer<in Any>, activity: Activity) : BaseNetworkListener(activity), Disposable {
        private val TAG = GetEupMyunDongObServer::class.java.simpleName

        /**
         * Set by dispose; the request itself is not cancelled, only its outcome is ignored.
         */
        private var isDisposed = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onPreExecute() {
        }

        override fun onPostExecute() {
        }

        override fun onFailure(error: PromptError) {
            if (!isDisposed) {
                observer.onError(ServiceException(error.statusCode.toString(), error.message))
            }
        }

        override fun onSuccess(response: Any?) {
            if (!isDisposed) {
                // Expects a PayableMerchantEupMyunDongRoot; any other type, or null, throws
                // ClassCastException here.
                val response = response as PayableMerchantEupMyunDongRoot

                // A nonzero header code is passed on as the error code text together with the
                // server's resultMessage.
                if (response.header.resultCode != 0) {
                    observer.onError(ServiceException(response.header.resultCode.toString(), response.header.resultMessage))
                }
                else {
                    KonaLog.d(TAG, "onSuccess data : ${response.data}")

                    // When data is null the observer gets neither onNext nor onError.
                    response.data?.let {
                        observer.onNext(it)
                    }
                }
            }
        }
    }
}
