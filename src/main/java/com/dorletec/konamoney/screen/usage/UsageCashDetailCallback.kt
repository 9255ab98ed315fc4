/*
 * Gives the single-button bottom sheet a callback whose complete and cancel handlers both do
 * nothing.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

class UsageCashDetailCallback : CustomBottomSheetDialog.OnDialogSingleCallback
{
    override fun onComplete()
    {
    }

    override fun onCancel()
    {
    }
}
