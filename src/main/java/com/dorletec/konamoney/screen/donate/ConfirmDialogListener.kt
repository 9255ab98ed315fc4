package com.dorletec.konamoney.screen.donate

import com.dorletec.konamoney.util.DialogUtil
import i9.DialogBox

class ConfirmDialogListener(
    private val activity: NewDonateRequestActivity
) : DialogBox.Listener {

    /**
     * Only confirming does anything; dismiss and cancel leave the screen as it is.
     */
    override fun onConfirm() {
        DialogUtil.showSuccessDialog(activity, 3008)
    }

    override fun onDismiss() {
    }

    override fun onCancel() {
    }
}
