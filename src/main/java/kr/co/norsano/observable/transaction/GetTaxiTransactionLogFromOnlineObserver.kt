/*
 * Turns the prepaid SDK's callback-based online transaction-log query into an RxJava Observable of
 * PageInfoData. One Listener instance is both the observer's Disposable and the SDK callback.
 * Disposing it only sets a flag, and both callbacks check that flag before forwarding. An offline
 * device gets an error without reaching the SDK.
 */
package kr.co.norsano.observable.transaction

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionLogInquiryListener
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class GetTaxiTransactionLogFromOnlineObserver(val reqData: TxLogReqData, val page: Int, val pageSize: Int): Observable<PageInfoData>() {
    override fun subscribeActual(observer: Observer<in PageInfoData>) {
        val listener = Listener( observer)
        // This call comes before the network check, so even the immediate offline error reaches an
        // observer that has already received its Disposable, as the Rx contract requires.
        observer.onSubscribe(listener)
        // Fails right away with 30_1002 when there is no network connection.
        if ( ! NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // The error message is left empty, so callers can tell this case only by the 30_1002
            // code.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().transaction
                    .getTransactionLogFromOnline(reqData, page, pageSize, listener)
        }
    }

    class Listener(val observer: Observer<in PageInfoData>): OnTransactionLogInquiryListener, Disposable {
        private var isDisposed = false
        override fun dispose() {
            this.isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return this.isDisposed
        }

        /**
         * SDK error codes and messages are passed through unchanged inside a ServiceException.
         */
        override fun onFailure(errorCode: String, errorMsg: String) {
            if ( ! isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        /**
         * Both arguments may be null and go into PageInfoData as they are, so a successful reply
         * with no list still emits one item.
         */
        override fun onSuccess(transactionLogDataList: List<TransactionLogData>?, pageInfo: PageInfo?) {
            if ( ! this.isDisposed()) {
                observer.onNext(PageInfoData(transactionLogDataList, pageInfo))
            }
        }
    }
}
