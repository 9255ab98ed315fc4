/*
 * Wraps the prepay SDK's group coupon download as an Observable<String>. Success emits an empty
 * string, failure emits a ServiceException carrying the SDK's code and message, and the SDK's
 * internal callback completes the stream with no item. One Listener is both the SDK callback and
 * the subscriber's Disposable, and disposing only stops later callbacks from reaching the
 * observer.
 */
package com.dorletec.konamoney.observable.coupon

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import com.dorletec.konaprepaysdk.model.data.CouponGroupReqData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class DownloadCouponByGroupObServer constructor(@JvmField val reqData: CouponGroupReqData): Observable<String>() {
    override fun subscribeActual(observer: Observer<in String>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)
        // Offline devices never reach the SDK and instead get code 30_1002 with an empty message.
        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            // The caller's request object is passed through as is.
            KonaPrePay.getInstance().coupon.downloadCouponByGroup(reqData, listener)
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

        override fun onInternal(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onComplete()
            }
        }
    }
}
