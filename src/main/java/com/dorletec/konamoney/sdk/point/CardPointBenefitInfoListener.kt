package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.PointBenefitInfoData
import com.dorletec.konaprepaysdk.presenter.point.OnPointBenefitInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Listener class bridging [OnPointBenefitInfoListener] callbacks
 * to a RxJava [ObservableEmitter] for retrieving card point benefit information.
 *
 * Emits a new empty [PointBenefitInfoData] if the benefit data is null.
 *
 * @param emit The [ObservableEmitter] to push results to downstream consumers.
 */
class CardPointBenefitInfoListener(private val emit: ObservableEmitter<PointBenefitInfoData>) : OnPointBenefitInfoListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // Failure ends the stream with no fallback item, unlike the null case in onSuccess.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(pointBenefitInfoData: PointBenefitInfoData?) {
        // RxJava 2 rejects a null onNext by signalling an error, so a default-constructed instance
        // is sent instead.
        emit.onNext(pointBenefitInfoData ?: PointBenefitInfoData())
        emit.onComplete()
    }
}
