package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.KonaPointData
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfoData
import com.dorletec.konaprepaysdk.presenter.point.OnPointSummaryListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Listener class bridging [OnPointSummaryListener] callbacks to a RxJava [ObservableEmitter]
 * for retrieving card point summary data.
 *
 * @param emit The [ObservableEmitter] to push results to downstream consumers.
 */
class AccumulatedCardPointListener(private val emit: ObservableEmitter<KonaPointData>) : OnPointSummaryListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // tryOnError drops the error if the subscriber has already disposed, rather than passing
        // it to the global RxJava error handler.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onInternal(errorCode: String, errorMsg: String) {
        // Completes with no item and no error, so subscribers see an empty stream and the code and
        // message are lost.
        emit.onComplete()
    }

    override fun onSuccess(infoData: PointSummaryInfoData) {
        emit.onNext(
            KonaPointData(
                infoData.expirePoint,
                infoData.accumulatedPoint,
                infoData.usePoint,
                infoData.takeBackPoint
            )
        )
        // Ends the stream after its single item; without it, subscribers waiting for completion
        // never finish.
        emit.onComplete()
    }
}
