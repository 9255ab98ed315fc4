/*
 * Submits a delivery or pickup payment through the SDK and exposes the outcome as an RxJava
 * Observable of LopPaymentResultData. After the Listener is handed to the observer and the network
 * check passes, isDelivery picks the SDK call. On the delivery path the order is first converted
 * to DeliveryOrderData. The Listener maps the SDK's three outcomes: a result becomes onNext,
 * onInternal ends the stream with onComplete and no value, and onFailure becomes a
 * ServiceException.
 */
package com.dorletec.konamoney.observable.delivery

import com.google.gson.Gson
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.DeliveryOrderData
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData
import com.dorletec.konaprepaysdk.model.data.LopPaymentResultData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPaymentResultListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class RequestDeliveryPaymentObServer(private val orderData:  DeliveryPickupOrderData,
                                     private val cardData: CardBasicModel,
                                     private val isDelivery: Boolean? = true) : Observable<LopPaymentResultData>() {

    override fun subscribeActual(observer: Observer<in LopPaymentResultData>) {
        val listener = Listener(observer)

        observer.onSubscribe(listener)

        if(!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // "30_1002": no network connection
            observer.onError(ServiceException("30_1002", ""))
            return
        }

        // Comparing with true sends a null isDelivery, like false, to the pickup call. Only true
        // converts the order and takes the delivery call.
        if(isDelivery == true) {
            KonaPrePay.getInstance().delivery
                .requestDeliveryPayment(true, toDeliveryOrderData(orderData), cardData, listener)
        } else {
            KonaPrePay.getInstance().delivery
                .requestDeliveryPickupPayment(true, orderData, cardData, listener)
        }
    }

    /**
     * The delivery call takes a DeliveryOrderData. The fields are copied by name through JSON, so
     * the tip amounts a basket order carries come along.
     */
    private fun toDeliveryOrderData(data: DeliveryPickupOrderData): DeliveryOrderData =
        Gson().fromJson(Gson().toJson(data), DeliveryOrderData::class.java)

    /**
     * Disposal only suppresses forwarding. It does not withdraw a payment request already sent to
     * the SDK.
     */
    class Listener(private val observer: Observer<in LopPaymentResultData>) : OnLopPaymentResultListener, Disposable {

        private var isDisposed = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onSuccess(paymentResultData: LopPaymentResultData) {
            if(!isDisposed()) {
                observer.onNext(paymentResultData)
            }
        }

        // onInternal drops its error code and message and completes the stream. Subscribers
        // therefore see a completion without any value for this outcome, which differs from both
        // success and failure.
        override fun onInternal(errorCode: String, errorMsg: String) {
            if(!isDisposed()) {
                this@Listener.observer.onComplete()
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if(!isDisposed()) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }
    }
}
