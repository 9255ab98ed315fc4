/*
 * On confirm, marks every filtered policy as accepted, closes the activity's policy dialog, then
 * asks the presenter to cancel the recharge for the given transaction log.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData

class ChkOpenBankOnConfirm(
    private val filterPolicyList: List<PolicyData>,
    private val activity: UsageDetailOpActivity,
    private val txLogData: TransactionLogData,
) : (() -> Unit) {
    override fun invoke() {
        filterPolicyList.map {
            it.apply {
                accepted = true
            }
        }
        activity.policyDialog?.dismiss()
        activity.presenter.rechargeCancel(txLogData)
    }
}
