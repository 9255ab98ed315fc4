/*
 * Dialog callback whose confirm sends the policy list to the presenter's updatePolicy, after which
 * AutoRechargePolicyUpdateHandler refreshes the card state; its cancel does nothing.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.BankAccountData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kotlin.jvm.internal.Ref

internal class AutoRechargeBankPolicyCallback(
    private val isPolicyAccepted: Ref.BooleanRef,
    private val fragment: MainHomeFragment,
    private val policyList: List<PolicyData?>,
    private val bankAccountData: BankAccountData,
) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        // The list is copied into a new ArrayList before it is handed to the presenter.
        MainHomeFragment.getHomePresenter(fragment).updatePolicy(
            ArrayList(policyList),
            AutoRechargePolicyUpdateHandler(fragment)
        )
    }

    override fun onNegative() {
    }
}
