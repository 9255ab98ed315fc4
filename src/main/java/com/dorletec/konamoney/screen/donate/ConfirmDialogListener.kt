/*
 * Answers the bottom-sheet dialog: confirming shows the activity's success dialog, while declining
 * or cancelling leaves the screen unchanged.
 */
package com.dorletec.konamoney.screen.donate

import com.dorletec.konamoney.util.DialogUtil
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

class ConfirmDialogListener(
    private val activity: NewDonateRequestActivity
) : CustomBottomSheetDialog.OnDialogCallback {

    override fun onPositive() {
        DialogUtil.showSuccessDialog(activity, 3008)
    }

    override fun onNegative() {
    }

    override fun onCancel() {
    }
}
