/*
 * Shows a bottom sheet whose message is built from a stored name, with a single confirm button.
 * newInstance stores the name and callback in shared companion fields before building the dialog,
 * and onCreate reads them, so the latest call decides what any instance shows. Confirming calls
 * the callback's onComplete and then dismisses.
 */
package com.dorletec.konamoney.screen.donate.dialog

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.DialogDonateSocialNumberBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnSafeClickListener

class DonateSocialNumberDialog : CustomBottomSheetDialog(DialogDonateSocialNumberBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {

    companion object {
        val TAG: String = DonateSocialNumberDialog::class.java.simpleName
        lateinit var callback: CustomBottomSheetDialog.OnDialogSingleCallback
        /**
         * Defaults to empty; in that case bindMessage sets nothing and the layout's own text
         * stays.
         */
        var name: String = ""

        fun newInstance(name: String, callback: CustomBottomSheetDialog.OnDialogSingleCallback): DonateSocialNumberDialog {
            this.name = name
            this.callback = callback
            return DonateSocialNumberDialog()
        }
    }
    private fun bindMessage() = with(binding as DialogDonateSocialNumberBinding) {
        // The name fills the placeholder of the donate_dialog_social_number_message format string.
        if (name.isNotEmpty()) tvMessage.setContentsData(getString(R.string.donate_dialog_social_number_message, name))
    }

    private fun applyPositiveStyle() = with(binding as DialogDonateSocialNumberBinding) {
        positiveTextView.setBackgroundGradientAlpha()
    }

    private fun setPositiveListener() = with(binding as DialogDonateSocialNumberBinding) {
        positiveTextView.setOnSafeClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            callback.onComplete()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindMessage()
        applyPositiveStyle()
        setPositiveListener()
    }
}
