/*
 * Requests one order's result detail from the SDK by orderId and emits it through an Observable.
 * Subscribing registers a per-subscription Listener as the observer's Disposable, checks the
 * network and then starts the SDK call. The Listener turns the SDK's success or failure callback
 * into onNext or onError, and skips both once disposed.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopOrderResultDetailListener

import io.reactivex.Observable
import io.reactivex.Observer

import service.error.ServiceException

import io.reactivex.disposables.Disposable

import kr.co.renvenix.networklibrary.NetworkChecker

/**
 * Emissions are typed as Any, so subscribers must cast the onNext value to
 * LopOrderResultDetailData themselves.
 */
class GetDeliveryResultDetailObServer(@JvmField val orderId: String) :
    Observable<Any>() {

    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
            return
        }

        KonaPrePay.getInstance().delivery.getDeliveryResultDetail(orderId, listener)
    }

    class Listener(
        private val observer: Observer<in Any>
    ) : OnLopOrderResultDetailListener, Disposable {

        private var isDisposed: Boolean = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        /**
         * The SDK's error code and message pass unchanged into the ServiceException, so callers
         * can branch on the same codes the SDK reports.
         */
        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        override fun onSuccess(
            data: LopOrderResultDetailData
        ) {
            if (!isDisposed)
                observer.onNext(data)
        }
    }
}
