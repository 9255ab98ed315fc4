/*
 * Requests one page of online transaction logs from the KonaPrePay SDK when invoked, passing the
 * filter request, page number and page size through unchanged; TransactionLogFromOnlineListener
 * wraps the result for the emitter.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import io.reactivex.ObservableEmitter

internal class TransactionLogFromOnlineAction(
    private val reqData: TxLogReqData,
    private val page: Int,
    private val pageSize: Int,
    private val emit: ObservableEmitter<PageInfoData>

) : () -> (Unit) {
    override fun invoke() {
        KonaPrePay.getInstance().transaction.getTransactionLogFromOnline(
            reqData,
            page,
            pageSize,
            TransactionLogFromOnlineListener(
                emit
            )

        )


    }

}
