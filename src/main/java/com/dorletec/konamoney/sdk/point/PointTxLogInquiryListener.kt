/*
 * Wraps a successful log page, the items together with their PageInfo, in one PageInfoData item
 * and completes; a failure becomes a ServiceException error.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.presenter.point.OnTransactionLogInquiryListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class PointTxLogInquiryListener (
    private val emitter: ObservableEmitter<PageInfoData>
) : OnTransactionLogInquiryListener {
    override fun onSuccess(pointTxLogDataList: List<PointTxLogData>, pageInfo: PageInfo) {
        emitter.onNext(PageInfoData(pointTxLogDataList, pageInfo))
        emitter.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        // tryOnError drops a failure that arrives after the subscriber has disposed, instead of
        // passing it to RxJava's global error handler.
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
