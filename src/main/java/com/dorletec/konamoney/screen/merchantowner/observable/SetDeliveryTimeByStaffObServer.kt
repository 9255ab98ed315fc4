/*
 * Runs the SDK's set-delivery-time request for a place when subscribed and reports the outcome
 * through RxJava. subscribeActual gives the observer a Listener as its Disposable. It then either
 * fails at once when there is no network or passes that Listener to the SDK, which reports back
 * through onSuccess or onFailure.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.model.data.LopPlaceTimeData

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import service.error.ServiceException

import kr.co.renvenix.networklibrary.NetworkChecker

class SetDeliveryTimeByStaffObServer(val placeId: String, val placeTimeDataList: List<LopPlaceTimeData>) : Observable<Any>() {
    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        // Handed over before any callback can fire, so the observer can dispose even while the
        // request is pending.
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            // no network connection
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.setDeliveryTimeByStaff(placeId, placeTimeDataList, listener)
        }
    }

    class Listener(private val observer: Observer<in Any>) : OnTaskFinishListener, Disposable {
        private var isDisposed = false

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed()) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        override fun onSuccess() {
            if (!isDisposed()) {
                observer.onNext("")
            }
        }

        /**
         * Only sets the flag: the SDK request still runs, but its later result is dropped.
         */
        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }
    }
}
