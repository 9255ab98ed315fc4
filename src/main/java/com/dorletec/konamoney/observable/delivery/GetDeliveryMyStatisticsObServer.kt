/*
 * Fetches delivery statistics from the SDK and emits them as LopMyStatisticsData through an
 * Observable. The SDK call takes no request arguments here. The class has no constructor
 * parameters, so every subscription makes the same parameterless SDK call, and only connectivity
 * decides whether it is made.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopMyStatisticsListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import service.error.ServiceException
import kr.co.renvenix.networklibrary.NetworkChecker

class GetDeliveryMyStatisticsObServer : Observable<LopMyStatisticsData>() {

    override fun subscribeActual(observer: Observer<in LopMyStatisticsData>) {
        // A new Listener for each subscription keeps each subscriber's disposed state separate.
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.getDeliveryMyStatistics(listener)
        }
    }

    internal class Listener(private val observer: Observer<in LopMyStatisticsData>) : OnLopMyStatisticsListener, Disposable {
        private var isDisposed = false

        override fun onSuccess(data: LopMyStatisticsData) {
            if (!isDisposed) {
                observer.onNext(data)
            }
        }

        /**
         * SDK failures reach the observer as a ServiceException with the original code and
         * message.
         */
        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }
    }
}
