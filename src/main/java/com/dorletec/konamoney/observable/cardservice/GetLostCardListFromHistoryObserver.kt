/*
 * Turns the SDK's lost-card-list-from-history request into an RxJava Observable keyed by par.
 * Subscription installs the Listener as the observer's Disposable. It then starts the request only
 * when the network check passes, and otherwise signals NetworkErrorException. The listener relays
 * the response or a ServiceException while it is not disposed.
 */
package com.dorletec.konamoney.observable.cardservice

import android.accounts.NetworkErrorException
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnLostCardListListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

/**
 * par is passed to the SDK untouched and read at each subscription, so every subscribe issues a
 * new request.
 */
class GetLostCardListFromHistoryObserver(public val par: String) : Observable<LostCardListData>() {

    override fun subscribeActual(observer: Observer<in LostCardListData>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            // The second argument is a fixed version string sent with every request made by this
            // class.
            KonaPrePay.getInstance().cardService.getLostCardListFromHistory(par, "v2", listener)
        } else {
            observer.onError(NetworkErrorException())
        }
    }

    internal class Listener(private val observer: Observer<in LostCardListData>) : OnLostCardListListener, Disposable {
        private var disposed: Boolean = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        /**
         * The response is forwarded as is. Unlike the card-summary listener, no default object is
         * substituted here.
         */
        override fun onSuccess(response: LostCardListData) {
            if (!isDisposed) {
                observer.onNext(response)
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }
    }
}
