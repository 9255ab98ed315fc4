/*
 * Shows a bottom-sheet guide whose single positive button only dismisses it, reporting no result
 * to the caller.
 */
package com.dorletec.konamoney.screen.aml.edd.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.IdCardFilmingGuideDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault

class IdCardFilmingGuideDialog : CustomBottomSheetDialog(
    IdCardFilmingGuideDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: IdCardFilmingGuideDialogBinding get() = super.binding as IdCardFilmingGuideDialogBinding

    companion object {
        val TAG: String = IdCardFilmingGuideDialog::class.java.simpleName

        /**
         * No callback or other companion state is stored, so a new instance depends on nothing set
         * beforehand.
         */
        fun newInstance(): IdCardFilmingGuideDialog = IdCardFilmingGuideDialog()

        private fun IdCardFilmingGuideDialog.onCloseClick(view: View) {
            dismiss()
        }
    }

    private fun setupCloseButton() {
        with(binding as IdCardFilmingGuideDialogBinding) {
            tvPositive.setOnClickListener { onCloseClick(it) }
        }
    }

    /**
     * Only forwards to the base class; cancelling closes the sheet with no extra action.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The positive text's background is styled before its click handler is attached; both
        // steps run on each view creation.
        setupPositiveText()
        setupCloseButton()
    }

    /**
     * Public, and touches only the positive text of the binding inflated at construction.
     */
    fun setupPositiveText() {
        (binding as IdCardFilmingGuideDialogBinding).let { binding ->
            binding.tvPositive.setBackgroundAlphaDefault()
        }
    }
}
