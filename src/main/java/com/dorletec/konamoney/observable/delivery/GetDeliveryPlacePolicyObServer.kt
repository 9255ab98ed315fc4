/*
 * Exposes the SDK's place rank policy request, which takes no arguments, as an Observable that
 * emits one LopPlaceRankPolicyData. Each subscription builds its own Listener, gives it to the
 * observer for disposal and checks network availability before calling the SDK. The Listener
 * forwards success as onNext and failure as a ServiceException carrying the SDK's code and
 * message.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPlaceRankPolicyListener

import io.reactivex.Observable
import io.reactivex.Observer

import service.error.ServiceException

import io.reactivex.disposables.Disposable

import kr.co.renvenix.networklibrary.NetworkChecker

class GetDeliveryPlacePolicyObServer : Observable<Any>() {

    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
            return
        }

        KonaPrePay.getInstance().delivery.getDeliveryPlaceRankPolicy(listener)
    }

    class Listener(
        private val observer: Observer<in Any>
    ) : OnLopPlaceRankPolicyListener, Disposable {

        /**
         * Only dispose sets this flag. Both callbacks read it, so a result that arrives after
         * disposal is dropped.
         */
        private var isDisposed: Boolean = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        override fun onSuccess(
            data: LopPlaceRankPolicyData
        ) {
            if (!isDisposed)
                observer.onNext(data)
        }
    }
}
