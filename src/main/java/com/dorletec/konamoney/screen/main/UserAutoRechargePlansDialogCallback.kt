/*
 * Dialog callback whose positive button opens the open-bank gate in REGISTRATION_ACCOUNT mode,
 * using the activity obtained from the presenter; the negative button does nothing.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.OpenBankGateType
import com.dorletec.konamoney.util.ActivityUtil

class UserAutoRechargePlansDialogCallback(private val presenter: MainHomePresenter) : DefaultDialog.OnDialogCallback
{
    override fun onPositive() {
        ActivityUtil.openOpenBankGate(
            MainHomePresenter.getActivityOf(presenter), RegistrationAccountData().apply {
                // Both fields are set inside apply, so the RegistrationAccountData is fully
                // configured before openOpenBankGate receives it.
                requestCode = 1004
                openBankType = OpenBankGateType.REGISTRATION_ACCOUNT
            })
    }

    override fun onNegative() {}
}
