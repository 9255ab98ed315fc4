/*
 * A bottom-sheet single callback whose complete and cancel handlers both do nothing.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

val autoRechargeFailDialogCallback = object : CustomBottomSheetDialog.OnDialogSingleCallback {
    override fun onComplete() {
    }

    override fun onCancel() {
    }
}
