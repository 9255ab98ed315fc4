/*
 * Dialog callback that, on confirmation, builds a CnvgRequestData with a fixed aspId and opens the
 * linked app through AppLinkUtil; declining does nothing.
 */
package com.dorletec.konamoney.screen.pay.payqr

import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.util.AppLinkUtil

class OpenCnvgAppCallback(
    private val activity: EmvQrResultActivity
) : DefaultDialog.OnDialogCallback {

    override fun onPositive() {
        val requestData = CnvgRequestData().apply {
            aspId = "YOUR_ASP_ID"
        }
        AppLinkUtil.openLinkedApp(activity, requestData)
    }

    override fun onNegative() { /* Nothing to do */ }
}
