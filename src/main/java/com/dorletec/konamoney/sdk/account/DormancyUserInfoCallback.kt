/*
 * Bridges the SDK's dormancy listener to an RxJava emitter: success emits one item and then
 * completes, and failure becomes a ServiceException error.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData
import com.dorletec.konaprepaysdk.presenter.account.DormancyUserInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * 휴면 회원 정보 조회 리스너 → emission.
 */
class DormancyUserInfoCallback(
    private val emit: ObservableEmitter<DormancyUserInfoData>,
) : DormancyUserInfoListener {
    override fun onFailure(
        errorCode: String,
        errorMsg: String,
    ) {
        // tryOnError drops the error instead of throwing if the emitter is already disposed or
        // terminated.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: DormancyUserInfoData) {
        emit.onNext(data)
        emit.onComplete()
    }
}
