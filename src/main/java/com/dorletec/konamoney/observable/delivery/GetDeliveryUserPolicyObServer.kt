/*
 * Fetches the SDK's user rank policy and emits it as LopUserRankPolicyData through an Observable.
 * Subscribing creates a Listener, gives it to the observer, and then either reports a missing
 * network or calls the SDK with that Listener. The SDK's reply becomes onNext on success or a
 * ServiceException on failure, and nothing is passed on after the observer disposes.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopUserRankPolicyData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopUserRankPolicyListener

import io.reactivex.Observable
import io.reactivex.Observer

import service.error.ServiceException

import io.reactivex.disposables.Disposable

import kr.co.renvenix.networklibrary.NetworkChecker

/**
 * This class has no fields, so instances are interchangeable; each subscription makes its own SDK
 * request.
 */
class GetDeliveryUserPolicyObServer : Observable<Any>() {

    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
            return
        }

        KonaPrePay.getInstance().delivery.getDeliveryUserRankPolicy(listener)
    }

    class Listener(
        private val observer: Observer<in Any>
    ) : OnLopUserRankPolicyListener, Disposable {

        private var isDisposed: Boolean = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        /**
         * The ServiceException built here holds the SDK's errorCode and errorMsg.
         */
        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        override fun onSuccess(
            data: LopUserRankPolicyData
        ) {
            if (!isDisposed)
                observer.onNext(data)
        }
    }
}
