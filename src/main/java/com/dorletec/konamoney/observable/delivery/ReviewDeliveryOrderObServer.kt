/*
 * Sends a review for one delivery order through the SDK and reports the result as an RxJava
 * Observable. The Listener is passed to the observer first, then the network is checked, then
 * reviewDeliveryOrder is called with the order id and review data. The SDK's callback reaches the
 * observer through the Listener unless it was disposed.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.model.data.LopOrderReviewReqData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class ReviewDeliveryOrderObServer(
    private val orderId: String,
    private val status: LopOrderReviewReqData
) : Observable<String?>() {

    override fun subscribeActual(observer: Observer<in String?>) {

        val listener = Listener(observer)

        observer.onSubscribe(listener)

        if(!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // "30_1002": no network connection
            observer.onError(ServiceException("30_1002", ""))
            return
        }

        KonaPrePay.getInstance().delivery
            .reviewDeliveryOrder(orderId, status, listener)
    }

    class Listener(private val observer: Observer<in String?>) : OnTaskFinishListener, Disposable {

        private var isDisposed = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        /**
         * The SDK reports success with no data, so an empty string is emitted purely as a signal.
         * The String? type allows null, but this path never sends it.
         */
        override fun onSuccess() {
            if(!isDisposed()) {
                observer.onNext("")
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed()) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }
    }
}
