package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

/**
 * Only clears alertShowing, so the fragment can show another alert after the sheet is dismissed.
 */
class CashBackDialogCancelCallback(
    private val fragment: MainOpHomeFragment
) : CustomBottomSheetDialog.OnDialogBaseCallback {
    override fun onCancel() {
        fragment.alertShowing = false
    }
}
