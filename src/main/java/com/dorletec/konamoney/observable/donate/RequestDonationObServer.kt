/*
 * Turns the SDK's donation request into an RxJava Observable<DonateResult>. Subscribing hands the
 * observer the Listener as its Disposable. It then either errors with ServiceException "30_1002"
 * when offline or submits campaignId, the donation data and the card to the SDK. The Listener maps
 * the SDK's three outcomes: success emits the DonateResult, failure becomes onError with the SDK's
 * code and message, and the internal callback ends the stream with onComplete and no item.
 */
package com.dorletec.konamoney.observable.donate

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.DonateResult
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.RequestDonationData
import com.dorletec.konaprepaysdk.presenter.donate.OnDonateResultListener
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

/**
 * Each subscription calls requestDonation again, so subscribing twice to one instance sends two
 * donation requests.
 */
class RequestDonationObServer(
    private val campaignId: String,
    private val requestDonationData: RequestDonationData,
    private val cardData: PrepaidCardData)
    : Observable<DonateResult>(){
    override fun subscribeActual(observer: Observer<in DonateResult>) {
        val listener = Listener(observer)

        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(
                ServiceException(
                    "30_1002",
                    ""
                )
            )
        } else KonaPrePay.getInstance().donate.requestDonation(campaignId, requestDonationData, cardData, listener)

    }

    private class Listener(private val observer: Observer<in DonateResult>) :
        OnDonateResultListener, Disposable {

        /**
         * Disposal stops forwarding callbacks but does not withdraw a request already handed to
         * the SDK.
         */
        private var isDisposed: Boolean = false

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

        /**
         * The error code and message given here are not passed on. The subscriber sees only
         * completion, with no DonateResult.
         */
        override fun onInternal(errorCode: String, errorMsg: String) {
            if(!isDisposed)
                observer.onComplete()
        }

        override fun onSuccess(result: DonateResult) {
            if(!isDisposed)
                observer.onNext(result)
        }
    }
}
