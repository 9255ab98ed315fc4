/*
 * Shows a bottom sheet that tells the user a reset has finished. The text comes from the card held
 * in the companion object, and the confirm tap is reported through the stored callback. Callers go
 * through newInstance, which writes the card and callback into the companion before building the
 * dialog, so the instance reads them from there and not from arguments. The sheet is forced open
 * and fixed in place in the show listener from onCreateDialog, the views are filled in
 * onViewCreated, and onDestroy clears the shared values.
 */
package com.dorletec.konamoney.screen.card.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogRalveTroResetCompleteBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DisplayCardInfoData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault

class RalveTroResetCompleteDialog : CustomBottomSheetDialog(
    DialogRalveTroResetCompleteBinding.inflate(
        LayoutInflater.from(KonaApplication.getContext())
    )
) {
    override val binding: DialogRalveTroResetCompleteBinding get() = super.binding as DialogRalveTroResetCompleteBinding
    /**
     * Captured when the dialog is built, so onDestroy can tell whether a later newInstance call
     * has since replaced the shared callback.
     */
    private val createdCallback = callback
    companion object {
        val TAG = RalveTroResetCompleteDialog::class.java.simpleName

        // Shared with the dialog instance created by newInstance
        var cardInfoData: DisplayCardInfoData? = null
        var callback: OnDialogSingleCallback? = null

        fun newInstance(
            cardInfoData: DisplayCardInfoData,
            callback: OnDialogSingleCallback? = null,
        ): RalveTroResetCompleteDialog {
            this.cardInfoData = cardInfoData
            this.callback = callback
            return RalveTroResetCompleteDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDescription()
        setupConfirmButton()
        setConfirmClickListener()
    }

    private fun bindDescription() {
        // With no card set, the description keeps whatever text the layout gives it.
        cardInfoData?.apply {
            binding.descriptionText.text = getString(
                R.string.dialog_cvc_error_reset_complete_des,
                displayServiceName,
                displayCardNumber
            )
        }
    }

    // Opens the sheet fully expanded and keeps it from being dragged
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheet: View? = (dialogInterface as BottomSheetDialog).findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing is skipped across a configuration change, so the recreated dialog still finds
        // its data. It is also skipped when another instance now owns the callback, so that
        // instance's data is not wiped.
        if (activity?.isChangingConfigurations != true && callback === createdCallback) {
            callback = null
            cardInfoData = null
        }
    }

    private fun setupConfirmButton() = binding.confirmButton.setBackgroundAlphaDefault()

    private fun setConfirmClickListener() {
        binding.confirmButton.setOnClickListener {
            // The dismiss is requested before onComplete runs, so the callback is invoked while
            // the sheet is already being closed.
            this.dismiss()
            callback?.onComplete()
        }
    }
}
