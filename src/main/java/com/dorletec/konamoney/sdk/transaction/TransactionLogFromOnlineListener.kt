/*
 * Turns the SDK's transaction log inquiry callback into RxJava events, failing with a
 * ServiceException or emitting one PageInfoData and completing.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionLogInquiryListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class TransactionLogFromOnlineListener(
    val emit: ObservableEmitter<PageInfoData>
) : OnTransactionLogInquiryListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))

    }

    override fun onSuccess(list: List<TransactionLogData>, pageInfo: PageInfo) {

        // The same PageInfoData wrapper is used for the V3 history, so both paged log paths share
        // one downstream type.
        emit.onNext(PageInfoData(list, pageInfo))
        emit.onComplete()


    }

}
