/*
 * Turns each SDK member-info reply into Rx signals: a single onNext followed by onComplete on
 * success, or tryOnError with a ServiceException carrying the SDK code and message.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konaprepaysdk.model.data.PinoMemberInfo
import com.dorletec.konaprepaysdk.presenter.account.OnPinoMemberInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * PINO 회원 정보 조회 리스너 → emission.
 */
class PinoMemberInfoCallback(
    private val emit: ObservableEmitter<PinoMemberInfo>,
) : OnPinoMemberInfoListener {
    override fun onFailure(
        errorCode: String,
        errorMsg: String,
    ) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: PinoMemberInfo) {
        emit.onNext(data)
        emit.onComplete()
    }
}
