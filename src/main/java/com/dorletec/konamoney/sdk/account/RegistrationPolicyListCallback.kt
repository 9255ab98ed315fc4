/*
 * Handles the policy-list reply: a null list becomes an empty mutable list, its status is saved to
 * MemberDataRepository, and then the list is emitted and the stream completes.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.presenter.account.OnPolicyRetrieveListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * 약관 목록 조회 결과 → emission (list ?: 빈 list, status 저장).
 */
class RegistrationPolicyListCallback(
    private val emit: ObservableEmitter<List<PolicyData>>,
) : OnPolicyRetrieveListener {
    override fun onFailure(
        errorCode: String,
        errorMsg: String,
    ) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: MutableList<PolicyData>?) {
        val policies = list ?: mutableListOf()
        // The status is saved even for an empty list, and the repository is updated before
        // subscribers see the result.
        MemberDataRepository.getInstance().setPolicyStatus(policies)
        emit.onNext(policies)
        emit.onComplete()
    }
}
