/*
 * Chooses what the dialog's positive button does, based on the shared isPolicyAccepted flag that
 * PolicyAcceptedAction sets. Accepted policies are withdrawn; otherwise an auto-recharge card's
 * billing plans are deleted; otherwise the card state is refreshed. The negative button does
 * nothing.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kotlin.jvm.internal.Ref

internal class AutoRechargePolicyDialogCallback(
    private val isPolicyAccepted: Ref.BooleanRef,
    private val autoRechargePolicyList: List<PolicyData?>,
    private val fragment: MainHomeFragment,
    private val isAutoRechargeCard: Boolean,
) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        if (isPolicyAccepted.element) {
            for (data in autoRechargePolicyList) {
                // The !! throws on a null entry. Each policy is marked not accepted before the
                // copied list is sent.
                data!!.accepted = false
            }
            MainHomeFragment.getHomePresenter(fragment)
                .updatePolicy(
                    ArrayList(autoRechargePolicyList),
                    PolicyRejectLambda(isPolicyAccepted, fragment)
                )
        } else if (isAutoRechargeCard) {
            MainHomeFragment.getHomePresenter(fragment)
                .deleteBillingPlansForUser(
                    DeleteBillingRefreshLambda(fragment)
                )
        } else {
            MainHomeFragment.onCardStateRefresh(fragment)
        }
    }

    override fun onNegative() {
    }
}
