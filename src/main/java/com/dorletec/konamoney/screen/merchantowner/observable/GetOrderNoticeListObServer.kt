/*
 * Fetches one page of order notices for a given KA id through the app's network utility and
 * exposes it as an RxJava Observable of NoticeListDataRoot. The page defaults to 1. Because kaId
 * follows it with no default, callers that omit page must name kaId. Subscription registers the
 * Listener as the observer's Disposable, then either fails when offline or starts the request. The
 * Listener maps transport errors and nonzero header result codes to ServiceException.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.BaseRoot
import com.dorletec.konamoney.data.jackson.NoticeListDataRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

class GetOrderNoticeListObServer(val activity: Activity, val page: Int = 1, val kaId: String) : Observable<NoticeListDataRoot>() {


    override fun subscribeActual(observer: Observer<in NoticeListDataRoot>) {
        val listener = GetOrderNoticeListObServer.Listener(observer, activity)
        observer.onSubscribe(listener)

        (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())).let {
            if(it){
                observer.onError(ServiceException("30_1002", ""))
            }else {
                // page and kaId are passed through unchanged, so paging is driven entirely by the
                // value the caller chose when constructing this Observable.
                KonaNetworkUtil.getInstance().getOrderNoticeList(page, kaId, listener)
            }
        }
    }

    class Listener(val observer: Observer<in NoticeListDataRoot>, activity: Activity) : BaseNetworkListener(activity), Disposable {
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
                val response = response as NoticeListDataRoot
                // For example, resultCode 0 emits the page, while resultCode 3 emits
                // ServiceException("3", resultMessage) and no item.
                if (response.header.resultCode != 0) {
                    observer.onError(ServiceException(response.header.resultCode.toString(), response.header.resultMessage))
                } else {
                    observer.onNext(response)
                }
            }
        }

    }
}
