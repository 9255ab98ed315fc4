/*
 * Retry action that resends the policy list captured at construction to the presenter's update,
 * together with the original completion callback.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PolicyData

/** [MainOp2MyCardPresenter.updateDeductPolicy] — 오류 시 재시도 버튼 */
class UpdateDeductPolicyRetryLambda(
    private val presenter: MainOp2MyCardPresenter,
    private val list: List<PolicyData>,
    private val func: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        presenter.updateDeductPolicy(list, func)
    }
}
