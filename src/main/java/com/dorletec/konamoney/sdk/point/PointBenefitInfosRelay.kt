/*
 * Turns the benefit listener's callbacks into stream events. A success becomes one item followed
 * by completion, and a failure code and message become a ServiceException error.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.presenter.point.PointBenefitInfosListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class PointBenefitInfosRelay(
    private val emit: ObservableEmitter<PointBenefitInfosData?>
) : PointBenefitInfosListener {

    override fun onSuccess(pointBenefitInfosData: PointBenefitInfosData) {
        emit.onNext(pointBenefitInfosData)
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        // In RxJava 2, tryOnError drops the error instead of throwing when the subscriber has
        // already disposed.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
