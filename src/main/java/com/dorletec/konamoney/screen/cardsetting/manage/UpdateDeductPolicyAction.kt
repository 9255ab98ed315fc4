/*
 * Stores a policy list and a completion function so presenter.updateDeductPolicy can be started
 * later with no arguments.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.PolicyData

/**
 * list is forwarded as-is to updateDeductPolicy.
 */
internal class UpdateDeductPolicyAction(
    private val presenter: SettingCardPresenter,
    private val list: List<PolicyData>,
    private val func: () -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.updateDeductPolicy(list, func)
    }
}
