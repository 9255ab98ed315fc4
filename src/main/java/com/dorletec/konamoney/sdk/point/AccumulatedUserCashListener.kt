package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.KonaPointData
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfoData
import com.dorletec.konaprepaysdk.presenter.point.OnPointSummaryListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Listener class bridging [OnPointSummaryListener] callbacks to a RxJava [ObservableEmitter]
 * for retrieving user-level cash point summary data.
 *
 * @param emit The [ObservableEmitter] to push results to downstream consumers.
 */
class AccumulatedUserCashListener(private val emit: ObservableEmitter<KonaPointData>) : OnPointSummaryListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // If the subscriber has disposed, the error is dropped instead of being reported as
        // undeliverable.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onInternal(errorCode: String, errorMsg: String) {
        // Ends the stream empty and discards errorCode and errorMsg, as the card listener does.
        emit.onComplete()
    }

    override fun onSuccess(infoData: PointSummaryInfoData) {
        // The four summary fields are copied in the same order as in the card listener.
        emit.onNext(
            KonaPointData(
                infoData.expirePoint,
                infoData.accumulatedPoint,
                infoData.usePoint,
                infoData.takeBackPoint
            )
        )
        emit.onComplete()
    }
}
