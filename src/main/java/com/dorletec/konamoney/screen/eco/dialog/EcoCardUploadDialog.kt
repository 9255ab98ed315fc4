package com.dorletec.konamoney.screen.eco.dialog

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.DialogEcoCardApplyBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konaprepaysdk.model.data.UserInfoData

/**
 * 전환 가능 카드 없음: negative applies for a card, positive goes back to the main screen.
 * Close calls onCancel. Every button dismisses the sheet first.
 */
class EcoCardUploadDialog : CustomBottomSheetDialog(
    DialogEcoCardApplyBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {

    companion object {
        private lateinit var callback: CustomBottomSheetDialog.OnDialogCallback

        /** The user's info is accepted for the caller's convenience; the sheet shows fixed texts. */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(userInfoData: UserInfoData?, callback: CustomBottomSheetDialog.OnDialogCallback): EcoCardUploadDialog {
            this.callback = callback
            return EcoCardUploadDialog()
        }
    }

    private val dialogBinding: DialogEcoCardApplyBinding
        get() = binding as DialogEcoCardApplyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding.run {
            positive.setOnSafeClickListener {
                dismiss()
                callback.onPositive()
            }
            negative.setOnSafeClickListener {
                dismiss()
                callback.onNegative()
            }
            close.setOnSafeClickListener {
                dismiss()
                callback.onCancel()
            }
        }
    }
}
