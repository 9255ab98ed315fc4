/*
 * Fetches a place's LopMadeInMemoData from the SDK by placeId and emits it through an Observable.
 * A Listener per subscription acts as the observer's Disposable and the SDK callback. A missing
 * network still ends in a ServiceException, while an SDK failure yields a default
 * LopMadeInMemoData. Subscribers therefore get an onNext item whenever the network check passes
 * and the SDK answers.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopMadeInMemoData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopMadeInMemoListener

import io.reactivex.Observable
import io.reactivex.Observer

import service.error.ServiceException

import io.reactivex.disposables.Disposable

import kr.co.renvenix.networklibrary.NetworkChecker

class GetMadeInMemoObServer(
    @JvmField val placeId: String
) :
    Observable<Any>() {

    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        // Only this missing-network path reaches onError; SDK failures are turned into an empty
        // memo in the Listener.
        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
            return
        }

        KonaPrePay.getInstance().delivery.getDeliveryMadeInMemo(placeId, listener)
    }

    class Listener(
        private val observer: Observer<in Any>
    ) : OnLopMadeInMemoListener, Disposable {

        private var isDisposed: Boolean = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        // A failed lookup is reported as an empty memo rather than an error
        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                // Subscribers cannot tell this default instance from a real result by the signal
                // alone; only its content differs.
                observer.onNext(LopMadeInMemoData())
        }

        override fun onSuccess(
            data: LopMadeInMemoData
        ) {
            if (!isDisposed)
                observer.onNext(data)
        }
    }

}
