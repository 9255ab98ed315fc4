/*
 * Requests the simple list of card issuance costs from the SDK, and exposes the result as an
 * Observable of CardWelcomeCostListData. Subscribing hands the subscriber a Listener as its
 * Disposable. After that, either a network error is emitted without calling the SDK, or costData
 * and the same Listener are passed to the SDK.
 */
package com.dorletec.konamoney.observable.cardapplication

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CardWelcomeCostListData
import com.dorletec.konaprepaysdk.model.data.CostOfCardWelcomeReqData
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCardWelcomeCostListListener
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.QueryEncoder
import service.error.ServiceException

class GetSimpleCostListOfCardIssueObserver(val costData: CostOfCardWelcomeReqData) : Observable<CardWelcomeCostListData>()
{
    override fun subscribeActual(observer: Observer<in CardWelcomeCostListData>)
    {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!QueryEncoder.isNetworkAvailable(KonaApplication.getContext()))
        {
            // Error code "30_1002" with an empty message marks the case where the network is
            // missing.
            observer.onError(ServiceException("30_1002", ""))
        }
        else
        {
            KonaPrePay.getInstance().cardApplication.getSimpleCostListOfCardIssue(costData, listener)
        }
    }
    class Listener(private val observer: Observer<in CardWelcomeCostListData>) : OnCardWelcomeCostListListener, Disposable
    {
        // Only onFailure reads this flag, so a failure that arrives after dispose is dropped.
        private var disposed = false

        override fun dispose()
        {
            disposed = true
        }

        override fun isDisposed(): Boolean
        {
            return disposed
        }

        override fun onFailure(errorCode: String, errorMsg: String)
        {
            if (!isDisposed)
            {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        override fun onSuccess(data: CardWelcomeCostListData)
        {
            // The SDK's data object is forwarded unchanged as the emitted value.
            observer.onNext(data)
        }
    }
}
