/*
 * Shows a fully expanded bottom sheet that asks to confirm location sharing, with a subtitle built
 * from a name. newInstance stores the name and the confirm callback in companion fields and then
 * builds the dialog, so it must run before the sheet's view is created. Cancel only dismisses the
 * sheet. Confirm dismisses it and then reports completion through the stored callback.
 */
package kr.co.norsano.screen.taxi.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.TaxiLocationShareDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

class TaxiLocationShareDialog :
    CustomBottomSheetDialog(TaxiLocationShareDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: TaxiLocationShareDialogBinding get() = super.binding as TaxiLocationShareDialogBinding

    companion object {
        /**
         * This is shared by every instance. Reading it before newInstance has set it throws, and
         * each newInstance call replaces it.
         */
        lateinit var callback: CustomBottomSheetDialog.OnDialogSingleCallback
        var name: String = ""

        fun newInstance(
            name: String,
            onDialogSingleCallback: CustomBottomSheetDialog.OnDialogSingleCallback
        ): TaxiLocationShareDialog {
            this.callback = onDialogSingleCallback
            this.name = name
            return TaxiLocationShareDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Dragging cannot collapse or dismiss the sheet.
            isDraggable = false
        }

        updateSubtitle()
        bindClickListeners()
    }

    private fun updateSubtitle() {
        // The name is read from the companion when the view is built, so it holds whatever the
        // latest newInstance call stored.
        binding.tvSubTitle.text = getString(
            R.string.taxi_dialog_location_share_sub_title,
            name
        )
    }

    private fun bindClickListeners() {
        binding.tvNegative.setOnClickListener { onCloseClicked(this) }
        binding.tvPositive.setOnClickListener { onConfirmClicked(this) }
    }

    private fun onCloseClicked(dialog: TaxiLocationShareDialog) {
        dialog.dismissAllowingStateLoss()
    }

    private fun onConfirmClicked(dialog: TaxiLocationShareDialog) {
        dialog.dismissAllowingStateLoss()
        callback.onComplete()
    }

}
