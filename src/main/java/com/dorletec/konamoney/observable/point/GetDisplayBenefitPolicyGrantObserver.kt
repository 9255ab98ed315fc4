/*
 * Exposes the KonaPrePay point API's display-benefit policy grant lookup, for a policyId and
 * providerGrpId, as an RxJava Observable. Subscribing gives the observer a Listener as its
 * Disposable. It then fails immediately when no network is connected, or otherwise hands the
 * Listener to the SDK call. The SDK's callbacks come back as onError or onNext.
 */
package com.dorletec.konamoney.observable.point

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PointDisplayBenefitData
import com.dorletec.konaprepaysdk.presenter.point.OnPointDisplayBenefitListener
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class GetDisplayBenefitPolicyGrantObserver(val policyId: String, val providerGrpId: String) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        }
        else {
            KonaPrePay.getInstance().point.getDisplayBenefitPolicyGrant(policyId, providerGrpId, listener)
        }
    }

    /**
     * Implements the SDK's own callback interface, so failures arrive as code and message strings
     * and pass through unchanged; disposal only suppresses delivery.
     */
    class Listener(private val observer: Observer<in Any>) : OnPointDisplayBenefitListener, Disposable {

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

        override fun onSuccess(response: PointDisplayBenefitData) {
            if (!isDisposed) {
                // The data is emitted as is, with no result-code check at this level.
                observer.onNext(response)
            }
        }

    }
}
