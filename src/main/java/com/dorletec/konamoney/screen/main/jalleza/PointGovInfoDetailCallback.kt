/*
 * Implements the bottom-sheet single callback, where both onComplete and onCancel do nothing.
 */
package com.dorletec.konamoney.screen.main.jalleza

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

/**
 *  정부지원금 상세내역 Callback
 */
class PointGovInfoDetailCallback: CustomBottomSheetDialog.OnDialogSingleCallback {
    override fun onComplete() {}
    override fun onCancel() {}
}
