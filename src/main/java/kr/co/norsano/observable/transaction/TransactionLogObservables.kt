/*
 * Builds a transaction-log query for a card and date range, always ordered descending, and hands
 * it to the online observer.
 */
package kr.co.norsano.observable.transaction

import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import com.dorletec.konamoney.data.PageInfoData
import io.reactivex.Observable

object TransactionLogObservables {
    fun getTransactionLog(par: String, nrNumber: String, startDate: String, endDate: String): Observable<PageInfoData> {
        // This shortcut requests page 1 with a page size of 1.
        return getTransactionLogPage(par, nrNumber, startDate, endDate, 1, 1)
    }

    fun getTransactionLogPage(par: String, nrNumber: String, startDate: String, endDate: String, page: Int, pageSize: Int): Observable<PageInfoData> {
        val data = TxLogReqData()
        data.transStartDt = startDate
        data.transEndDt = endDate
        data.par = par
        data.nrNumber = nrNumber
        data.orderByDirection = "DESC"
        return GetTaxiTransactionLogFromOnlineObserver(data, page, pageSize)
    }
}
