/*
 * Maps the online log query's outcome onto the emitter: a success produces one PageInfoData
 * holding the list and PageInfo, then completion.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.presenter.point.OnTransactionLogInquiryListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class TransactionLogFromOnlineListener (
    private val emitter: ObservableEmitter<PageInfoData>
) : OnTransactionLogInquiryListener {
    override fun onSuccess(pointTxLogDataList: List<PointTxLogData>, pageInfo: PageInfo) {
        emitter.onNext(PageInfoData(pointTxLogDataList, pageInfo))
        emitter.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        // Failures skip onNext entirely, so subscribers get only an error made from the SDK's code
        // and message, never a partial page.
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
