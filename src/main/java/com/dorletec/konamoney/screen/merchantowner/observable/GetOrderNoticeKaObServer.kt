/*
 * Fetches the order KA list through the app's network utility and exposes it as an RxJava
 * Observable of MOKaListRoot. Subscription gives the Listener to the observer as its Disposable,
 * then fails at once with code 30_1002 when offline, or starts the request with the Listener as
 * the callback. Both transport failures and responses with a nonzero header resultCode arrive as
 * ServiceException. Disposal only flips a flag, so callbacks that come after it are ignored.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.BaseRoot
import com.dorletec.konamoney.data.jackson.MOKaListRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

class GetOrderNoticeKaObServer(val activity: Activity) : Observable<MOKaListRoot>() {


    override fun subscribeActual(observer: Observer<in MOKaListRoot>) {
        val listener = GetOrderNoticeKaObServer.Listener(observer, activity)
        observer.onSubscribe(listener)

        (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())).let {
            if(it){
                observer.onError(ServiceException("30_1002", ""))
            }else {
                KonaNetworkUtil.getInstance().getOrderKaList(listener)
            }
        }
    }

    class Listener(val observer: Observer<in MOKaListRoot>, activity: Activity) : BaseNetworkListener(activity), Disposable {
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onPreExecute() {}

        override fun onPostExecute() {}

        override fun onFailure(error: PromptError?) {
            if(!isDisposed)
                // A null error emits nothing. A non-null error whose message is null throws
                // NullPointerException at the !! rather than calling onError.
                error?.let { observer.onError(ServiceException(it.statusCode.toString(), it.message!!)) }
        }

        override fun onSuccess(response: Any?) {
            if(!isDisposed) {
                val response = response as MOKaListRoot
                // The resultCode is turned into the error code string; for example, 12 becomes
                // ServiceException("12", resultMessage). Only 0 lets the list through.
                if (response.header.resultCode != 0) {
                    observer.onError(ServiceException(response.header.resultCode.toString(), response.header.resultMessage))
                } else {
                    observer.onNext(response)
                }
            }
        }

    }
}
