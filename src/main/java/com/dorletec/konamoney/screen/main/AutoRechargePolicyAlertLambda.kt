/*
 * Ignores the dialog it receives and opens a no/yes alert with the alert2_222 title and message.
 * AutoRechargePolicyDialogCallback handles the user's answer. It is given the shared accepted
 * flag, the policy list and whether the card is an auto-recharge card, so it can act on the same
 * Ref the caller holds.
 */
package com.dorletec.konamoney.screen.main

import android.app.Dialog
import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kotlin.jvm.internal.Ref

internal class AutoRechargePolicyAlertLambda(
    private val fragment: MainHomeFragment,
    private val isPolicyAccepted: Ref.BooleanRef,
    private val autoRechargePolicyList: List<PolicyData?>,
    private val isAutoRechargeCard: Boolean,
) : Function1<Dialog, Unit> {
    override fun invoke(it: Dialog) {
        MainHomeFragment.getMainView(fragment).showAlert(
            fragment.getString(R.string.alert2_222_title),
            fragment.getString(R.string.alert2_222_message),
            fragment.getString(R.string.alert_bottom_no),
            fragment.getString(R.string.alert_bottom_yes),
            AutoRechargePolicyDialogCallback(
                isPolicyAccepted,
                autoRechargePolicyList,
                fragment,
                isAutoRechargeCard
            )
        )
    }
}
