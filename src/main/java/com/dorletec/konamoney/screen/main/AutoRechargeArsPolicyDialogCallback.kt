/*
 * Answers the auto-recharge ARS policy dialog on the home tab: confirming turns the bank account
 * into auto-recharge account data and either opens the firm-bank ARS screen or first has the home
 * presenter update the policies.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.AutoRechargeAccountData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.BankAccountData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kotlin.jvm.internal.Ref

class AutoRechargeArsPolicyDialogCallback(
    private val isPolicyAccepted: Ref.BooleanRef,
    private val fragment: MainHomeFragment,
    private val policyList: List<PolicyData>,
    private val bankAccountData: BankAccountData
) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        val autoRechargeAccountData =
            AutoRechargeAccountData().apply {
                bankCode = bankAccountData.bankCode
                bankName = bankAccountData.bankName
                bankAccount = bankAccountData.bankAccount
            }

        // The flag is a shared box read at tap time, so a later change to it counts; when it is
        // false, PolicyAcceptedAction gets the same box and the account data.
        if (isPolicyAccepted.element)
            ActivityUtil.openFirmBankArs(fragment.hostActivity, autoRechargeAccountData)
        else
            fragment.homePresenter.updatePolicy(
                ArrayList(policyList),
                PolicyAcceptedAction(isPolicyAccepted, fragment, autoRechargeAccountData)
            )

    }

    override fun onNegative() {}
}
