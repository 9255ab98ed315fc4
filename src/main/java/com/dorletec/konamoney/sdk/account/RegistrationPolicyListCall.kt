/*
 * When invoked, asks the SDK for the registration policies that match an action type and a view
 * position. RegistrationPolicyListCallback then stores their status in MemberDataRepository and
 * emits the list, or signals a ServiceException on failure.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData
import io.reactivex.ObservableEmitter

/**
 * 약관 목록 조회. 콜백은 RegistrationPolicyListCallback 에 위임.
 *
 * @param type ActionType
 * @param viewPositionType viewPositionType
 */
class RegistrationPolicyListCall(
    private val type: Policy.ActionType,
    private val viewPositionType: String,
    private val emit: ObservableEmitter<List<PolicyData>>,
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().account.getRegistrationPolicyList(
            type.code,
            viewPositionType,
            RegistrationPolicyListCallback(emit),
        )
    }
}
