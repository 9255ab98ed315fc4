/*
 * Fetches the latest notice count data through the app's network utility and exposes it as an
 * RxJava Observable of NoticeCountDataRoot. Subscription gives the Listener to the observer as its
 * Disposable. It then either fails with ServiceException 30_1002 when offline or starts the
 * request with the Listener as the callback. Transport failures and responses with a nonzero
 * header resultCode both surface as ServiceException, and disposal sets a flag that both callbacks
 * check before emitting.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.BaseRoot
import com.dorletec.konamoney.data.jackson.NoticeCountDataRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

class GetOrderNoticeNewCountObServer(val activity: Activity, val count: Int = 0) : Observable<NoticeCountDataRoot>() {


    override fun subscribeActual(observer: Observer<in NoticeCountDataRoot>) {
        val listener = GetOrderNoticeNewCountObServer.Listener(observer, activity)
        observer.onSubscribe(listener)

        (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())).let {
            if(it){
                observer.onError(ServiceException("30_1002", ""))
            }else {
                KonaNetworkUtil.getInstance().getLatestNoticeCount(listener)
            }
        }
    }

    class Listener(val observer: Observer<in NoticeCountDataRoot>, activity: Activity) : BaseNetworkListener(activity), Disposable {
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
                // A null error emits nothing. A non-null error with a null message throws
                // NullPointerException at the !! instead of calling onError.
                error?.let { observer.onError(ServiceException(it.statusCode.toString(), it.message!!)) }
        }

        override fun onSuccess(response: Any?) {
            if(!isDisposed) {
                val response = response as NoticeCountDataRoot
                // For example, resultCode 0 emits the count data, while resultCode 7 emits
                // ServiceException("7", resultMessage) and no item.
                if (response.header.resultCode != 0) {
                    observer.onError(ServiceException(response.header.resultCode.toString(), response.header.resultMessage))
                } else {
                    observer.onNext(response)
                }
            }
        }

    }
}
