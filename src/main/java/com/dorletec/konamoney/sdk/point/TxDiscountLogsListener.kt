/*
 * Converts the discount-log callback into Rx: success emits the logs and their paging info as one
 * PageInfoData item and completes, while failure becomes a ServiceException.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.DiscountTransactionLogData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.point.OnTxDiscountLogsListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class TxDiscountLogsListener (
    private val emitter: ObservableEmitter<PageInfoData>
) : OnTxDiscountLogsListener {
    /**
     * Unlike the other log listeners here, pageInfo may be null, and it is passed into
     * PageInfoData unchanged without a default.
     */
    override fun onSuccess(discountTransactionLogDataList: List<DiscountTransactionLogData>, pageInfo: PageInfo?) {
        emitter.onNext(PageInfoData(discountTransactionLogDataList, pageInfo))
        emitter.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

}
