/*
 * Wraps the prepay SDK's download of one coupon by id as an Observable<String> whose value carries
 * no data. One Listener is both the SDK callback and the subscriber's Disposable, and its flag
 * only mutes later callbacks. Offline devices skip the SDK and get a ServiceException with code
 * 30_1002.
 */
package com.dorletec.konamoney.observable.coupon

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import com.dorletec.konaprepaysdk.enums.YnStatus
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class DownloadCouponByCouponIdObServer constructor(@JvmField val couponId: String): Observable<String>() {
    override fun subscribeActual(observer: Observer<in String>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().coupon.downloadCouponByCouponId(couponId, YnStatus.Y, listener)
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
                // The empty string only signals success, because the SDK's onSuccess hands back no
                // payload.
                observer.onNext("")
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        /**
         * The error code and message are dropped, so subscribers see this outcome as completion
         * with no item, which sets it apart from onSuccess.
         */
        override fun onInternal(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onComplete()
            }
        }
    }
}
