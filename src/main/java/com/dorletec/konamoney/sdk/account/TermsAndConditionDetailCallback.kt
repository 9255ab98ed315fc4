/*
 * Converts the policy-detail listener into a one-shot emission: onSuccess sends the data and
 * completes, and onFailure raises a ServiceException without throwing if the stream has already
 * ended.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konaprepaysdk.model.data.PolicyDetailData
import com.dorletec.konaprepaysdk.presenter.account.OnPolicyDetailListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * 약관 상세 조회 리스너 → emission.
 */
class TermsAndConditionDetailCallback(
    private val emit: ObservableEmitter<PolicyDetailData>,
) : OnPolicyDetailListener {
    override fun onFailure(
        errorCode: String,
        errorMsg: String,
    ) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: PolicyDetailData) {
        emit.onNext(data)
        emit.onComplete()
    }
}
