/*
 * Receives a dialog and the fetched policy list and submits the list through the presenter's
 * updatePolicy. If the bank account is not yet an auto-recharge account, it first shows a
 * cancel/confirm alert, and only its confirm, through AutoRechargeBankPolicyCallback, sends the
 * list. Otherwise the list is sent at once.
 */
package com.dorletec.konamoney.screen.main

import android.app.Dialog
import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.model.data.BankAccountData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kotlin.jvm.internal.Ref

internal class AutoRechargePolicyListLambda(
    private val isAutoRechargeBankAccount: Boolean,
    private val fragment: MainHomeFragment,
    private val isPolicyAccepted: Ref.BooleanRef,
    private val bankAccountData: BankAccountData,
) : Function2<Dialog, List<PolicyData?>, Unit> {
    override fun invoke(dialog: Dialog, policyList: List<PolicyData?>) {
        // This flag decides only whether the confirmation alert is shown. On both paths a copied
        // ArrayList reaches updatePolicy, and AutoRechargePolicyUpdateHandler then refreshes the
        // card state.
        if (!isAutoRechargeBankAccount) {
            MainHomeFragment.getMainView(fragment).showAlert(
                fragment.getString(R.string.alert2_223_title),
                fragment.getString(R.string.alert2_223_message),
                fragment.getString(R.string.cancel), fragment.getString(R.string.text_confirm),
                AutoRechargeBankPolicyCallback(
                    isPolicyAccepted,
                    fragment,
                    policyList,
                    bankAccountData
                ))
        } else {
            MainHomeFragment.getHomePresenter(fragment).updatePolicy(
                ArrayList(policyList),
                AutoRechargePolicyUpdateHandler(fragment)
            )
        }
    }
}
