/*
 * Relays a prepaid-card list callback to an RxJava observer typed for Any. Success emits the list,
 * failure wraps the code and message in a ServiceException, and a disposed flag suppresses both.
 * The lifecycle and connection-error hooks are empty.
 */
package com.dorletec.konamoney.observable.cardservice

import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import service.error.ServiceException

internal class GetPrepaidCardListExcludeBasicCoObServerListener(val observer: Observer<in Any>) : BaseDataCallback<MutableList<PrepaidCardData>>, Disposable {
    /**
     * Flipped once by dispose() and never reset, so a disposed listener stays silent from then on.
     */
    private var disposed : Boolean = false

    override fun onFailure(errorCode: String, errorMsg: String) {
        if(!isDisposed){
            observer.onError(ServiceException(errorCode, errorMsg))
        }
    }

    override fun onPreExecute() {
        //NO-OP
    }

    override fun onSuccess(list: MutableList<PrepaidCardData>) {
        if(!isDisposed) {
            observer.onNext(list)
        }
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
