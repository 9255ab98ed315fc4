/*
 * Fetches the order popup data through the app's network utility and exposes it as an RxJava
 * Observable of MONoticePopupDataRoot. Subscribing hands the Listener to the observer as its
 * Disposable. It then either fails with ServiceException 30_1002 when offline or starts the
 * request with the Listener as the callback. A failure becomes a ServiceException built from the
 * PromptError status code and message, and disposal sets a flag that silences both callbacks.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.MONoticePopupDataRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

class GetNoticePopupObServer(val activity: Activity)  : Observable<MONoticePopupDataRoot>() {


    override fun subscribeActual(observer: Observer<in MONoticePopupDataRoot>) {
        val listener = Listener(observer, activity)
        observer.onSubscribe(listener)

        (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())).let {
            if(it){
                observer.onError(ServiceException("30_1002", ""))
            }else {
                KonaNetworkUtil.getInstance().getOrderPopup(listener)
            }
        }
    }

    class Listener(private val observer: Observer<in MONoticePopupDataRoot>, activity: Activity?) : BaseNetworkListener(activity), Disposable {
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onPreExecute() {}

        override fun onPostExecute() {}

        override fun onFailure(error: PromptError) {
            if(!isDisposed)
                observer.onError(ServiceException(error.statusCode.toString(), error.message))
        }

        override fun onSuccess(response: Any?) {
            if(!isDisposed) {
                // The response is forwarded unchanged after the cast; its header is not inspected
                // here, so whatever result code it holds reaches subscribers inside the item.
                val response = response as MONoticePopupDataRoot
                observer.onNext(response)
            }
        }

    }
}
