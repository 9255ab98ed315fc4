/*
 * Defers presenter.getDeductPolicy as a no-argument step, handing func over as the handler for the
 * PolicyData list.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PolicyData

class GetDeductPolicyAction(
    private val presenter: MainOp2MyCardPresenter,
    private val func: (List<PolicyData>) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getDeductPolicy(func)
    }
}
