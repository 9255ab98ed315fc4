/*
 * Sends gift points through the prepaid SDK and exposes the outcome as an RxJava Observable<Any>.
 * On subscribe, an inner Listener is given to the observer as its Disposable. The stream fails if
 * the device is offline. Otherwise it builds a GiftPointSendData with the receiver and a fixed
 * policy id, then calls the SDK with the amount. The listener turns the SDK's three outcomes into
 * Rx signals unless disposed: success emits a placeholder item and completes, the internal outcome
 * only completes, and failure errors.
 */
package com.dorletec.konamoney.screen.remittance.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import com.dorletec.konaprepaysdk.model.data.GiftPointSendData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker

class SendGiftUserPointObServer(
    private val receiverName: String,
    private val receiverPhone: String,
    private val amount: Long
) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isConnected(KonaApplication.getContext())) {
            // When offline, no send is tried and the error has this code with an empty message.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            val giftPointSendData = GiftPointSendData()
            giftPointSendData.setReceiverName(receiverName)
            giftPointSendData.setReceiverPhone(receiverPhone)
            giftPointSendData.setPolicyId("000140000000000") //선물하고자 하는 정책의 아이디

            // The amount is passed separately from the data object, and the listener takes all
            // three outcome callbacks.
            KonaPrePay.getInstance().getGift().sendGiftPoint(giftPointSendData, amount, null, listener)
        }
    }

    inner class Listener(private val observer: Observer<in Any>) : OnTaskFinishWithIntlListener,
        Disposable {
        //Internal랑 Finish와 같음.
        private var isDisposed = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        /**
         * Subscribers get completion with no item here, and the error code and message are
         * discarded.
         */
        override fun onInternal(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onComplete()
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        /**
         * The SDK reports success with no data, so a bare Any() is emitted only to signal that it
         * happened.
         */
        override fun onSuccess() {
            if (!isDisposed) {
                observer.onNext(Any())
                observer.onComplete()
            }
        }
    }
}
