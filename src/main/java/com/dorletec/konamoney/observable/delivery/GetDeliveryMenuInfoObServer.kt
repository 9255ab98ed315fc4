/*
 * Retrieves delivery menu information for the given LopMenuReqData and exposes it as an Observable
 * of LopMenuData. On subscribe, the observer gets the Listener first. It then gets either an
 * immediate offline ServiceException (code 30_1002, empty message) or, later, the SDK's success
 * data or failure code through the same Listener.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopMenuReqData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopMenuListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import service.error.ServiceException
import kr.co.renvenix.networklibrary.NetworkChecker

class GetDeliveryMenuInfoObServer(private val reqData: LopMenuReqData) : Observable<LopMenuData>() {

    override fun subscribeActual(observer: Observer<in LopMenuData>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.getDeliveryMenuInfo(reqData, listener)
        }
    }

    internal class Listener(private val observer: Observer<in LopMenuData>) : OnLopMenuListener, Disposable {
        /**
         * Every callback reads this flag, and only dispose sets it. Once it is true, later SDK
         * results are discarded without reaching the observer.
         */
        private var isDisposed = false

        override fun onSuccess(data: LopMenuData) {
            if (!isDisposed) {
                observer.onNext(data)
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        /**
         * Does not cancel the menu request already sent to the SDK.
         */
        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }
    }
}
