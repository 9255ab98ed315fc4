/*
 * Closes the purchase screen when the user confirms the back-press dialog; declining does nothing.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konamoney.dialog.DefaultDialog

class BackPressDialogCallback(private val activity: OnlinePayPurchaseNewActivity) :
    DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        activity.finish()
    }

    override fun onNegative() {
    }
}
