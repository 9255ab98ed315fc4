/*
 * Shows a bottom-sheet prompt whose message embeds EnvAccess.getEnvValue(), with a styled confirm
 * button and two buttons. The callback sits in the companion and is set by newInstance, which must
 * be called before the sheet is used. Each button dismisses the sheet and calls onNegative or
 * onPositive. Closing it any other way reports onCancel.
 */
package com.dorletec.konamoney.screen.main.cardapply.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogCardApplyRechargeBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.util.EnvAccess

class CardApplyRechargeDialog : CustomBottomSheetDialog(DialogCardApplyRechargeBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: DialogCardApplyRechargeBinding get() = super.binding as DialogCardApplyRechargeBinding
    companion object {
        /**
         * Shared by all instances and replaced by each newInstance call; onCancel and both click
         * handlers read it.
         */
        lateinit var callback: OnDialogCallback

        fun newInstance(onDialogCallback: OnDialogCallback): CardApplyRechargeDialog {
            callback = onDialogCallback
            return CardApplyRechargeDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showRechargeMessage()
        styleConfirmButton()
        bindClickListeners()
    }

    /**
     * Covers closing without a button, such as a back press or an outside touch. In a standard
     * dialog fragment, the dismiss calls in the click handlers do not reach onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }

    private fun showRechargeMessage() {
        binding.tvMessage.text = getString(R.string.regist_complete_inadvance_recharge_popup_message, EnvAccess.getEnvValue())
    }

    private fun styleConfirmButton() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    private fun bindClickListeners() = with(binding) {
        with(this@CardApplyRechargeDialog) {
            tvNegative.setOnClickListener { onNegativeClick(this, it) }
            tvPositive.setOnClickListener { onPositiveClick(this, it) }
        }
    }

    /**
     * Dismisses first, then reports the choice through the shared callback.
     */
    private fun onNegativeClick(dialog: CardApplyRechargeDialog, v: android.view.View) {
        dialog.dismiss()
        callback.onNegative()
    }

    private fun onPositiveClick(dialog: CardApplyRechargeDialog, v: android.view.View) {
        dialog.dismiss()
        callback.onPositive()
    }
}
