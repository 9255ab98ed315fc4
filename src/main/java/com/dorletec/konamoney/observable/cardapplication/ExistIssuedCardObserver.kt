/*
 * Asks the SDK whether an issued card exists for the given kaId, and exposes the Boolean answer as
 * an RxJava Observable. The Listener is registered with the subscriber before the network check,
 * so it can be disposed at once. Without network an error is emitted; otherwise the SDK reports
 * back through the same Listener.
 */
package com.dorletec.konamoney.observable.cardapplication

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnExistIssuedCardListener
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.QueryEncoder
import service.error.ServiceException

class ExistIssuedCardObserver(val kaId: String?) : Observable<Boolean>()
{
    override fun subscribeActual(observer: Observer<in Boolean>)
    {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (!QueryEncoder.isNetworkAvailable(KonaApplication.getContext()))
        {
            observer.onError(ServiceException("30_1002", ""))

        }
        else
        {
            // kaId may be null, and it is passed to the SDK as it is.
            KonaPrePay.getInstance().cardApplication.existIssuedCard(kaId, listener)
        }
    }

    class Listener(private val observer: Observer<in Boolean>) : OnExistIssuedCardListener, Disposable
    {
        // Set only by dispose, and onFailure checks it before forwarding an error.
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

        override fun onSuccess(data: Boolean)
        {
            observer.onNext(data)
        }
    }
}
