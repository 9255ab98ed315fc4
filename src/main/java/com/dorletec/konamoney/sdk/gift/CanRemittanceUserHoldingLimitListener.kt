/*
 * Adapts the SDK's holding-limit check to an emitter. The Boolean result is emitted and then
 * completed, while internal and failure results both end the stream with a ServiceException.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.presenter.gift.OnCanRemittanceUserHoldingLimitListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/** Emits whether the amount still fits the user's holding limit, then completes. */
class CanRemittanceUserHoldingLimitListener(private val emit: ObservableEmitter<Any>) : OnCanRemittanceUserHoldingLimitListener {
    override fun onSuccess(transferAvailable: Boolean) {
        emit.onNext(transferAvailable)
        emit.onComplete()
    }

    override fun onInternal(internalCode: String?, internalMessage: String?) {
        // Internal results count as errors, the same as failures, and null parts become empty
        // strings.
        emit.tryOnError(ServiceException(internalCode.orEmpty(), internalMessage.orEmpty()))
    }

    override fun onFailure(errorCode: String?, errorMessage: String?) {
        emit.tryOnError(ServiceException(errorCode.orEmpty(), errorMessage.orEmpty()))
    }
}
