/*
 * Handles the auto-recharge dialog buttons. Positive opens the open-bank gate for account
 * registration from the presenter's activity, and negative does nothing.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.OpenBankGateType
import com.dorletec.konamoney.util.ActivityUtil

class AutoRechargeDialogCallback(private val presenter: MainOpHomePresenter) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        ActivityUtil.openOpenBankGate(presenter.activityOf(), RegistrationAccountData().apply {
            // 1004 is the request code sent with this registration launch.
            requestCode = 1004
            openBankType = OpenBankGateType.REGISTRATION_ACCOUNT
        })
    }

    override fun onNegative() {
    }
}
