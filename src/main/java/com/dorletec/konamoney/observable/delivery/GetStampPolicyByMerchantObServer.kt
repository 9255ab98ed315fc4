/*
 * Requests a merchant's stamp policy through the SDK's coupon module, not its delivery module, and
 * emits a StampPolicyInfoData through an Observable. Each subscription gets its own Listener,
 * given to the observer before the network check. With no network the observer gets a
 * ServiceException. An SDK failure instead yields a default StampPolicyInfoData, so the error
 * codes from the SDK never reach subscribers.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import com.dorletec.konaprepaysdk.model.data.StampPolicyInfoData
import com.dorletec.konaprepaysdk.presenter.coupon.OnStampPolicyInfoListener

import io.reactivex.Observable
import io.reactivex.Observer

import service.error.ServiceException

import io.reactivex.disposables.Disposable

import kr.co.renvenix.networklibrary.NetworkChecker

/**
 * data is read at subscription time, not copied at construction, so later edits to the
 * MerchantReqData show up in the next request.
 */
class GetStampPolicyByMerchantObServer(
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

        KonaPrePay.getInstance().coupon.getStampPolicyByMerchant(data, listener)
    }

    class Listener(
        private val observer: Observer<in Any>
    ) : OnStampPolicyInfoListener, Disposable {

        private var isDisposed: Boolean = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        // A failed lookup is reported as an empty policy rather than an error
        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onNext(StampPolicyInfoData())
        }

        override fun onSuccess(
            data: StampPolicyInfoData
        ) {
            // A real policy and the empty fallback arrive through the same onNext, so subscribers
            // must tell them apart by content.
            if (!isDisposed)
                observer.onNext(data)
        }
    }

}
