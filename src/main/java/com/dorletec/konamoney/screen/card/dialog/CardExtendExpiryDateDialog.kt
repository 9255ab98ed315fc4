/*
 * Shows a bottom sheet asking the user to confirm a card expiry extension, optionally revealing an
 * extra description block. newInstance stores the flag and the callback in the companion object
 * and returns a new dialog, and the views read them when they are created. When the dialog is
 * shown, the sheet is forced fully expanded and made undraggable. Each button logs an analytics
 * event, dismisses the dialog and then calls the matching callback method.
 */
package com.dorletec.konamoney.screen.card.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.binding.ExtendExpiryDateDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClickListenerSafe
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

/**
 * The binding is inflated with the application context as soon as the object is constructed,
 * before any fragment lifecycle callback runs.
 */
class CardExtendExpiryDateDialog : CustomBottomSheetDialog(
    ExtendExpiryDateDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: ExtendExpiryDateDialogBinding get() = super.binding as ExtendExpiryDateDialogBinding

    init {
        // Logs the EXTEND_RECHECK_1 screen view through repeatOnResumed, which is registered at
        // construction.
        repeatOnResumed {
            FirebaseAnalyticsUtil.logEventScreenView("EXTEND_RECHECK_1")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                expandBottomSheet(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDescription()
        setupPositiveButton()
        setupButtonListeners()
    }

    private fun bindDescription() = with(binding as ExtendExpiryDateDialogBinding) {
        // The description block is shown only when newInstance was last called with true;
        // otherwise it defaults to hidden.
        clDes.isVisible = haveReIssuableCard
        tvDes.setContentsData(getString(R.string.card_extend_expiry_date_dialog_contents_op))
    }

    private fun setupPositiveButton() {
        (binding as ExtendExpiryDateDialogBinding).tvPositive.setBackgroundAlphaDefault()
    }

    private fun setupButtonListeners() = with(binding as ExtendExpiryDateDialogBinding) {
        tvNegative.setOnClickListenerSafe {
            FirebaseAnalyticsUtil.logEvent("pop_Re1_Close")
            dismiss()
            callback.onNegative()
        }
        tvPositive.setOnClickListenerSafe {
            FirebaseAnalyticsUtil.logEvent("pop_Re1_Check")
            dismiss()
            callback.onPositive()
        }
    }

    companion object {
        /**
         * Both values are shared by every instance. callback must be set through newInstance
         * before a button is tapped, or reading the lateinit property throws.
         */
        lateinit var callback: OnDialogCallback
        var haveReIssuableCard = false

        private fun expandBottomSheet(dialogInterface: DialogInterface) {
            val dialog = dialogInterface as BottomSheetDialog
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Together with STATE_EXPANDED, this keeps the sheet fully open: the user cannot
                // drag it partly closed.
                behavior.isDraggable = false
            }
        }

        fun newInstance(
            haveReIssuableCard: Boolean = false,
            callback: OnDialogCallback,
        ) : CardExtendExpiryDateDialog {
            this.haveReIssuableCard = haveReIssuableCard
            this.callback = callback
            return CardExtendExpiryDateDialog()
        }
    }
}
