/*
 * Fetches a coupon shop product's detail through the app's network utility and exposes it as an
 * Observable of CouponShopDetailRoot. The Listener extends the app's BaseNetworkListener, built
 * with the given Activity, and also serves as the subscriber's Disposable. A response with a
 * nonzero header result code becomes a ServiceException; otherwise the detail root is emitted.
 * Offline devices skip the request and get code 30_1002.
 */
package com.dorletec.konamoney.observable.coupon

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot
import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot.CouponShopDetailRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

class GetCouponDetailObServer constructor(@JvmField val activity: Activity, @JvmField val productNo: String) : Observable<CouponShopDetailRoot>() {
    override fun subscribeActual(observer: Observer<in CouponShopDetailRoot>) {
        val listener = Listener(observer, activity)
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaNetworkUtil.getInstance().getCouponShopDetail(productNo, listener)
        }
    }


    class Listener constructor(val observer: Observer<in CouponShopDetailRoot>, activity: Activity) : BaseNetworkListener(activity), Disposable {
        private var isDisposed = false
        override fun dispose() {
            isDisposed = true
        }
        override fun isDisposed(): Boolean {
            return isDisposed
        }


        override fun onPreExecute() {

        }

        override fun onSuccess(response: Any?) {
            if (!isDisposed) {
                // The cast assumes the utility hands back a CouponShopDetailDataRoot, and any
                // other type throws ClassCastException here.
                val root = response as CouponShopDetailDataRoot
                if (root.header.resultCode != 0) {
                    observer.onError(ServiceException(root.header.resultCode.toString(), root.header.resultMessage))
                } else {
                    // With result code 0 the detail root must be present, since the non-null
                    // assertion throws otherwise.
                    val data = root.couponShopDetailRoot!!
                    observer.onNext(data)
                }
            }
        }

        override fun onFailure(error: PromptError?) {
            if (!isDisposed) {
                // A null error sends nothing to the observer, and a null message fails the
                // non-null assertion.
                error?.run {
                    observer.onError(ServiceException(statusCode.toString(), message!!))
                }
            }
        }

        override fun onPostExecute() {

        }

    }
}
