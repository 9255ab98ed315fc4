/*
 * Loads place information for placeId from the SDK and emits it as an Observable of LopPlaceData.
 * The order within a subscription is fixed: the observer receives the Listener as its Disposable,
 * connectivity is checked, and only then is the SDK asked. The same Listener takes the SDK's
 * reply.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPlaceListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import service.error.ServiceException
import kr.co.renvenix.networklibrary.NetworkChecker

class GetDeliveryPlaceInfoObServer(private val placeId: String) : Observable<LopPlaceData>() {

    override fun subscribeActual(observer: Observer<in LopPlaceData>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            // An offline subscription ends here with code 30_1002 and an empty message, and the
            // SDK is never called.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.getDeliveryPlaceInfo(placeId, listener)
        }
    }

    internal class Listener(private val observer: Observer<in LopPlaceData>) : OnLopPlaceListener, Disposable {
        private var isDisposed = false

        override fun onSuccess(data: LopPlaceData) {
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
         * After this, onSuccess and onFailure both return without touching the observer.
         */
        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }
    }
}
