/*
 * Maps the SDK's payment policy callback onto an RxJava emitter: the policy data is emitted once
 * and the stream completes, while a failure becomes a ServiceException holding the SDK code and
 * message.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData
import com.dorletec.konaprepaysdk.presenter.transaction.OnPaymentPolicyDataListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class PaymentPolicyListener(
    private val emit: ObservableEmitter<PaymentPolicyData>,
) : OnPaymentPolicyDataListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(
            ServiceException(errorCode, errorMsg)
        )
    }

    override fun onSuccess(data: PaymentPolicyData) {
        emit.onNext(data)
        emit.onComplete()
    }
}
