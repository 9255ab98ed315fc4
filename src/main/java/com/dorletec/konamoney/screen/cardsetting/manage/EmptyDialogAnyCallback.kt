/*
 * Dialog callback whose click and cancel both do nothing, for dialogs that need no response.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

internal class EmptyDialogAnyCallback : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
    override fun onClick(data: Any?) {

    }

    override fun onCancel() {

    }
}
