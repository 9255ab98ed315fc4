/*
 * Wraps the prepay SDK's promotion-code coupon download as an Observable<String> that signals an
 * outcome rather than data. On each subscription the code given to the constructor is placed into
 * a fresh request object, and one Listener acts as both the SDK callback and the subscriber's
 * Disposable. Success emits an empty string, failure emits a ServiceException, and the internal
 * callback completes with no item.
 */
package com.dorletec.konamoney.observable.coupon

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import com.dorletec.konaprepaysdk.model.data.CouponPromotionReqData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class DownloadCouponByPromotionObServer constructor(@JvmField val promotionCode: String): Observable<String>() {
    override fun subscribeActual(observer: Observer<in String>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            // A new request is built per subscription, so re-subscribing sends the same promotion
            // code again.
            val data = CouponPromotionReqData()
            data.promotionCode = promotionCode
            KonaPrePay.getInstance().coupon.downloadCouponByPromotion(data, listener)
        }
    }


    class Listener constructor(val observer: Observer<in String>) : OnTaskFinishWithIntlListener, Disposable {
        private var isDisposed = false
        override fun dispose() {
            isDisposed = true
        }
        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onSuccess() {
            if (!isDisposed) {
                observer.onNext("")
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        /**
         * The error code and message are not passed on to the observer.
         */
        override fun onInternal(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onComplete()
            }
        }
    }
}
