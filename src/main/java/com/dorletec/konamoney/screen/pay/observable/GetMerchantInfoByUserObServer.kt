/*
 * Exposes the prepaid SDK's merchant-info lookup for a kaId as an RxJava Observable. Subscribing
 * checks connectivity first and fails with a fixed ServiceException code when offline. Otherwise
 * it passes a Listener to the SDK delivery service. That same Listener is the subscription's
 * Disposable.
 */
package com.dorletec.konamoney.screen.pay.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.DeliveryStaffMerchantInfo
import com.dorletec.konaprepaysdk.presenter.delivery.OnDeliveryStaffMerchantInfoListener
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import io.reactivex.disposables.Disposable

class GetMerchantInfoByUserObServer(private val kaId: String) : Observable<DeliveryStaffMerchantInfo>() {

    override fun subscribeActual(observer: Observer<in DeliveryStaffMerchantInfo>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if(!NetworkChecker.isConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.getMerchantInfoByUser(kaId, listener)
        }
    }

    /**
     * Disposing only sets a flag. The SDK call keeps running, but its later success or failure is
     * no longer forwarded.
     */
    class Listener(private val observer: Observer<in DeliveryStaffMerchantInfo>) : OnDeliveryStaffMerchantInfoListener, Disposable {
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        /**
         * The SDK error code and message are carried over unchanged into the ServiceException.
         */
        override fun onFailure(errorCode: String, errorMsg: String) {
            if(!isDisposed()) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        override fun onSuccess(response: DeliveryStaffMerchantInfo) {
            if(!isDisposed()) {
                observer.onNext(response)
            }
        }
    }


}
