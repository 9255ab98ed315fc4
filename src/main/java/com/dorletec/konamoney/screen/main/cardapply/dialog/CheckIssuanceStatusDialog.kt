/*
 * Shows a non-draggable bottom sheet reporting an issuance cost, worded as free or paid by price,
 * with extra sections for traffic cards and applied custom costs. newInstance stores the price,
 * traffic flag, cost data and callback in companion fields and returns a bare instance.
 * onViewCreated expands the sheet, fills texts and visibility from those fields, styles the
 * positive button and wires both buttons. Every instance reads the same fields, including the
 * callback, so the most recent newInstance call decides what any of them shows and reports.
 */
package com.dorletec.konamoney.screen.main.cardapply.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setContentText
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CustomAddIssueCountType
import com.dorletec.konaprepaysdk.enums.CustomFirstIssueCountType
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import app.binding.CheckIssuanceStatusDialogBinding

/**
 * Every method below casts the shared binding to CheckIssuanceStatusDialogBinding to reach its
 * views.
 */
class CheckIssuanceStatusDialog : CustomBottomSheetDialog(
    CheckIssuanceStatusDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {

    /**
     * Visibility is only ever turned on here, except for groupCardApply, so hidden views stay as
     * the layout defines them.
     */
    private fun bindContents() {
        if (isTrafficCard) {
            // This second line shows only when the traffic and custom cost sections are both
            // visible.
            if (cardIssueCostData.customCostInfo.isApplied) (binding as CheckIssuanceStatusDialogBinding).ivZalbenixLine2.showView()
            (binding as CheckIssuanceStatusDialogBinding).layoutZalbenix.showView()
            (binding as CheckIssuanceStatusDialogBinding).groupZalbenix.showView()
            (binding as CheckIssuanceStatusDialogBinding).tvZalbenixMessageTitle.text = getString(R.string.regist_03_n_cardselect_dialog_zalbenix_message_title, EnvAccess.getEnvValue())
        }

        // A price of 0 or below, such as -100, shows the free text; a price of 3000 shows the paid
        // text with the amount formatted by formatWonInt.
        if (price <= 0) {
            (binding as CheckIssuanceStatusDialogBinding).tvContents.text = getString(R.string.regist_03_n_cardselect_dialog_issuance_contents_free)
        } else {
            (binding as CheckIssuanceStatusDialogBinding).tvContents.setContentText(getString(R.string.regist_03_n_cardselect_dialog_issuance_contents_pay, MoneyDateFormatter.formatWonInt(price)))
            // Needs a paid price, a traffic card and the env flag off; a free traffic card never
            // shows this group.
            if (!EnvAccess.isEnvFlagEnabled() && isTrafficCard) (binding as CheckIssuanceStatusDialogBinding).groupZalbenixInfo.showView()
        }

        // Either branch can show layoutZalbenix. When custom cost is not applied, only
        // groupCardApply is hidden, so a traffic card keeps its layout.
        if (cardIssueCostData.customCostInfo.isApplied) {
            (binding as CheckIssuanceStatusDialogBinding).layoutZalbenix.showView()
            (binding as CheckIssuanceStatusDialogBinding).groupCardApply.showView()
            (binding as CheckIssuanceStatusDialogBinding).tvCardApplyInfo1.text = getString(R.string.regist_03_n_cardselect_dialog_issuance_contents_cost_title,
                when (cardIssueCostData.customCostInfo.issueTypeEnum) {
                    // Unmatched issue types use the card label, the same as CD.
                    CustomFirstIssueCountType.UA -> getString(R.string.user)
                    CustomFirstIssueCountType.KA -> getString(R.string.local)
                    CustomFirstIssueCountType.CD -> getString(R.string.card)
                    else -> getString(R.string.card)
                })
            (binding as CheckIssuanceStatusDialogBinding).tvCardApplyInfo2.text = getString(R.string.regist_03_n_cardselect_dialog_issuance_contents_cost_info,
                when (cardIssueCostData.customCostInfo.reissueTypeEnum) {
                    // Two reissue types share each label, and any others fall back to the card
                    // label.
                    CustomAddIssueCountType.AU, CustomAddIssueCountType.YU -> getString(R.string.user)
                    CustomAddIssueCountType.AK, CustomAddIssueCountType.YK -> getString(R.string.local)
                    CustomAddIssueCountType.AC, CustomAddIssueCountType.YC -> getString(R.string.card)
                    else -> getString(R.string.card)
                },
                cardIssueCostData.customCostInfo.reissueCount,
                MoneyDateFormatter.formatWonLong(cardIssueCostData.basicCardInfo.chargeCardCostAmt))
        } else (binding as CheckIssuanceStatusDialogBinding).groupCardApply.hideView()

    }

    private fun setupPositiveStyle() {
        (binding as CheckIssuanceStatusDialogBinding).tvPositive.setBackgroundAlphaDefault()
    }

    private fun setupButtonListeners() {
        (binding as CheckIssuanceStatusDialogBinding).tvNegative.setOnSafeClickListener {
            dismiss()
            // Reads the shared lateinit callback, so a dialog created without newInstance throws
            // UninitializedPropertyAccessException here on click.
            callback.onNegative()
        }

        (binding as CheckIssuanceStatusDialogBinding).tvPositive.setOnSafeClickListener {
            dismiss()
            callback.onPositive()
        }
    }

    /**
     * Runs the setup only after super.onViewCreated, so the bound views already exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Fully expanded and not draggable, so the sheet can't be dragged down to close.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        bindContents()
        setupPositiveStyle()
        setupButtonListeners()
    }

    /**
     * All fields, including the callback, belong to the class, not to one dialog, so showing two
     * of these at once makes both report to the latest callback.
     */
    companion object {
        var price: Int = 0
        var isTrafficCard: Boolean = false
        private var cardIssueCostData: CardIssueCostData = CardIssueCostData()
        /**
         * lateinit with no default, so it stays unset until the first newInstance call.
         */
        lateinit var callback: CustomBottomSheetDialog.OnDialogCallback

        fun newInstance(
            price: Int,
            isTrafficCard: Boolean,
            cardIssueCostData: CardIssueCostData,
            onDialogCallback: CustomBottomSheetDialog.OnDialogCallback): CheckIssuanceStatusDialog {
            this.price = price
            this.isTrafficCard = isTrafficCard
            this.cardIssueCostData = cardIssueCostData
            // Replacing this redirects the button clicks of every existing instance to the new
            // callback.
            this.callback = onDialogCallback

            // The instance holds no state of its own; everything it renders comes from the
            // companion fields set just above.
            return CheckIssuanceStatusDialog()
        }
    }
}
