/*
 * Fetches the card products to display for a service id through the app's own network layer, and
 * exposes the parsed response as an Observable. The Listener is a BaseNetworkListener built with
 * the Activity. It is given to the subscriber as its Disposable and to KonaNetworkUtil as the
 * callback. Transport failures and responses whose header result code is non-zero both end in
 * onError. Only a zero result code reaches onNext, carrying the whole root object.
 */
package com.dorletec.konamoney.observable.cardapplication

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.CardApplyProductsInfoRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.PromptError
import kr.co.renvenix.networklibrary.QueryEncoder
import service.error.ServiceException

class GetDisplayProductsButtonObserver(val activity: Activity, private val serviceId: String) : Observable<CardApplyProductsInfoRoot>()
{
    override fun subscribeActual(observer: Observer<in CardApplyProductsInfoRoot>)
    {
        val listener = Listener(observer, activity)
        observer.onSubscribe(listener)

        if (!QueryEncoder.isNetworkAvailable(KonaApplication.getContext()))
        {
            observer.onError(ServiceException("30_1002", ""))

        }
        else
        {
            KonaNetworkUtil.getInstance().getCardApplyProductsInfo(serviceId, listener)
        }
    }


    class Listener(private val observer: Observer<in CardApplyProductsInfoRoot>, activity: Activity) : BaseNetworkListener(activity), Disposable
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

        // For a transport failure, the PromptError's numeric status code is turned into the string
        // code of the ServiceException.
        override fun onFailure(error: PromptError)
        {
            if (!isDisposed)
            {
                // 실패로 처리..
                observer.onError(ServiceException(error.statusCode.toString(), error.message))
            }
        }

        // No work is done before or after the request.
        override fun onPostExecute()
        {
        }

        override fun onPreExecute()
        {
        }

        override fun onSuccess(response: Any)
        {
            if (!isDisposed)
            {
                // 전문으로 성공 실패를 판별...
                val rxResponse: CardApplyProductsInfoRoot = response as CardApplyProductsInfoRoot
                // A header result code of 0 means success. Any other value, say 3, is sent as code
                // "3" together with the header's result message.
                if (rxResponse.getHeader().getResultCode() != 0)
                {
                    observer.onError(ServiceException(rxResponse.getHeader().getResultCode().toString(), rxResponse.getHeader().getResultMessage()))
                }
                else
                {
                    observer.onNext(rxResponse)
                }
            }
        }


    }
}
