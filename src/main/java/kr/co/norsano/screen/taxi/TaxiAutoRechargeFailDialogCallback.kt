/*
 * Single-callback bottom sheet listener whose complete and cancel handlers both do nothing.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

class TaxiAutoRechargeFailDialogCallback : CustomBottomSheetDialog.OnDialogSingleCallback {
    override fun onComplete() {}

    override fun onCancel() {}
}
