/*
 * Invoking this fetches the detail of the policy identified by tcId, and
 * TermsAndConditionDetailCallback emits the PolicyDetailData or a ServiceException.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PolicyDetailData
import io.reactivex.ObservableEmitter

class TermsAndConditionDetailCall(
    private val tcId: String,
    private val emit: ObservableEmitter<PolicyDetailData>,
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().account.getTermsAndConditionDetail(tcId, TermsAndConditionDetailCallback(emit))
    }
}
