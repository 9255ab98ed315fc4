/*
 * Bottom sheet callback that starts payment on the activity when the sheet completes; cancelling
 * changes nothing.
 */
package com.dorletec.konamoney.screen.pay.payqr

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

class TriggerPaymentCallback(
    private val activity: EmvQrResultActivity
) : CustomBottomSheetDialog.OnDialogSingleCallback {

    override fun onComplete() {
        EmvQrResultActivity.triggerPayment(activity)
    }

    override fun onCancel() { /* Nothing to do */ }
}
