/*
 * Shows a bottom sheet about reissuing a card near expiry. It has the same structure as the extend
 * dialog but no description flag. newInstance stores the callback in the companion object before
 * returning a new dialog. When the dialog is shown, the sheet is expanded and made undraggable.
 * Each button logs its analytics event, dismisses the dialog, then invokes the callback.
 */
package com.dorletec.konamoney.screen.card.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogCardReissueExpiryDateBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClickListenerSafe
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class CardReissueExpiryDateDialog : CustomBottomSheetDialog(
    DialogCardReissueExpiryDateBinding.inflate(
        LayoutInflater.from(KonaApplication.getContext())
    )
) {
    override val binding: DialogCardReissueExpiryDateBinding get() = super.binding as DialogCardReissueExpiryDateBinding

    init {
        // Logs the EXTEND_RECHECK_3 screen view through repeatOnResumed, which is set up at
        // construction.
        repeatOnResumed {
            FirebaseAnalyticsUtil.logEventScreenView("EXTEND_RECHECK_3")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Expansion is applied each time the dialog is shown.
            setOnShowListener {
                expandBottomSheet(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlaceholder()
        setupPositiveButton()
        setupButtonListeners()
    }

    private fun setupPlaceholder() {}

    private fun setupPositiveButton() {
        (binding as DialogCardReissueExpiryDateBinding).tvPositive.setBackgroundAlphaDefault()
    }

    private fun setupButtonListeners() = with(binding as DialogCardReissueExpiryDateBinding) {
        // The negative button logs pop_Re3_Ext and the positive button logs pop_Re3_Renew_Exp.
        // Each dismisses before calling back, so the callback runs while the dialog is already
        // closing.
        tvNegative.setOnClickListenerSafe {
            FirebaseAnalyticsUtil.logEvent("pop_Re3_Ext")
            dismiss()
            callback.onNegative()
        }
        tvPositive.setOnClickListenerSafe {
            FirebaseAnalyticsUtil.logEvent("pop_Re3_Renew_Exp")
            dismiss()
            callback.onPositive()
        }
    }

    companion object {
        /**
         * Static and shared across instances. Reading it before newInstance sets it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var callback: OnDialogCallback

        private fun expandBottomSheet(dialogInterface: DialogInterface) {
            (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                    BottomSheetBehavior.from(sheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isDraggable = false
                    }
                }
        }

        fun newInstance(
            callback: OnDialogCallback,
        ) : CardReissueExpiryDateDialog {
            this.callback = callback
            return CardReissueExpiryDateDialog()
        }
    }
}
