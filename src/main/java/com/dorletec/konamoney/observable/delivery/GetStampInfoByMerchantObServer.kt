/*
 * Looks up stamp information for a merchant through the SDK's delivery module and emits the
 * LopStampData through an Observable. The MerchantReqData given at construction is sent as is on
 * every subscription. Subscribing registers a Listener with the observer, checks the network and
 * then calls the SDK. The Listener maps the callback to onNext or to a ServiceException, and drops
 * it after disposal.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopStampData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopStampListener

import io.reactivex.Observable
import io.reactivex.Observer

import service.error.ServiceException

import io.reactivex.disposables.Disposable

import kr.co.renvenix.networklibrary.NetworkChecker

/**
 * The same MerchantReqData object is reused by every subscription; changes made to it before
 * subscribing affect the request sent.
 */
class GetStampInfoByMerchantObServer(
    @JvmField val data: MerchantReqData
) :
    Observable<Any>() {

    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
            return
        }

        KonaPrePay.getInstance().delivery.getStampInfoByMerchant(data, listener)
    }

    class Listener(
        private val observer: Observer<in Any>
    ) : OnLopStampListener, Disposable {

        private var isDisposed: Boolean = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        /**
         * Unlike the stamp policy lookup, a failure here reaches the observer as an error rather
         * than an empty result.
         */
        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        override fun onSuccess(
            data: LopStampData
        ) {
            if (!isDisposed)
                observer.onNext(data)
        }
    }

}
