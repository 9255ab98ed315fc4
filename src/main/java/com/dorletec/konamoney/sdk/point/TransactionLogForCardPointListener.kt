/*
 * Converts the card-point log callback into Rx: the list and its PageInfo go out together as one
 * PageInfoData item followed by completion.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.presenter.point.OnTransactionLogInquiryListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class TransactionLogForCardPointListener (
    private val emitter: ObservableEmitter<PageInfoData>
) : OnTransactionLogInquiryListener {
    override fun onSuccess(list: List<PointTxLogData>, pageInfo: PageInfo) {
        emitter.onNext(PageInfoData(list, pageInfo))
        emitter.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        // On failure the SDK's code and message become a ServiceException, and nothing has been
        // emitted.
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
