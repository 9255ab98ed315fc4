/*
 * Wraps the prepaid SDK's card-summary request in an RxJava Observable. On subscribe it hands the
 * observer a Listener as its Disposable and checks connectivity. It then either starts the SDK
 * call with that listener or fails at once with NetworkErrorException. The listener forwards the
 * SDK's success or failure to the observer unless it has been disposed first.
 */
package com.dorletec.konamoney.observable.cardservice

import android.accounts.NetworkErrorException
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCardSummaryListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class GetKonaCardSummaryObserver : Observable<KonaCardSummaryData>() {

    override fun subscribeActual(observer: Observer<in KonaCardSummaryData>) {
        val listener = Listener(observer)
        // onSubscribe comes before any other signal, as the Observable contract requires. This
        // lets the observer dispose even if the offline error below fires synchronously.
        observer.onSubscribe(listener)

        if (NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            KonaPrePay.getInstance().cardService.getCardSummary(listener)
        } else {
            observer.onError(NetworkErrorException())
        }
    }

    internal class Listener(private val observer: Observer<in KonaCardSummaryData>) : OnCardSummaryListener, Disposable {
        private var disposed: Boolean = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        /**
         * A null summary is replaced by a default-constructed KonaCardSummaryData, so subscribers
         * always receive a non-null item.
         */
        override fun onSuccess(cardSummaryData: KonaCardSummaryData?) {
            if (!isDisposed) {
                if (cardSummaryData == null) {
                    observer.onNext(KonaCardSummaryData())
                } else {
                    observer.onNext(cardSummaryData)
                }
            }
        }

        /**
         * Failure codes and messages are passed through unchanged inside a ServiceException.
         */
        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }
    }
}
