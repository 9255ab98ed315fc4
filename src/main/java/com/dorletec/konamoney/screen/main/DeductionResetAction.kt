/*
 * Clears the fragment's auto-recharge flag, dismisses any open deduction policy dialog, stores the
 * auto-deduction check, then calls the presenter's initDataStep4.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.util.ConsentPrefs

internal class DeductionResetAction(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.autoRechargeEnabled = false

        fragment.deductionPolicyDialog?.dismiss()

        ConsentPrefs.setAutoDeductionChecked(fragment.hostActivity)
        fragment.homePresenter.initDataStep4()
    }
}
