/*
 * Shows a non-draggable bottom sheet that states a card price and offers positive and negative
 * buttons, with extra sections for traffic cards and for applied custom issue costs. newInstance
 * first stores the price, traffic flag and cost data in companion fields and attaches the callback
 * to the new instance. onViewCreated later expands the sheet, fills texts and visibility from
 * those shared fields, styles the positive button and wires both buttons. Each button dismisses
 * the sheet, then forwards to the callback if one was attached.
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
import app.binding.CheckCardPriceDialogBinding

/**
 * The binding is inflated from the application context at construction, and every method below
 * casts it back to CheckCardPriceDialogBinding to reach its views.
 */
class CheckCardPriceDialog : CustomBottomSheetDialog(
    CheckCardPriceDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {

    /**
     * Null unless newInstance set it, so the safe calls in the click handlers make a dialog built
     * any other way close without reporting anything.
     */
    private var dialogCallback: CustomBottomSheetDialog.OnDialogCallback? = null

    /**
     * Reads the companion fields, so it shows whatever the latest newInstance stored. Only
     * groupCardApply is ever hidden here; all other views are only shown, so their starting
     * visibility comes from the layout.
     */
    private fun bindContents() {
        (binding as CheckCardPriceDialogBinding).tvContents.setContentText(getString(R.string.regist_03_n_cardselect_dialog_contents,
            MoneyDateFormatter.formatWonInt(price)))

        if (isTrafficCard) {
            // The dotted line appears only when the traffic section and the custom cost section
            // will both be visible.
            if (cardIssueCostData.customCostInfo.isApplied) (binding as CheckCardPriceDialogBinding).ivDottedLine.showView()
            (binding as CheckCardPriceDialogBinding).layoutInfo.showView()
            (binding as CheckCardPriceDialogBinding).groupZalbenix.showView()
            (binding as CheckCardPriceDialogBinding).tvZalbenixTitle.text = getString(R.string.regist_03_n_cardselect_dialog_contents_zalbenix_message_1, EnvAccess.getEnvValue())
            // Requires both a traffic card and EnvAccess.isEnvFlagEnabled() returning false; with
            // the flag on, the title still shows but this group does not.
            if (!EnvAccess.isEnvFlagEnabled()) (binding as CheckCardPriceDialogBinding).groupZalbenixInfo.showView()
        }

        // layoutInfo can be shown by either branch, so a non-traffic card with custom cost applied
        // still gets the layout, holding only the card apply group.
        if (cardIssueCostData.customCostInfo.isApplied) {
            (binding as CheckCardPriceDialogBinding).layoutInfo.showView()
            (binding as CheckCardPriceDialogBinding).groupCardApply.showView()
            (binding as CheckCardPriceDialogBinding).tvCardApplyInfo1.text = getString(R.string.regist_03_n_cardselect_dialog_issuance_contents_cost_title,
                when (cardIssueCostData.customCostInfo.issueTypeEnum) {
                    // Any issue type not matched here falls back to the same label as CD.
                    CustomFirstIssueCountType.UA -> getString(R.string.user)
                    CustomFirstIssueCountType.KA -> getString(R.string.local)
                    CustomFirstIssueCountType.CD -> getString(R.string.card)
                    else -> getString(R.string.card)
                })
            (binding as CheckCardPriceDialogBinding).tvCardApplyInfo2.text = getString(R.string.regist_03_n_cardselect_dialog_issuance_contents_cost_info,
                when (cardIssueCostData.customCostInfo.reissueTypeEnum) {
                    // Each pair of reissue types maps to one label, and unmatched values fall back
                    // to the card label.
                    CustomAddIssueCountType.AU, CustomAddIssueCountType.YU -> getString(R.string.user)
                    CustomAddIssueCountType.AK, CustomAddIssueCountType.YK -> getString(R.string.local)
                    CustomAddIssueCountType.AC, CustomAddIssueCountType.YC -> getString(R.string.card)
                    else -> getString(R.string.card)
                },
                cardIssueCostData.customCostInfo.reissueCount,
                MoneyDateFormatter.formatWonLong(cardIssueCostData.basicCardInfo.chargeCardCostAmt))
        } else (binding as CheckCardPriceDialogBinding).groupCardApply.hideView()
    }

    private fun setupPositiveStyle() {
        (binding as CheckCardPriceDialogBinding).tvPositive.setBackgroundAlphaDefault()
    }

    private fun setupButtonListeners() {
        (binding as CheckCardPriceDialogBinding).tvNegative.setOnSafeClickListener {
            // The sheet is dismissed before the callback runs, so callback code sees it already
            // closing.
            dismiss()
            dialogCallback?.onNegative()
        }

        (binding as CheckCardPriceDialogBinding).tvPositive.setOnSafeClickListener {
            dismiss()
            dialogCallback?.onPositive()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Opening fully expanded with dragging disabled means the sheet can't be dragged down
            // to close.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        // Runs after super.onViewCreated so the bound views exist; the order of the three setup
        // calls does not matter, since each touches different views.
        bindContents()
        setupPositiveStyle()
        setupButtonListeners()
    }

    /**
     * These values, except the callback, live in the companion, not in arguments, so every instance
     * reads whatever the latest newInstance call stored. The callback is kept by the instance that
     * newInstance returns. A dialog built without that call sees the defaults and has no
     * callback.
     */
    companion object {
        /**
         * Public and mutable, so any caller can change the price before the view is created, and
         * the dialog then shows that value.
         */
        var price: Int = 0
        var isTrafficCard: Boolean = false
        private var cardIssueCostData: CardIssueCostData = CardIssueCostData()

        fun newInstance(
            price: Int,
            isTrafficCard: Boolean,
            cardIssueCostData: CardIssueCostData,
            onDialogCallback: CustomBottomSheetDialog.OnDialogCallback): CheckCardPriceDialog {

            // These fields are shared, so a dialog created earlier whose view is not yet created
            // will render these newer values.
            this.price = price
            this.isTrafficCard = isTrafficCard
            this.cardIssueCostData = cardIssueCostData
            // Only the callback is tied to this instance; the display data stays in the companion.
            return CheckCardPriceDialog().also { it.dialogCallback = onDialogCallback }
        }
    }
}
