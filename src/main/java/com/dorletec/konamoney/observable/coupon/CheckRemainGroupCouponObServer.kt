/*
 * Exposes the prepay SDK's remaining group coupon check as an Observable that emits one Boolean
 * per subscription. A single Listener serves as both the SDK callback and the subscriber's
 * Disposable, so disposing sets a flag that every callback checks before forwarding. When the
 * device reports no network, the SDK is skipped and the observer gets a ServiceException with code
 * 30_1002 and an empty message.
 */
package com.dorletec.konamoney.observable.coupon

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.presenter.coupon.OnRemainGroupCouponListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class CheckRemainGroupCouponObServer constructor(@JvmField val couponGroupId: String): Observable<Boolean>() {
    override fun subscribeActual(observer: Observer<in Boolean>) {
        val listener = Listener(observer)
        // The observer receives its Disposable before any onError or SDK call, as RxJava's
        // Observer contract requires.
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().coupon.checkRemainGroupCoupon(couponGroupId, listener)

        }
    }


    class Listener constructor(private val observer: Observer<in Boolean>) : OnRemainGroupCouponListener, Disposable {
        private var isDisposed = false
        override fun dispose() {
            isDisposed = true
        }
        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onSuccess(isRemainGroupCoupon: Boolean) {
            if (!isDisposed) {
                observer.onNext(isRemainGroupCoupon)
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }
    }
}
