/*
 * Shows a bottom sheet that can't be dragged and must be answered with one of two taps.
 * newInstance stores the caller's callback in the companion. onCreateDialog builds the sheet and
 * expands it when shown. The two taps each dismiss the sheet and then report complete or cancel
 * through that shared callback.
 */
package com.dorletec.konawalk.presentation.ui.dialog.reservation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import app.binding.ReservationDialogBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog

class WalkReservationDialog :
    WalkCustomBottomSheetDialog<ReservationDialogBinding, ReservationDialogView>(
        27,
        ReservationDialogView::class
    ) {

    companion object {
        val TAG: String = WalkReservationDialog::class.java.simpleName
        /**
         * The callback is held in the companion, so each newInstance call replaces it for every
         * instance of this dialog.
         */
        var callback: WalkCustomBottomSheetDialog.OnDialogSingleCallback? = null

        fun newInstance(callback: WalkCustomBottomSheetDialog.OnDialogSingleCallback) = WalkReservationDialog().apply {
            this@Companion.callback = callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps can't close the sheet, so only the two tap handlers end
        // it.
        isCancelable = false

        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet's container view is looked up only once the dialog is shown.
            setOnShowListener { dialogInterface ->
                setupBottomSheet(dialogInterface)
            }
        }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        bottomSheet?.let {
            BottomSheetBehavior.from(it).apply {
                // The sheet opens fully expanded and stays that way.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false // 드래그 불가능하도록 설정
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    override fun initView() {}
    override fun getLayoutId(): Int = R.layout.walk_dialog_reservation
    override fun observeData() {}

    private fun initViews() {
    }

    private fun initListeners() {
        // The dialog is dismissed before the callback runs. A tap on the amount text reports
        // completion.
        viewDataBinding.amountText?.setOnSingleClickListener {
            dismiss()
            callback?.onComplete()
        }

        // A tap on the title text dismisses the sheet and reports cancel.
        viewDataBinding.titleText?.setOnSingleClickListener {
            dismiss()
            callback?.onCancel()
        }
    }
}
