/*
 * Shows a non-cancelable bottom sheet notice with an app label, a title, contents and one confirm
 * button. The button dismisses the sheet and then calls the completion callback. newInstance
 * stores the text and callback on the companion before the sheet exists. The sheet is forced fully
 * expanded and cannot be dragged.
 */
package com.dorletec.konamoney.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.UrgentNoticeDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.util.EnvAccess

class UrgentNoticeDialog : CustomBottomSheetDialog(UrgentNoticeDialogBinding.inflate(
    LayoutInflater.from(KonaApplication.getContext()))
) {

    override val binding: UrgentNoticeDialogBinding get() = super.binding as UrgentNoticeDialogBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED

            isDraggable = false
        }

        // A restored instance is dismissed rather than bound, so content only ever comes from a
        // fresh newInstance call.
        when (savedInstanceState) {
            null -> {
                bindData()

                setupConfirmButton()
            }

            else -> dismiss()
        }
    }

    private fun setupConfirmButton() = with(binding) {
        // Dismisses before reporting completion.
        tvConfirm.setClickListener {
            dismiss()
            callback.onComplete()
        }
    }

    private fun bindData() = with(binding) {
        setCancelable(false)

        tvAppName.text = EnvAccess.getEnvValue()

        tvTitle.text = title

        tvContents.text = contents
    }

    companion object {

        /**
         * Empty until newInstance sets them, and shared by every instance.
         */
        var title = ""

        var contents = ""

        lateinit var callback: OnDialogSingleCallback

        fun newInstance(
            title: String,
            contents: String,
            onDialogSingleCallback: OnDialogSingleCallback
        ): UrgentNoticeDialog {
            this.title = title
            this.contents = contents
            callback = onDialogSingleCallback

            return UrgentNoticeDialog()
        }
    }
}
