/*
 * Fetches the user's classified coupon list for the given MerchantQueryType and delivers it as an
 * Observable of ClassifiedCouponListData. Subscribing creates a Listener, gives it to the observer
 * as the Disposable, and checks connectivity through the application context. It then either
 * raises a ServiceException with code 30_1002 or asks the SDK for the list, using that Listener as
 * the callback.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.MerchantQueryType
import com.dorletec.konaprepaysdk.model.data.ClassifiedCouponListData
import com.dorletec.konaprepaysdk.presenter.delivery.OnClassifiedCouponListListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import service.error.ServiceException
import kr.co.renvenix.networklibrary.NetworkChecker

class GetClassifiedUserCouponListObServer(private val type: MerchantQueryType): Observable<ClassifiedCouponListData>() {

    override fun subscribeActual(observer: Observer<in ClassifiedCouponListData>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.getClassifiedUserCouponList(type, listener)
        }
    }

    /**
     * Forwards each SDK callback to the observer only while the subscription is not disposed;
     * after dispose, the result is dropped.
     */
    internal class Listener(val observer: Observer<in ClassifiedCouponListData>) : OnClassifiedCouponListListener, Disposable {
        private var isDisposed = false

        override fun onSuccess(data: ClassifiedCouponListData) {
            if (!isDisposed) {
                // The SDK's data object is passed on exactly as received.
                observer.onNext(data)
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }
    }
}
