/*
 * Shows a bottom sheet with two actions: close it, or close it and then ask the caller to start
 * bank account setup through OnDialogCallback. The callback is stored in the companion object, so
 * newInstance must run before the bank button is tapped, or the lateinit read throws.
 */
package com.dorletec.konamoney.screen.menu.issuancestatus.dialog

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.IssuanceCancelDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setClickListener

class IssuanceCancelAccountDialog: CustomBottomSheetDialog(
    IssuanceCancelDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
        setupBankConnectView()
    }

    private fun setupBankConnectView() = with(binding as IssuanceCancelDialogBinding) {
        bankConnectText.setBackgroundAlphaDefault()
    }

    private fun initListeners() = with(binding as IssuanceCancelDialogBinding) {
        negativeText.setClickListener { dismiss() }
        bankConnectText.setClickListener {
            // Dismissal comes first, so whatever the callback opens starts while this sheet is
            // already closing.
            dismiss()
            callback.onStartBankAccount()
        }
    }

    interface OnDialogCallback {
        fun onStartBankAccount()
    }

    companion object {
        val TAG: String = IssuanceCancelAccountDialog::class.java.simpleName
        /**
         * Shared by all instances; each newInstance call replaces it for every dialog of this
         * type.
         */
        lateinit var callback: OnDialogCallback

        fun newInstance(onDialogCallback: OnDialogCallback): IssuanceCancelAccountDialog {
            callback = onDialogCallback
            return IssuanceCancelAccountDialog()
        }
    }
}
