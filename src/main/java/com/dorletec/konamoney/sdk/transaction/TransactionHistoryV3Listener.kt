/*
 * Bridges the SDK's transaction history V3 callback to an RxJava emitter, emitting one
 * PageInfoData and completing, or failing with a ServiceException.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionHistoryV3Listener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class TransactionHistoryV3Listener(
    val emit: ObservableEmitter<PageInfoData>
) : OnTransactionHistoryV3Listener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(
            ServiceException(errorCode, errorMsg)
        )

    }

    /**
     * The log list and its paging info arrive as two arguments and are combined into one
     * PageInfoData, so the stream carries a single item per page.
     */
    override fun onSuccess(data: List<TransactionLogV3Data>, pageInfo: PageInfo) {
        emit.onNext(
            PageInfoData(
                data,
                pageInfo
            )
        )
        emit.onComplete()

    }
}
