/*
 * Requests the delivery coupon book list described by reqData from the SDK and publishes the
 * result as an Observable of LopCouponBookListData. The Listener serves both as the SDK callback
 * and as the observer's Disposable, so one object links the request to the subscription that can
 * silence it. When the network is down, the SDK is not called and a ServiceException with code
 * 30_1002 is emitted instead.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopCouponBookListData
import com.dorletec.konaprepaysdk.model.data.LopCouponBookReqData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopCouponBookListListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import service.error.ServiceException
import kr.co.renvenix.networklibrary.NetworkChecker

class GetDeliveryCouponBookListObserver(private val reqData: LopCouponBookReqData) : Observable<LopCouponBookListData>() {

    override fun subscribeActual(observer: Observer<in LopCouponBookListData>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.getDeliveryCouponBookList(reqData, listener)
        }
    }

    internal class Listener(private val observer: Observer<in LopCouponBookListData>) : OnLopCouponBookListListener, Disposable {
        private var isDisposed = false

        override fun onSuccess(data: LopCouponBookListData) {
            if (!isDisposed) {
                observer.onNext(data)
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            // Failures become a ServiceException carrying the SDK's code and message, so callers
            // handle them in onError.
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
