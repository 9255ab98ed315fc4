/*
 * Shows a guide in a bottom sheet that opens fully expanded and cannot be dragged, with the notice
 * area hidden and the confirm button at full alpha. newInstance keeps the callback in a
 * companion-object field shared by every instance. Each way of leaving reports to that callback:
 * confirm calls onPositive, close calls onNegative, and cancel calls onCancel.
 */
package com.dorletec.konamoney.screen.cardsetting.manage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.SettingCardGuideDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault

class SettingCardGuideDialog : CustomBottomSheetDialog(SettingCardGuideDialogBinding.inflate(LayoutInflater.from(
    KonaApplication.getContext()))) {
    override val binding: SettingCardGuideDialogBinding get() = super.binding as SettingCardGuideDialogBinding

    companion object {

        lateinit var callback: CustomBottomSheetDialog.OnDialogCallback

        fun newInstance(onDialogCallback: CustomBottomSheetDialog.OnDialogCallback): SettingCardGuideDialog {
            callback = onDialogCallback
            return SettingCardGuideDialog()
        }
    }


    private fun hideNotice() {
        val layoutNotice = binding.noticeLayout
        layoutNotice.hideView()
    }

    private fun showConfirmButton() {
        val tvConfirm = binding.confirmText
        tvConfirm.setBackgroundAlphaDefault()
    }

    private fun setupClickListeners() {
        binding.confirmText.setOnClickListener {
            // Each button dismisses first and then reports, so the callback runs after the sheet
            // has begun closing.
            dismiss()
            callback.onPositive()
        }

        binding.closeText.setOnClickListener {
            dismiss()
            callback.onNegative()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Unlike the button handlers, this does not call dismiss itself; it only forwards the
        // cancel.
        callback.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.let {
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.isDraggable = false
        }
        hideNotice()
        showConfirmButton()
        setupClickListeners()
    }
}
