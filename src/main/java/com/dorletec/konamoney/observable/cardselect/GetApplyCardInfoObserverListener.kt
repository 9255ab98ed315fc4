/*
 * Adapts a network callback into an RxJava observer for the apply-card-info request. The listener
 * receives the raw response and checks the result code in its header. It then either emits the
 * parsed root or raises a ServiceException. It also serves as the subscription's Disposable, so
 * once it is disposed any later callback is dropped silently.
 */
package com.dorletec.konamoney.observable.cardselect

import android.app.Activity
import com.dorletec.konamoney.data.jackson.ApplyCardInfoRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

internal class GetApplyCardInfoObserverListener(private val observer: Observer<in Any>, activity: Activity) : BaseNetworkListener(activity), Disposable {


    override fun onPreExecute() {

    }

    /**
     * Set only by dispose(). Both result callbacks check it before touching the observer.
     */
    private var disposed: Boolean = false

    override fun dispose() {
        disposed = true
    }

    override fun isDisposed(): Boolean {
        return disposed
    }

    override fun onPostExecute() {

    }

    override fun onFailure(error: PromptError) {
        if (!isDisposed)
            observer.onError(ServiceException(error.statusCode.toString(), error.message))
    }

    override fun onSuccess(response: Any) {
        if (!isDisposed) {
            // Unchecked cast: a response of any other type throws ClassCastException here instead
            // of reaching onError.
            val root = response as ApplyCardInfoRoot
            // Zero means success. Any other code, for example 3, becomes ServiceException("3",
            // resultMessage), and no item is emitted.
            if (root.header.resultCode != 0) {
                observer.onError(ServiceException(root.header.resultCode.toString(), root.header.resultMessage))
            } else {
                observer.onNext(root)
            }


        }
    }

}
