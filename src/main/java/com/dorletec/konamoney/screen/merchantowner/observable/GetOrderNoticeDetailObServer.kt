/*
 * Loads the detail of one order notice, chosen by noticeId, through the app's network utility and
 * exposes it as an RxJava Observable. Subscription registers the Listener as the observer's
 * Disposable, then either fails immediately when offline or starts the request with the Listener
 * as the callback. The Listener reports two kinds of failure as ServiceException: transport errors
 * from a PromptError, and responses whose header resultCode is nonzero. Only a zero resultCode
 * produces an item.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.BaseRoot
import com.dorletec.konamoney.data.jackson.NoticeDetailDataRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

class GetOrderNoticeDetailObServer(val activity: Activity, val noticeId: Int) : Observable<NoticeDetailDataRoot>() {


    override fun subscribeActual(observer: Observer<in NoticeDetailDataRoot>) {
        val listener = GetOrderNoticeDetailObServer.Listener(observer, activity)
        observer.onSubscribe(listener)

        (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())).let {
            if(it){
                observer.onError(ServiceException("30_1002", ""))
            }else {
                KonaNetworkUtil.getInstance().getOrderNoticeDetail(noticeId, listener)
            }
        }
    }

    class Listener(val observer: Observer<in NoticeDetailDataRoot>, activity: Activity) : BaseNetworkListener(activity), Disposable {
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
                // NullPointerException at the !! instead of reaching onError.
                error?.let { observer.onError(ServiceException(it.statusCode.toString(), it.message!!)) }
        }

        override fun onSuccess(response: Any?) {
            if(!isDisposed) {
                val response = response as NoticeDetailDataRoot
                // For example, resultCode 0 emits the response, while resultCode 5 emits
                // ServiceException("5", resultMessage) and no item.
                if (response.header.resultCode != 0) {
                    observer.onError(ServiceException(response.header.resultCode.toString(), response.header.resultMessage))
                } else {
                    observer.onNext(response)
                }
            }
        }

    }
}
