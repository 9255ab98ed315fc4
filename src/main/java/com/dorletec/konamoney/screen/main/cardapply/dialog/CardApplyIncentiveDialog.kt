/*
 * Shows a bottom sheet about an application benefit: a title, then either an unlimited-benefit
 * line or a remaining balance, plus a progress bar animated on open. Two buttons close the sheet
 * and report the choice. The values and the callback live in the companion object, so newInstance
 * must set them before the sheet is shown, and every instance reads the most recent ones.
 * onViewCreated binds the text, styles the bar and button, then wires the clicks.
 */
package com.dorletec.konamoney.screen.main.cardapply.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar
import app.binding.DialogCardApplyIncentiveBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.replaceBalanceLabel
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setStyledText
import com.dorletec.konamoney.ext.shown
import com.dorletec.konamoney.ext.tintProgressBarGradient
import com.dorletec.konamoney.util.MoneyDateFormatter

class CardApplyIncentiveDialog : CustomBottomSheetDialog(DialogCardApplyIncentiveBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: DialogCardApplyIncentiveBinding get() = super.binding as DialogCardApplyIncentiveBinding
    companion object {
        /**
         * lateinit and shared by all instances; a click before newInstance has set it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var callback: OnDialogCallback

        var isIncentive: Boolean = true
        /**
         * -1 marks no limit and is also the value before any newInstance call. bindBenefitText
         * shows the unlimited text for -1 and formats any other value as the balance.
         */
        var incentiveRemainAmt: Long = -1L
            set(value) {
                field = value
            }
        /**
         * Stores its arguments in the companion, overwriting any earlier call. It returns a fresh
         * dialog that reads them in onViewCreated.
         */
        fun newInstance(isIncentive: Boolean, incentiveRemainAmt: Long, onDialogCallback: OnDialogCallback): CardApplyIncentiveDialog {
            this.incentiveRemainAmt = incentiveRemainAmt
            this.isIncentive = isIncentive
            callback = onDialogCallback
            return CardApplyIncentiveDialog()
        }
    }

    private var timer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBenefitText()
        updateProgressViews()
        bindClickListeners()
    }

    override fun onPause() {
        super.onPause()
        // The safe call makes this do nothing while timer is null.
        timer?.cancel()
    }

    private fun bindBenefitText() = with(binding) {
        title.text = getString(R.string.regist_complete_inadvance_popup_benefit_contents1).replaceBalanceLabel(isIncentive)
        if (incentiveRemainAmt == -1L) {
            contents1.text = getString(R.string.regist_complete_inadvance_popup_benefit_unlimit)
        } else {
            contents1.text = getString(R.string.regist_complete_inadvance_popup_benefit_contents3).replaceBalanceLabel(isIncentive)
            // The balance view is only shown here and never hidden, so in the unlimited case it
            // keeps its layout visibility.
            balance.shown()
            balance.setStyledText(getString(R.string.won_bold, MoneyDateFormatter.formatLongNumber(incentiveRemainAmt)))
        }
        // ProgressBarAnimation sets progress directly, moving from 0 to 67 over 800 ms.
        val animation = ProgressBarAnimation(progressBar, 0f, 67f)
        animation.duration = 800
        progressBar.startAnimation(animation)
    }

    class ProgressBarAnimation(private val progressBar: ProgressBar, private val from: Float, private val to: Float) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
            super.applyTransformation(interpolatedTime, transformation)
            // Linear in the interpolated time. For example, from 0 to 67 at time 0.5 gives 33.5,
            // which toInt truncates to 33.
            val value = from + (to - from) * interpolatedTime
            progressBar.progress = value.toInt()
        }
    }

    private fun updateProgressViews() = with(binding) {
        progressBar.tintProgressBarGradient()
        positive.setBackgroundAlphaDefault()
    }

    private fun bindClickListeners() = with(binding) {
        with(this@CardApplyIncentiveDialog) {
            negative.setOnClickListener { onNegativeClick(this, it) }
            positive.setOnClickListener { onPositiveClick(this, it) }
        }
    }

    private fun onNegativeClick(dialog: CardApplyIncentiveDialog, v: android.view.View) {
        // Dismisses before notifying, so the callback runs with the sheet already closing;
        // onPositiveClick follows the same order.
        dialog.dismiss()
        callback.onNegative()
    }

    private fun onPositiveClick(dialog: CardApplyIncentiveDialog, v: android.view.View) {
        dialog.dismiss()
        callback.onPositive()
    }
}
