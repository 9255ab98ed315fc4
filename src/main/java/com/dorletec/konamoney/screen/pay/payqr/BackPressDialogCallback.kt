/*
 * Dialog callback that closes the result activity when the user confirms; declining leaves the
 * screen open.
 */
package com.dorletec.konamoney.screen.pay.payqr

import com.dorletec.konamoney.dialog.DefaultDialog

class BackPressDialogCallback(
    private val activity: EmvQrResultActivity
) : DefaultDialog.OnDialogCallback {

    override fun onPositive() {
        activity.finish()
    }

    override fun onNegative() { /* Nothing to do */ }
}
