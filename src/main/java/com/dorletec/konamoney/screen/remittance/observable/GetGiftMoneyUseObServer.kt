/*
 * Exposes the prepaid SDK's callback-based gift money usage inquiry for one date as an RxJava
 * Observable. Each subscription creates an inner Listener, which serves both as the SDK callback
 * and as the observer's Disposable. If the device is offline, the stream fails at once; otherwise
 * the SDK inquiry starts. The listener forwards the SDK's result unless it has been disposed: one
 * item then completion on success, or an error on failure.
 */
package com.dorletec.konamoney.screen.remittance.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftMoneyUseListener
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker

class GetGiftMoneyUseObServer(
    private val date: String
) : Observable<GiftMoneyUseData>() {

    override fun subscribeActual(observer: Observer<in GiftMoneyUseData>) {
        val listener = Listener(observer)
        // The Disposable goes to the observer before any signal, so the observer can dispose even
        // if onError follows immediately.
        observer.onSubscribe(listener)
        if (!NetworkChecker.isConnected(KonaApplication.getContext())) {
            // When offline, the SDK is never called, and the stream ends with a ServiceException
            // that has this code and an empty message.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().getGift().inquiryGiftMoneyUse(date, listener)
        }
    }

    inner class Listener(
        private val observer: Observer<in GiftMoneyUseData>
    ) : OnGiftMoneyUseListener, Disposable {

        /**
         * Disposal only sets this flag, so later SDK callbacks are silently dropped; nothing here
         * stops the SDK request itself.
         */
        private var isDisposed = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        override fun onSuccess(giftMoneyUseData: GiftMoneyUseData?) {
            if (!isDisposed) {
                // A null result becomes a default GiftMoneyUseData, so a successful subscription
                // always gets exactly one non-null item.
                if (giftMoneyUseData == null) {
                    observer.onNext(GiftMoneyUseData())
                } else {
                    observer.onNext(giftMoneyUseData)
                }
                observer.onComplete()
            }
        }
    }
}
