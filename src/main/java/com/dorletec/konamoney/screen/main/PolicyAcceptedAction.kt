/*
 * Marks the shared policy flag as accepted, then opens the openFirmBankArs screen with the
 * auto-recharge account data.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.AutoRechargeAccountData
import com.dorletec.konamoney.util.ActivityUtil
import kotlin.jvm.internal.Ref

internal class PolicyAcceptedAction(
    private val isPolicyAccepted: Ref.BooleanRef,
    private val fragment: MainHomeFragment,
    private val autoRechargeAccountData: AutoRechargeAccountData,
) : Function0<Unit> {
    override fun invoke() {
        // This is set first so that AutoRechargePolicyDialogCallback, which shares this Ref,
        // withdraws the policies on its positive button.
        isPolicyAccepted.element = true
        ActivityUtil.openFirmBankArs(
            fragment.hostActivity,
            autoRechargeAccountData
        )
    }
}
