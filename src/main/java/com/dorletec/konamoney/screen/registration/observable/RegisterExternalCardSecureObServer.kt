/*
 * Wraps the prepay SDK's callback-based secure external-card registration in an RxJava Observable.
 * On subscription a Listener is given to the observer as its Disposable. Then either a
 * network-unavailable ServiceException is emitted, or the card info goes to the SDK card service
 * with that same Listener as the callback. The Listener forwards SDK callbacks until disposed:
 * success emits the card data, failure emits a ServiceException, and the internal callback
 * completes the stream.
 */
package com.dorletec.konamoney.screen.registration.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.ExternalCardInfoData
import com.dorletec.konaprepaysdk.model.data.ExternalCardSimpleData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnRegisteredExternalCardListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class RegisterExternalCardSecureObServer(cardInfoData: ExternalCardInfoData) :
    Observable<ExternalCardSimpleData>() {
    val cardInfo = cardInfoData
    override fun subscribeActual(observer: Observer<in ExternalCardSimpleData>) {
        val listener = Listener(observer)
        // onSubscribe runs before any other event, so the observer can dispose even when the
        // network check fails straight away.
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext()))
            observer.onError(ServiceException("30_1002", ""))
        else {
            KonaPrePay.getInstance().cardService.registerExternalCardSecure(cardInfo, listener)
        }
    }

    class Listener(private val observer: Observer<in ExternalCardSimpleData>) : Disposable,
        OnRegisteredExternalCardListener {
        /**
         * Disposing only sets this flag and does not cancel an SDK call already started; later
         * callbacks are just dropped.
         */
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean = disposed

        /**
         * Success emits one item without completing the stream; in this class only onInternal
         * calls onComplete.
         */
        override fun onSuccess(data: ExternalCardSimpleData) {
            if (!isDisposed) observer.onNext(data)
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) observer.onError(ServiceException(errorCode, errorMsg))
        }

        override fun onInternal(errorCode: String, errorMsg: String) {
            if (!isDisposed) observer.onComplete()
        }
    }
}
