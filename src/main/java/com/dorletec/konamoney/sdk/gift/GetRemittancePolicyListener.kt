/*
 * Relays the remittance policy from the SDK to the emitter: a RemittanecPolicyData item then
 * completion on success, or a ServiceException error on failure.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.model.data.RemittanecPolicyData
import com.dorletec.konaprepaysdk.presenter.gift.OnRemittancePolicyListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class GetRemittancePolicyListener(private val emit : ObservableEmitter<Any>) : OnRemittancePolicyListener{

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: RemittanecPolicyData) {
        emit.onNext(data)
        emit.onComplete()
    }
}
