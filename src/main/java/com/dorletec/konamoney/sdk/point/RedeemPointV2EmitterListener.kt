/*
 * Passes the whole RemainTimeV2Data to subscribers, where the payment variant passes only the
 * remaining time. Its failed list is not inspected, so item failures inside a success still arrive
 * as a normal value.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import com.dorletec.konaprepaysdk.presenter.point.OnRedeemPointV2Listener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

internal class RedeemPointV2EmitterListener(
    private val emitter: ObservableEmitter<RemainTimeV2Data>
): OnRedeemPointV2Listener {
    override fun onSuccess(data: RemainTimeV2Data) {
        emitter.onNext(data)
        emitter.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        // tryOnError returns false if the stream is already disposed; onError would route the
        // error to the global handler instead.
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
