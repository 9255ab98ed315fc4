/*
 * Turns a redemption callback into stream signals. An SDK failure ends the stream with a
 * ServiceException. A success whose failed list has entries also ends with an error. Otherwise
 * only the remaining time is emitted, followed by completion.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import com.dorletec.konaprepaysdk.presenter.point.OnRedeemPointV2Listener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
* 실패 목록이 있으면 첫 항목의 오류 코드로 실패 처리하고, 없으면 남은 시간을 전달한다. */
internal class RedeemPointV2ByPaymentEmitterListener(
    private val emitter: ObservableEmitter<Any>
) : OnRedeemPointV2Listener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: RemainTimeV2Data) {
        // Success can still carry failed items. Only the first entry's error code is used, paired
        // with a fixed message, and any later entries are not reported.
        if (data.getFailedList().isNotEmpty()) {
            emitter.tryOnError(
                ServiceException(
                    data.getFailedList()[0].getErrorCode(),
                    "시스템 오류가 발생했습니다. 다시 시도해주세요. [30_F000]"
                )
            )
        } else {
            // onNext must come before onComplete, because a completed emitter drops any later
            // items.
            emitter.onNext(data.getRemainTime())
            emitter.onComplete()
        }
    }
}
