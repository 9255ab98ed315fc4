/*
 * Bottom-sheet dialog that offers QR code or barcode payment and reports the user's choice through
 * a callback held in the companion object. newInstance must run before any click or cancel,
 * because that lateinit callback is shared by every instance. Once shown, the sheet is forced to
 * full height. Cancelling and tapping the close label both dismiss the dialog and call onCancel.
 */
package com.dorletec.konamoney.screen.main.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.MainPaymentDialogBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault

/**
 * 주화면 지불수단 BottomSheet Dialog
 * */
class MainPaymentDialog : CustomBottomSheetDialog(MainPaymentDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: MainPaymentDialogBinding get() = super.binding as MainPaymentDialogBinding

    companion object {
        /**
         * Replaces any earlier callback, so the newest caller receives events from every open
         * instance.
         */
        fun newInstance(callback: OnDialogCallback): MainPaymentDialog {
            this.callback = callback
            return MainPaymentDialog()
        }

        lateinit var callback: OnDialogCallback

        private fun onNegativeClicked(view: View) {
            callback.onNegative()
        }

        private fun onPositiveClicked(view: View) {
            callback.onPositive()
        }

        private fun onCloseClicked(dialog: MainPaymentDialog, view: View) {
            dialog.dismiss()
            callback.onCancel()
        }

        /**
         * Finds Material's bottom sheet container and sets it to expanded, so the sheet does not
         * stop at peek height; if the view is absent, nothing changes.
         */
        private fun expandBottomSheet(di: DialogInterface) {
            (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
                val bs = BottomSheetBehavior.from(it)
                bs.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // Expansion runs in the show listener, so it happens each time the dialog appears.
            setOnShowListener { expandBottomSheet(it) }
        }

    /**
     * Runs on back press or outside touch, and mirrors the close label: it dismisses, then reports
     * onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
        callback.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCloseLabel()
        bindClickListeners()
    }

    private fun initCloseLabel() {
        binding.tvClose.setBackgroundAlphaDefault()
    }

    private fun bindClickListeners() {
        binding.apply {
            // The QR layout maps to onNegative and the barcode layout to onPositive; neither click
            // dismisses the dialog.
            qrcodePaymentLayout.setOnClickListener(::onNegativeClicked)
            barcodePaymentLayout.setOnClickListener(::onPositiveClicked)
            tvClose.setOnClickListener { onCloseClicked(this@MainPaymentDialog, it) }
        }
    }
}
