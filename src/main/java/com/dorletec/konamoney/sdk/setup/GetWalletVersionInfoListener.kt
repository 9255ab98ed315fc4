/*
 * Bridges the SDK's wallet-version callback to the stream. A subscriber gets at most one
 * WalletVersionInfo followed by completion, or a ServiceException on failure.
 */
package com.dorletec.konamoney.sdk.setup

import com.dorletec.konaprepaysdk.model.data.WalletVersionInfo
import com.dorletec.konaprepaysdk.presenter.setup.OnWalletVersionInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class GetWalletVersionInfoListener(
        private val emit: ObservableEmitter<Any>) : OnWalletVersionInfoListener {
    /**
     * A null WalletVersionInfo emits nothing, but the stream still completes.
     */
    override fun onSuccess(walletVersionInfo: WalletVersionInfo?) {
        walletVersionInfo?.run {
            emit.onNext(this)
        }
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        // tryOnError skips the error silently if the subscriber has already disposed.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
