/*
 * Shows a bottom sheet that takes no arguments and logs a TRANSFER_RECEIVE_NONE screen view
 * through the block that init passes to repeatOnResumed. Its caution block appears only when
 * RemittanceFlags.IS_KA_REMITTANCE is true. onCreateDialog makes the sheet open fully expanded and
 * undraggable on show. onViewCreated sets the caution visibility, styles the positive button and
 * wires both buttons, each of which only dismisses the dialog without notifying any caller.
 */
package com.dorletec.konamoney.screen.transfer.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import remittance.RemittanceFlags
import app.binding.DialogTransferReceiveNoneBinding

class TransferReceiveNoneDialog : CustomBottomSheetDialog(
    DialogTransferReceiveNoneBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
){
    override val binding: DialogTransferReceiveNoneBinding get() = super.binding as DialogTransferReceiveNoneBinding
    companion object{
        val TAG: String = TransferReceiveNoneDialog::class.java.simpleName

        /**
         * Looks up the Material sheet view and, when present, expands it and disables dragging so
         * it cannot be swiped down. A missing view leaves the default behaviour.
         */
        private fun expandBottomSheet(di: DialogInterface) {
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet: View? = bottomSheetDialog.findViewById(MaterialR.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    setDraggable(false)
                }
            }
        }
        fun newInstance(): TransferReceiveNoneDialog {
            return TransferReceiveNoneDialog()
        }
    }
    init {
        // Registered in init, so it is set up when the dialog object is constructed, before any
        // view exists.
        repeatOnResumed{
            FirebaseAnalyticsUtil.logEventScreenView("TRANSFER_RECEIVE_NONE")
        }
    }

    private fun fadeInPositiveButton() {
        (binding as DialogTransferReceiveNoneBinding).tvPositive.setBackgroundAlphaDefault()
    }

    private fun setupListeners() {
        (binding as DialogTransferReceiveNoneBinding).apply {
            ivClose.setOnClickAction { dismiss() }
            tvPositive.setOnClickAction { dismiss() }
        }
    }

    private fun updateCautionVisibility() {
        (binding as DialogTransferReceiveNoneBinding).clCaution.setVisibility(
            if (RemittanceFlags.IS_KA_REMITTANCE) View.VISIBLE else View.GONE
        )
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
        updateCautionVisibility()
        fadeInPositiveButton()
        setupListeners()
    }
}
