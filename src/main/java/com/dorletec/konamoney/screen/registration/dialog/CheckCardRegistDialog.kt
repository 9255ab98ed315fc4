/*
 * Shows a bottom sheet whose positive button works only after the user ticks a policy row.
 * onCreate fills the HTML title and texts, tints the checkbox and then wires the listeners.
 * Tapping the row toggles the box and sets the button's alpha. Tapping the button at full alpha
 * dismisses the sheet and then calls onComplete on the callback held in the companion.
 */
package com.dorletec.konamoney.screen.registration.dialog

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.DialogCheckCardRegistBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter

class CheckCardRegistDialog : CustomBottomSheetDialog(
    DialogCheckCardRegistBinding
        .inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogCheckCardRegistBinding get() = super.binding as DialogCheckCardRegistBinding
    companion object {
        /**
         * The callback sits in the companion, so every instance shares it and the latest
         * newInstance call wins. It must be set through newInstance before the positive button is
         * tapped.
         */
        private lateinit var callback: OnDialogSingleCallback

        fun newInstance(callback: OnDialogSingleCallback): CheckCardRegistDialog =
            CheckCardRegistDialog().apply {
                Companion.callback = callback
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindTexts()
        setupViews()
        initListener()
    }

    private fun initListener() {
        binding.tvPositive.setOnSafeClickListener {
            // Alpha doubles as the enabled flag. Only 1f, which is set when the box becomes
            // checked, lets the tap through; at 0.4f the tap is ignored.
            if (binding.tvPositive.alpha == 1f) {
                dismiss()
                callback.onComplete()
            }
        }
        binding.layoutPolicy.setOnClickListener {
            binding.ivCheck.toggle()
            binding.tvPositive.alpha = if (binding.ivCheck.isChecked) 1f else 0.4f
        }
    }

    private fun bindTexts() {
        MoneyDateFormatter.setHtmlText(
            binding.tvTitle,
            getString(R.string.check_card_regist_dialog_title).format(EnvAccess.getEnvValue())
        )
        MoneyDateFormatter.setHtmlText(
            binding.tvSubTitle,
            getString(R.string.check_card_regist_dialog_sub_title).format()
        )
        // Unlike the title and subtitle, the policy label is set as plain text and not rendered as
        // HTML.
        binding.tvPolicy.text = getString(R.string.check_card_regist_dialog_policy_title).format(EnvAccess.getEnvValue())
    }

    private fun setupViews() {
        binding.ivCheck.tintCheckBox()
        binding.tvPositive.setBackgroundAlphaDefault()
    }

}
