/*
 * A bottom-sheet confirmation dialog shows two HTML text blocks and passes a positive or negative
 * tap on to a callback. newInstance must run before the dialog is created, because it stores the
 * callback in the companion object and the button handlers read it from there. Since that storage
 * is shared by all instances, a later newInstance call replaces the callback for any dialog
 * already showing. The second text block fills a string resource with the value from
 * EnvAccess.getEnvValue.
 */
package com.dorletec.konamoney.screen.movemoney.dialog

import android.os.Bundle
import android.view.LayoutInflater
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konamoney.util.EnvAccess
import app.binding.DialogSwitchCheckBasicBinding

class SwitchCheckBasicDialog: CustomBottomSheetDialog (
    DialogSwitchCheckBasicBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogSwitchCheckBasicBinding get() = super.binding as DialogSwitchCheckBasicBinding

    companion object {

        val TAG: String = SwitchCheckBasicDialog::class.java.simpleName

        /**
         * Reading this before newInstance has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var callback: OnDialogCallback

        fun newInstance(onDialogCallback: OnDialogCallback): SwitchCheckBasicDialog {
            callback = onDialogCallback
            return SwitchCheckBasicDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTexts()
        setupPositiveButton()
        setupButtons()
    }

    private fun setupTexts() = with(binding as DialogSwitchCheckBasicBinding ) {
        tvSwitchDialogContents.setHtmlContentsData(getString(R.string.switch_01_dialog_contents))
        tvSwitchDialogContents2.setHtmlContentsData(getString(R.string.switch_01_dialog_contents2_gg, EnvAccess.getEnvValue()))
    }

    private fun setupPositiveButton() = with(binding as DialogSwitchCheckBasicBinding) {
        tvPositive.setBackgroundAlphaDefault()
    }

    private fun setupButtons() = with(binding as DialogSwitchCheckBasicBinding) {
        // Both buttons request dismissal first and then notify the callback, so the callback runs
        // after the dialog has started closing.
        tvNegative.setOnClickAction {
            dismiss()
            callback.onNegative()
        }

        tvPositive.setOnClickAction {
            dismiss()
            callback.onPositive()
        }
    }
}
