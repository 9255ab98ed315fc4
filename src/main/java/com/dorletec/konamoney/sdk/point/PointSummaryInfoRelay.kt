/*
 * Adapts the summary listener to the emitter. A success emits the PointSummaryInfo and completes
 * right away, so the stream carries exactly one item, and a failure becomes a ServiceException.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.PointSummaryInfo
import com.dorletec.konaprepaysdk.presenter.point.OnPointSummaryInfoListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class PointSummaryInfoRelay(
    private val emit: ObservableEmitter<PointSummaryInfo>
) : OnPointSummaryInfoListener {

    override fun onSuccess(pointSummaryInfo: PointSummaryInfo) {
        emit.onNext(pointSummaryInfo)
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
