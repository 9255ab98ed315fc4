/*
 * Shows a fully expanded, non-draggable bottom sheet with a single confirm button for an
 * out-of-distance surcharge notice. newInstance stores the callback in a companion field before
 * creating the dialog. Confirm dismisses the sheet and calls onComplete, while canceling the
 * dialog calls onCancel, so the caller learns through which path it closed.
 */
package kr.co.norsano.screen.taxi.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogTaxiOutDistSurchargeNoticeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

class TaxiOutDistSurchargeNoticeDialog :
    CustomBottomSheetDialog(DialogTaxiOutDistSurchargeNoticeBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: DialogTaxiOutDistSurchargeNoticeBinding get() = super.binding as DialogTaxiOutDistSurchargeNoticeBinding


    companion object {
        /**
         * This is shared by all instances and set only by newInstance. Both onCancel and the
         * confirm handler read it, so it must have been set before either runs.
         */
        lateinit var callback: CustomBottomSheetDialog.OnDialogSingleCallback

        fun newInstance(onDialogSingleCallback: CustomBottomSheetDialog.OnDialogSingleCallback): TaxiOutDistSurchargeNoticeDialog {
            this.callback = onDialogSingleCallback
            return TaxiOutDistSurchargeNoticeDialog()
        }

        private fun onConfirmClicked(dialog: TaxiOutDistSurchargeNoticeDialog) {
            dialog.dismissAllowingStateLoss()
            callback.onComplete()
        }
    }

    /**
     * This runs when the dialog is canceled, not when the confirm handler dismisses it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        setupContent()
        bindClickListeners()
    }

    private fun setupContent() {
    }

    private fun bindClickListeners() {
        binding.btnConfirm.setOnClickListener { onConfirmClicked(this) }
    }
}
