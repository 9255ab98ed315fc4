/*
 * Single-callback listener for a bottom sheet; both cancel and complete do nothing.
 */
package com.dorletec.konamoney.screen.recharge

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

internal class AvailableAmountNoticeCallback : CustomBottomSheetDialog.OnDialogSingleCallback {
    override fun onCancel() {
    }

    override fun onComplete() {
    }
}
