/*
 * Opens the open-bank gate for account registration when the user accepts the dialog, building a
 * RegistrationAccountData with request code 1004 and the REGISTRATION_ACCOUNT gate type; declining
 * does nothing.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.OpenBankGateType
import com.dorletec.konamoney.util.ActivityUtil

class AutoRechargeOpenBankDialogCallback(
    private val presenter: MainOp2HomePresenter) : DefaultDialog.OnDialogCallback {

    override fun onPositive() {
        val data = RegistrationAccountData()
        data.requestCode = 1004
        data.openBankType = OpenBankGateType.REGISTRATION_ACCOUNT

        ActivityUtil.openOpenBankGate(MainOp2HomePresenter.getActivityOf(presenter), data)
    }

    override fun onNegative() {
    }
}
