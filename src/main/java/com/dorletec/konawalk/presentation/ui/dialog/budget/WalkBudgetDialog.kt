/*
 * Shows a budget summary bottom sheet: the as-of date, the remaining and total amounts formatted
 * as won, and a bar sized by the remaining share of the total. newInstance writes its arguments
 * into companion fields that every instance reads, so it must run before the dialog binds its
 * content. initView fills the views first and then wires the close tap.
 */
package com.dorletec.konawalk.presentation.ui.dialog.budget

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PolicyDialogBinding
import app.walk.ext.formatWon
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog

class WalkBudgetDialog : WalkCustomBottomSheetDialog<PolicyDialogBinding, WalkBudgetViewModel>(
    22,
    WalkBudgetViewModel::class
) {

    companion object {
        val TAG = WalkBudgetDialog::class.java.simpleName
        /**
         * These are shared by all instances and stay at their last values until newInstance
         * overwrites them.
         */
        var currentTime: String = ""
        var remainAmt: Long = 0
        var totalAmt: Long = 0

        fun newInstance(currentTime: String, remainAmt: Long = 0, totalAmt: Long = 0): WalkBudgetDialog {
            this.currentTime = currentTime
            this.remainAmt = remainAmt
            this.totalAmt = totalAmt
            return WalkBudgetDialog()
        }
    }

    override fun getLayoutId(): Int = R.layout.walk_dialog_budget

    override fun observeData() {

    }

    override fun initView() {
        bindContent()
        bindListeners()
    }

    private fun bindListeners() = (viewDataBinding as PolicyDialogBinding).apply {

        // secondText only closes the sheet and reports nothing to the caller.
        secondText.setOnSingleClickListener {
            dismiss()
        }
    }

    private fun bindContent() {

        (viewDataBinding as PolicyDialogBinding).apply {

            // The walk_as_date string is formatted with currentTime as its argument.
            firstText.text = String.format(getStringRes(R.string.walk_as_date), currentTime)
            fifthText.text = remainAmt.formatWon()
            seventhText.text = totalAmt.formatWon()
            // The remaining amount is shown in two places, thirdText and fifthText.
            thirdText.text = remainAmt.formatWon()

            // For example, remainAmt 3000 and totalAmt 10000 gives 0.3, so the bar fills 30% of
            // its constraint width. A total of 0 gives 0f rather than a float division that would
            // yield Infinity or NaN.
            val step = if (totalAmt != 0L) remainAmt.toFloat() / totalAmt.toFloat() else 0f
            val layoutParams = secondView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentWidth = step
            // The params are assigned back so the view picks up the new percent width and lays
            // itself out again.
            secondView.layoutParams = layoutParams
        }
    }

}
