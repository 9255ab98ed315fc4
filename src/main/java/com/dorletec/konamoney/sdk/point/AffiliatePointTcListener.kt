package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointTcInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Listener class bridging [OnAffiliatePointTcInfoListener] callbacks
 * to a RxJava [ObservableEmitter] to provide affiliate point T&C information.
 *
 * @param emit The [ObservableEmitter] to push results to downstream consumers.
 */
class AffiliatePointTcListener (private val emit: ObservableEmitter<AffiliatePointTcInfoData>) : OnAffiliatePointTcInfoListener {
    override fun onSuccess(response: AffiliatePointTcInfoData) {
        // The response is forwarded unchanged, and the stream completes right after it.
        emit.onNext(response)
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        // tryOnError does nothing once the subscriber has disposed.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
