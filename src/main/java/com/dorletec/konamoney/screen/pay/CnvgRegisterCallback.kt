/*
 * On confirmation, this opens the linked app with a request carrying the aspId; declining does
 * nothing.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.util.AppLinkUtil

class CnvgRegisterCallback(private val activity: OnlinePayPurchaseNewActivity) :
    DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        val data = CnvgRequestData().apply {
            aspId = "YOUR_ASP_ID"
        }
        // The activity serves as the context for opening the linked app.
        AppLinkUtil.openLinkedApp(activity, data)
    }

    override fun onNegative() {}
}
