/*
 * Asks the SDK for a user's review count filtered by a review status and an order status, and
 * emits the resulting LopPlaceReviewCountData through an Observable. Both filters are fixed when
 * the instance is built. Each subscription registers a new Listener with the observer, checks the
 * network and then calls the SDK. The Listener maps success to onNext and failure to a
 * ServiceException, and ignores callbacks after disposal.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.LopReviewStatus
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewCountData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPlaceReviewCountListener

import io.reactivex.Observable
import io.reactivex.Observer

import service.error.ServiceException

import io.reactivex.disposables.Disposable

import kr.co.renvenix.networklibrary.NetworkChecker

class GetDeliveryUserReviewCountObServer(
    @JvmField val reviewStatus: LopReviewStatus,
    @JvmField val orderStatus: DeliveryOrderStatus
) :
    Observable<Any>() {

    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
            return
        }

        // reviewStatus goes first and orderStatus second. Because both are construction-time
        // fields, every subscription to one instance sends the same query; a different filter
        // needs a new instance.
        KonaPrePay.getInstance().delivery.getDeliveryUserReviewCount(
            reviewStatus,
            orderStatus,
            listener
        )
    }

    class Listener(
        private val observer: Observer<in Any>
    ) : OnLopPlaceReviewCountListener, Disposable {

        private var isDisposed: Boolean = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        /**
         * SDK failures and the no-network case both reach onError as ServiceException, so one
         * error handler covers both.
         */
        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        override fun onSuccess(
            data: LopPlaceReviewCountData
        ) {
            if (!isDisposed)
                observer.onNext(data)
        }
    }
}
