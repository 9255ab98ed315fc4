/*
 * Adapts the redeem listener to the emitter. A success emits the RemainTimeV2Data once and then
 * completes, and a failure becomes a ServiceException carrying the code and message.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import com.dorletec.konaprepaysdk.presenter.point.OnRedeemPointV2Listener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class RedeemPointV2Relay(
    private val emit: ObservableEmitter<RemainTimeV2Data>
) : OnRedeemPointV2Listener {

    override fun onSuccess(data: RemainTimeV2Data) {
        emit.onNext(data)
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
