/*
 * Wraps the SDK's wait count request for a given kaId in an Observable that emits LopCountData.
 * Each subscription hands a new Listener to the observer as its Disposable, fails with a
 * ServiceException when there is no network, and otherwise passes kaId and the Listener to the
 * SDK. The Listener relays whichever callback comes back, unless disposed first.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopCountData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopWaitCountListener

import io.reactivex.Observable
import io.reactivex.Observer

import service.error.ServiceException

import io.reactivex.disposables.Disposable

import kr.co.renvenix.networklibrary.NetworkChecker

/**
 * kaId is passed to the SDK unchanged; no check on it is made here.
 */
class GetDeliveryWaitCountObServer(@JvmField val kaId: String) :
    Observable<Any>() {

    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
            return
        }

        KonaPrePay.getInstance().delivery.getDeliveryWaitCount(kaId, listener)
    }

    class Listener(
        private val observer: Observer<in Any>
    ) : OnLopWaitCountListener, Disposable {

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

        /**
         * The callback's data becomes the subscription's only onNext item.
         */
        override fun onSuccess(
            data: LopCountData
        ) {
            if (!isDisposed)
                observer.onNext(data)
        }
    }
}
