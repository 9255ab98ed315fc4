/*
 * Shows a bottom-sheet guide that reports completion through a callback stored in a companion
 * field by newInstance. Tapping the layout dismisses and calls onComplete, and cancelling also
 * calls it, so either way out reaches the caller.
 */
package com.dorletec.konamoney.screen.aml.edd.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogEddOcrFilmingGuideBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

class EddOcrFilmingGuideDialog : CustomBottomSheetDialog(
    DialogEddOcrFilmingGuideBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogEddOcrFilmingGuideBinding get() = super.binding as DialogEddOcrFilmingGuideBinding
    /**
     * Captured at construction from whatever newInstance just stored; onDestroy clears the shared
     * field only if no newer instance has replaced it.
     */
    private val ownCallback = callback
    private fun EddOcrFilmingGuideDialog.onCloseClick(view: View) {
        dismiss()
        callback?.onComplete()
    }

    companion object {
        val TAG: String = EddOcrFilmingGuideDialog::class.java.simpleName
        private var callback: CustomBottomSheetDialog.OnDialogSingleCallback? = null

        fun newInstance(callback: CustomBottomSheetDialog.OnDialogSingleCallback): EddOcrFilmingGuideDialog {
            this.callback = callback
            return EddOcrFilmingGuideDialog()
        }
    }

    private fun setupCloseButton() {
        with(binding as DialogEddOcrFilmingGuideBinding) {
            layoutDialog.setOnClickListener { onCloseClick(it) }
        }
    }

    /**
     * dismiss does not pass through onCancel, so the close tap and a cancel each fire onComplete
     * once.
     */
    override fun onCancel(dialog: DialogInterface) {
        callback?.onComplete()
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCloseButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // With no activity the first check passes, so the field is cleared if it still matches.
        if (activity?.isChangingConfigurations != true && callback === ownCallback) callback = null
    }
}
