/*
 * Shows a bottom sheet whose title and subtitle come from string resources filled with
 * EnvAccess.getEnvValue(). Its two buttons each dismiss the sheet and then call one method of
 * OnDialogCallback. newInstance must store the callback before the dialog is created, because the
 * lateinit companion field is read when a button is tapped. The close icon only dismisses the
 * sheet and does not notify the callback.
 */
package com.dorletec.konamoney.screen.registration.dialog

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.DialogRegistNoneBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.util.EnvAccess

class RegistNoneDialog : CustomBottomSheetDialog(DialogRegistNoneBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: DialogRegistNoneBinding get() = super.binding as DialogRegistNoneBinding

    companion object {
        /**
         * This field is shared across instances, so the most recent newInstance call decides which
         * callback every open dialog notifies.
         */
        private lateinit var callback: OnDialogCallback

        fun newInstance(callback: OnDialogCallback): RegistNoneDialog {
            this.callback = callback
            return RegistNoneDialog()
        }
    }

    private fun bindMessages() {
        binding.tvTitle.text = getString(R.string.regist_none_dialog_title, EnvAccess.getEnvValue())
        binding.tvSubTitle.text = getString(R.string.regist_none_dialog_sub_title, EnvAccess.getEnvValue())
    }

    private fun setupListeners() {
        // Unlike the two buttons, closing here sends no callback, so the caller is not told that
        // the sheet went away.
        binding.layoutClose.setOnSafeClickListener { dismiss() }

        binding.tvNegative.setOnSafeClickListener {
            dismiss()
            callback.onNegative()
        }

        binding.tvPositive.setOnSafeClickListener {
            dismiss()
            callback.onPositive()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindMessages()
        setupListeners()
    }
}
