/*
 * Emits the nFilter public key string once and then completes, and failures reach subscribers as a
 * ServiceException.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konaprepaysdk.presenter.setup.OnPublicKeyForNFilterListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * nFilter publicKey 조회 리스너 → emission (onSuccess 시 publicKey 문자열 발행).
 */
class PublicKeyForNFilterCallback(
    private val emit: ObservableEmitter<String>,
) : OnPublicKeyForNFilterListener {
    override fun onFailure(
        errorCode: String,
        errorMsg: String,
    ) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    /**
     * The key is forwarded as received, with no check for an empty or blank value.
     */
    override fun onSuccess(publicKey: String) {
        emit.onNext(publicKey)
        emit.onComplete()
    }
}
