/*
 * Looks up coupon information for a merchant by passing the CouponInfoByMerchantReqData to the
 * SDK. The resulting LopCouponListData is emitted through an Observable. Nothing is sent until
 * someone subscribes, and an offline device ends the stream at once with a ServiceException coded
 * 30_1002.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CouponInfoByMerchantReqData
import com.dorletec.konaprepaysdk.model.data.LopCouponListData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopCouponListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import service.error.ServiceException
import kr.co.renvenix.networklibrary.NetworkChecker

class GetCouponInfoByMerchantObServer(private val data: CouponInfoByMerchantReqData): Observable<LopCouponListData>() {

    override fun subscribeActual(observer: Observer<in LopCouponListData>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.getCouponInfoByMerchant(data, listener)
        }
    }

    internal class Listener(private val observer: Observer<in LopCouponListData>) : OnLopCouponListener, Disposable {
        private var isDisposed = false

        /**
         * The parameter named data shadows the outer class's data field. Because Listener is a
         * nested class, not an inner one, it only sees this callback argument.
         */
        override fun onSuccess(data: LopCouponListData) {
            if (!isDisposed) {
                observer.onNext(data)
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        /**
         * Disposing only stops forwarding; it does not withdraw the lookup already sent to the
         * SDK.
         */
        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }
    }
}
