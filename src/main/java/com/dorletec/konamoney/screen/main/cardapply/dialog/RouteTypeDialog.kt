/*
 * Shows a single-button bottom sheet whose confirm tap reports completion through an optional
 * callback and then closes the sheet.
 */
package com.dorletec.konamoney.screen.main.cardapply.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogRouteTypeBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClick

class RouteTypeDialog : CustomBottomSheetDialog(
    DialogRouteTypeBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogRouteTypeBinding get() = super.binding as DialogRouteTypeBinding

    /**
     * Null when the dialog is built without newInstance; the click handler then only dismisses.
     */
    private var dialogCallback: OnDialogSingleCallback? = null

    companion object {
        fun newInstance(callback: OnDialogSingleCallback) = RouteTypeDialog().apply {
            // The callback is held by this instance only, so it lives no longer than the dialog.
            dialogCallback = callback
        }
    }

    /**
     * Sets the positive button's default background alpha, then wires its tap to report completion
     * and dismiss.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPositiveButton()
        initListeners()
    }

    private fun initPositiveButton() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    private fun initListeners() {
        binding.tvPositive.setOnSafeClick {
            // onComplete runs before dismiss, so the callback is invoked while the dialog is still
            // showing.
            dialogCallback?.onComplete()
            dismiss()
        }
    }

}
