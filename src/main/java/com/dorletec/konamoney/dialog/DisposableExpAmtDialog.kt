/*
 * A bottom sheet with one confirm button whose only action is to close the sheet. Its layout is
 * inflated from the application context while the object is being constructed. When the view is
 * created, the button's background alpha is reset and its click handler is attached.
 */
package com.dorletec.konamoney.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClick
import app.binding.DisposableExptAmtDialogBinding

class DisposableExpAmtDialog : CustomBottomSheetDialog(DisposableExptAmtDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
   companion object{
       fun newInstance(): DisposableExpAmtDialog {
           return DisposableExpAmtDialog()
       }
   }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resetConfirmAlpha()
        bindConfirmClick()
    }

    private fun resetConfirmAlpha() {
        // The cast matches the binding type this class passes to the base constructor.
        val bind : DisposableExptAmtDialogBinding = binding as DisposableExptAmtDialogBinding
        bind.btnConfirm.setBackgroundAlphaDefault()
    }

    private fun bindConfirmClick() {
        val bind : DisposableExptAmtDialogBinding = binding as DisposableExptAmtDialogBinding
        // setOnSafeClick wraps the dismiss action, unlike a plain setOnClickListener.
        bind.btnConfirm.setOnSafeClick {
            dismiss()
        }
    }
}
