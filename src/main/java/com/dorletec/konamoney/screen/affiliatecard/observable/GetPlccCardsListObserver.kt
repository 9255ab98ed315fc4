/*
 * Fetches the PLCC card list through the app's network utility as a cold Observable, one request
 * per subscription. The Listener is both the network callback and the Disposable given to the
 * subscriber. Disposing only sets a flag that silences later callbacks. With no network the
 * request is never sent, and the subscriber gets an error with code "30_1002" and an empty
 * message.
 */
package com.dorletec.konamoney.screen.affiliatecard.observable

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.affiliatecard.data.PlccCardsListRoot
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

class GetPlccCardsListObserver(val activity: Activity) : Observable<PlccCardsListRoot.PlccCardsListData>() {

    override fun subscribeActual(observer: Observer<in PlccCardsListRoot.PlccCardsListData>) {
        Listener(observer, activity).also { listener ->
            observer.onSubscribe(listener)

            if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext()))
                observer.onError(ServiceException("30_1002", ""))
            else
                KonaNetworkUtil.getInstance().getPlccCards(listener)
        }
    }

    /**
     * The activity is passed only to the BaseNetworkListener constructor. The pre- and
     * post-execute hooks are empty, so this class drives no progress display.
     */
    class Listener(private val observer: Observer<in PlccCardsListRoot.PlccCardsListData>, activity: Activity)
        : BaseNetworkListener(activity), Disposable {

        private var isDisposed = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed() = isDisposed

        /**
         * The PromptError status code becomes the string code of the ServiceException, the same
         * shape used for non-zero server result codes.
         */
        override fun onFailure(error: PromptError) {
            if (!isDisposed) {
                observer.onError(ServiceException(error.statusCode.toString(), error.message))
            }
        }

        override fun onPostExecute() {
        }

        override fun onPreExecute() {
        }

        override fun onSuccess(response: Any) {
            // The response must be a PlccCardsListRoot, or the cast throws. A resultCode other
            // than 0 becomes an error; 0 emits the data, or completes without a value when the
            // data is absent. A stream that emitted the data never completes.
            if (!isDisposed) {
                (response as PlccCardsListRoot).also { root ->
                    if (root.header.resultCode != 0) observer.onError(ServiceException(root.header.resultCode.toString(), root.header.resultMessage))
                    else root.data?.let { observer.onNext(it) } ?: observer.onComplete()
                }
            }
        }
    }
}
