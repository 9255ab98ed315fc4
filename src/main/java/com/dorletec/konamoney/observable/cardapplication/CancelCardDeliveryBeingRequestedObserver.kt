/*
 * Wraps the SDK request that cancels a pending card delivery as an RxJava Observable of String. On
 * subscribe, a Listener is handed to the subscriber as its Disposable. Then either a network error
 * is emitted, or the SDK call runs with that same Listener. The Listener turns the SDK callbacks
 * into onNext, onError or onComplete, and onInternal ends the stream with no value.
 */
package com.dorletec.konamoney.observable.cardapplication

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import com.dorletec.konaprepaysdk.model.data.CancelIssuanceOfCardReqData
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.QueryEncoder
import service.error.ServiceException

class CancelCardDeliveryBeingRequestedObserver(val cancelData: CancelIssuanceOfCardReqData) : Observable<String>()
{
    override fun subscribeActual(observer: Observer<in String>)
    {
        val listener = Listener(observer)
        // Handing over the disposable before any event lets the subscriber cancel at once, and the
        // listener's flag then mutes later failure and internal callbacks.
        observer.onSubscribe(listener)

        if (!QueryEncoder.isNetworkAvailable(KonaApplication.getContext()))
        {
            // With no network the SDK is never called, and the subscriber gets only this error.
            observer.onError(ServiceException("30_1002", ""))
        }
        else
        {
            KonaPrePay.getInstance().cardApplication.cancelCardDeliveryBeingRequested(cancelData, listener)
        }
    }
    class Listener(private val observer: Observer<in String>) : OnTaskFinishWithIntlListener, Disposable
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

        override fun onInternal(errorCode: String, errorMsg: String)
        {
            if (!isDisposed)
            {
                observer.onComplete()
            }
        }

        override fun onSuccess()
        {
            observer.onNext("")
        }
    }
}
