/*
 * Wraps one merchant-category request for a kaId as an RxJava Observable. Each subscription makes
 * a Listener, gives it to the observer as its Disposable, and then takes one of two paths: it
 * fails at once when no network is connected, or it passes the Listener to
 * KonaNetworkUtil.getPayableMerchantSectors. The Listener turns the reply into onError for a
 * transport failure or a nonzero result code, and into onNext with the payload otherwise.
 */
package com.dorletec.konamoney.observable.network.payable

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.payable.PayableMerchantCategoryRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class GetCategoryObServer(val activity: Activity, val kaId: String) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer, activity)
        // onSubscribe must run first, as RxJava requires before any onError or onNext, so the
        // subscriber already holds the Disposable if the offline check below fails straight away.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        }
        else {
            val networkUtil = KonaNetworkUtil.getInstance()
            networkUtil.getPayableMerchantSectors(kaId, listener)
        }
    }

    class Listener(private val observer: Observer<in Any>, activity: Activity) : BaseNetworkListener(activity), Disposable {
        private val TAG = GetCategoryObServer::class.java.simpleName

        /**
         * Disposing only sets this flag and does not reach the running request; later callbacks
         * check it and drop their result.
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
                val response = response as PayableMerchantCategoryRoot

                // Only resultCode 0 counts as success; any other value, e.g. 5, becomes
                // ServiceException("5", resultMessage).
                if (response.header.resultCode != 0) {
                    observer.onError(ServiceException(response.header.resultCode.toString(), response.header.resultMessage))
                }
                else {
                    KonaLog.d(TAG, "onSuccess data : ${response.data}")

                    // A null data emits nothing.
                    response.data?.let {
                        observer.onNext(it)
                    }
                }
            }
        }
    }
}
