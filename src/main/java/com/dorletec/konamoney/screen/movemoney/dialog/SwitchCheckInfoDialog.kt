/*
 * A bottom-sheet info dialog shows guide text, can replace the first paragraph with an
 * expired-state message, and reports only the positive tap. newInstance stores both the callback
 * and the isExpired flag in the companion object. Because of that, they are shared across
 * instances and must be set before the view is created. Contents and click handlers are set up in
 * onViewCreated, once the binding's views exist.
 */
package com.dorletec.konamoney.screen.movemoney.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setTextContents
import com.dorletec.konamoney.util.EnvAccess
import app.binding.DialogSwitchCheckInfoBinding

class SwitchCheckInfoDialog: CustomBottomSheetDialog (
    DialogSwitchCheckInfoBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogSwitchCheckInfoBinding get() = super.binding as DialogSwitchCheckInfoBinding

    companion object {
        /**
         * setupContents reads this flag. It keeps the last value passed to newInstance, because
         * nothing here resets it.
         */
        var isExpired = false

        val TAG: String = SwitchCheckInfoDialog::class.java.simpleName

        lateinit var callback: OnDialogCallback

        fun newInstance(onDialogCallback: OnDialogCallback, isExpired: Boolean): SwitchCheckInfoDialog {
            callback = onDialogCallback
            this.isExpired = isExpired
            return SwitchCheckInfoDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContents()
        setupPositiveButton()
        setupClickListeners()
    }

    private fun setupPositiveButton() = with(binding as DialogSwitchCheckInfoBinding) {
        tvPositive.setBackgroundAlphaDefault()
    }

    private fun setupClickListeners() = with(binding as DialogSwitchCheckInfoBinding) {
        tvPositive.setOnClickListener { onPositiveClicked(it) }
        tvNegative.setOnClickListener { onNegativeClicked(it) }
    }

    private fun onPositiveClicked(v: View) {
        dismiss()
        callback.onPositive()
    }

    /**
     * A negative tap only dismisses the dialog and does not notify the callback, unlike the
     * positive path.
     */
    private fun onNegativeClicked(v: View) {
        dismiss()
    }

    private fun setupContents() = with(binding as DialogSwitchCheckInfoBinding) {
        // When the flag is false, tvSwitchContents1 keeps the text the layout gives it.
        if (isExpired) {
            tvSwitchContents1.setTextContents(getString(R.string.switch_check_money_dialog_message1_expired))
        }
        // String.format fills the resource's placeholder with the environment value. This line
        // runs in both the expired and the normal case.
        tvSwitchContents6.setContentsData(
            String.format(getString(R.string.switch_01_guide_contents06_gg), EnvAccess.getEnvValue()))
    }
}
