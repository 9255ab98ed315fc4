/*
 * Registers the given request data with the SDK's card application module, and emits the basic
 * card info it returns as an RxJava Observable. The Listener is given to the subscriber as its
 * Disposable before the network check, and then serves as the SDK callback. While the Listener is
 * not disposed, onFailure and onInternal both end the stream in an error. onSuccess emits the
 * CardBasicInfoData.
 */
package com.dorletec.konamoney.observable.cardapplication

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.model.data.TalvaRixInfoReqData
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnRegisterTalvaRixListener
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.QueryEncoder
import service.error.ServiceException

class RegisterTalvaRixObserver(val talvaRixData: TalvaRixInfoReqData) : Observable<CardBasicInfoData>()
{
    override fun subscribeActual(observer: Observer<in CardBasicInfoData>)
    {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!QueryEncoder.isNetworkAvailable(KonaApplication.getContext()))
        {
            // Without network the SDK call is skipped.
            observer.onError(ServiceException("30_1002", ""))
        }
        else
        {
            KonaPrePay.getInstance().cardApplication.registerTalvaRix(talvaRixData, listener)
        }
    }
    class Listener(private val observer: Observer<in CardBasicInfoData>) : OnRegisterTalvaRixListener, Disposable
    {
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

        // The SDK's internal results are forwarded as errors so the stream always terminates.
        override fun onInternal(errorCode: String?, errorMsg: String?)
        {
            if (!isDisposed)
            {
                // A null code or message is passed on as an empty string.
                observer.onError(ServiceException(errorCode ?: "", errorMsg ?: ""))
            }
        }

        // The feature string from the SDK is not used; only data is emitted.
        override fun onSuccess(data: CardBasicInfoData, feature: String?)
        {
            observer.onNext(data)
        }
    }
}
