/*
 * Bridges the summary listener to the emitter. It emits one list and then completes, or signals a
 * ServiceException built from the failure code and message.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.PointGovSummaryData
import com.dorletec.konaprepaysdk.presenter.point.OnPointGovSummaryInfoListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class PointGovSummaryInfoRelay(
    private val emit: ObservableEmitter<MutableList<PointGovSummaryData?>?>
) : OnPointGovSummaryInfoListener {

    override fun onSuccess(list: MutableList<PointGovSummaryData?>?) {
        // RxJava 2 does not accept null items, so a null list becomes an empty list: the
        // subscriber sees [] followed by completion.
        emit.onNext(list ?: mutableListOf())
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
