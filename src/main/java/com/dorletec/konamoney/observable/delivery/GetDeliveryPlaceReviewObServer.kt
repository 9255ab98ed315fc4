/*
 * Turns the SDK's review lookup for one place into an Observable. The placeId given at
 * construction is passed to the SDK on every subscription. Each subscription gets a fresh
 * Listener, registered with the observer first and then with the SDK, which forwards the review
 * list or a ServiceException unless the observer has disposed it.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewDetailListData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPlaceReviewDetailListListener

import io.reactivex.Observable
import io.reactivex.Observer

import service.error.ServiceException

import io.reactivex.disposables.Disposable

import kr.co.renvenix.networklibrary.NetworkChecker

class GetDeliveryPlaceReviewObServer(@JvmField val placeId: String) :
    Observable<Any>() {

    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        // Without a connection the SDK is never called, and the observer gets a ServiceException
        // with code "30_1002" and an empty message.
        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
            return
        }

        KonaPrePay.getInstance().delivery.getDeliveryPlaceReview(placeId, listener)
    }

    class Listener(
        private val observer: Observer<in Any>
    ) : OnLopPlaceReviewDetailListListener, Disposable {

        private var isDisposed: Boolean = false

        /**
         * This only flips the flag. The request already handed to the SDK is not cancelled; its
         * later callback is simply ignored.
         */
        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        override fun onSuccess(
            data: LopPlaceReviewDetailListData
        ) {
            if (!isDisposed)
                observer.onNext(data)
        }
    }
}
