/*
 * Turns an online transaction-log query into an RxJava Observable of PageInfoData. subscribeActual
 * hands the Listener to the observer, checks the network, builds a TxLogReqData and passes it with
 * the page arguments to the SDK. The Listener then relays the SDK's success or failure callback
 * unless it has been disposed.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionLogInquiryListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class LopTransactionLogFromOnlineObServer(
    private val lopPar: String,
    private val lopNrNumber: String,
    private val lopOrderId: String,
    private val pageNumber: Int,
    private val pageSize: Int,
    private val startDate: String,
    private val endDate: String
) : Observable<PageInfoData>() {

    override fun subscribeActual(observer: Observer<in PageInfoData>) {

        val listener = Listener(observer)

        // The observer gets its Disposable before the network check, because RxJava expects
        // onSubscribe ahead of onError.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // "30_1002": no network connection
            observer.onError(ServiceException("30_1002", ""))
            return
        }

        // The request carries the constructor's identifiers and date strings as given, with no
        // parsing or checking here, and always asks for descending order.
        val data = TxLogReqData().apply {
            par = lopPar
            transStartDt = startDate
            transEndDt = endDate
            orderByDirection = "DESC"
            nrNumber = lopNrNumber
            orderId = lopOrderId
        }

        KonaPrePay.getInstance().transaction
            .getTransactionLogFromOnline(data, pageNumber, pageSize, listener)
    }

    /**
     * Disposal only flips isDisposed. The SDK call still finishes, and its result is then
     * discarded.
     */
    class Listener(val observer: Observer<in PageInfoData>) : OnTransactionLogInquiryListener, Disposable {

        private var isDisposed = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        /**
         * The list and page info are bundled into one PageInfoData emission. No onComplete
         * follows, so subscribers see the stream end only through an error or by disposing.
         */
        override fun onSuccess(list: List<TransactionLogData>, pageInfo: PageInfo) {
            if (!isDisposed) {
                observer.onNext(PageInfoData(list, pageInfo))
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }
    }
}
