package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.RefundPointListData
import com.dorletec.konaprepaysdk.presenter.point.OnRefundPointInformationListener
import service.error.ServiceException
import io.reactivex.w_2

class RefundPointInformationRelay(
    private val emit: w_2<RefundPointListData>
) : OnRefundPointInformationListener {

    /**
     * The whole RefundPointListData is forwarded as one value, not split into one emission per
     * entry.
     */
    override fun onSuccess(data: RefundPointListData) {
        emit.onNext(data)
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
