/*
 * Bridges a data-source callback that delivers a list of prepaid cards to an RxJava observer typed
 * for Any. Success emits the list as one item, and failure becomes a ServiceException. Both are
 * dropped once dispose() has been called, and the progress and connection-error hooks do nothing.
 */
package com.dorletec.konamoney.observable.cardservice

import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import service.error.ServiceException

internal class GetListWalletCardValueObserverListener(private val observer: Observer<in Any>) : BaseDataCallback<MutableList<out PrepaidCardData>>, Disposable {
    private var disposed: Boolean = false

    override fun onSuccess(response: MutableList<out PrepaidCardData>) {
        if (!isDisposed) {
            // The whole list is a single onNext item, and an empty list is still emitted.
            observer.onNext(response as Any)
        }
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        if (!isDisposed) {
            observer.onError(ServiceException(errorCode, errorMsg))

        }
    }

    override fun onPreExecute() {
        //NO-OP
    }

    override fun onPostExecute() {
        //NO-OP
    }

    override fun onNetworkConnectionError() {
        //NO-OP
    }

    override fun dispose() {
        disposed = true
    }

    override fun isDisposed(): Boolean {
        return disposed
    }
}
