/*
 * Converts the user-cash log callback into Rx by emitting the list and its PageInfo together as
 * one PageInfoData item, then completing.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.presenter.point.OnTransactionLogInquiryListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class TransactionLogForUserCashListener (
    private val emitter: ObservableEmitter<PageInfoData>
) : OnTransactionLogInquiryListener {
    override fun onSuccess(list: List<PointTxLogData>, pageInfo: PageInfo) {
        emitter.onNext(PageInfoData(list, pageInfo))
        emitter.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        // The error path emits no item; the SDK's code and message are carried in a
        // ServiceException, and tryOnError ignores it if the subscriber has already disposed.
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
