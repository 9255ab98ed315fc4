/*
 * Shows a bottom sheet describing card issuance cost from a CardIssueCostData. newInstance stores
 * that data and the callback in the companion before the sheet is shown. onViewCreated then fixes
 * the sheet state, fills the texts, styles the confirm button and wires the buttons. The cost
 * section appears only when customCostInfo.isApplied. Its labels come from two separate issue-type
 * enums, so the first-issue and reissue lines can name different labels.
 */
package com.dorletec.konamoney.screen.main.cardapply.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.CardApplyZalbenixInfoBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.shown
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CustomAddIssueCountType
import com.dorletec.konaprepaysdk.enums.CustomFirstIssueCountType
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData

class CardApplyZalbenixInfoDialog : CustomBottomSheetDialog(CardApplyZalbenixInfoBinding.inflate(
    LayoutInflater.from(KonaApplication.getContext()))){
    override val binding: CardApplyZalbenixInfoBinding get() = super.binding as CardApplyZalbenixInfoBinding
    companion object {
        /**
         * Starts as a default CardIssueCostData, so a dialog built without newInstance renders
         * from defaults. Each newInstance call replaces it for all instances.
         */
        private var cardIssueCost = CardIssueCostData()
        lateinit var callback: OnDialogCallback

        fun newInstance(cardIssueCostData: CardIssueCostData, onDialogCallback: OnDialogCallback): CardApplyZalbenixInfoDialog {
            cardIssueCost = cardIssueCostData
            callback = onDialogCallback
            return CardApplyZalbenixInfoDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog?)?.behavior?.let {
            // The safe cast skips this block if the underlying dialog is not a BottomSheetDialog.
            // Otherwise the sheet opens fully expanded and, with dragging off, can't be pulled
            // down.
            it.state = BottomSheetBehavior.STATE_EXPANDED
            // 드래그 가능 설정
            it.isDraggable = false
        }
        bindCostInfo()
        styleConfirmButton()
        bindClickListeners()
    }

    private fun bindCostInfo() = with(binding) {
        // EnvAccess drives two things here: its value fills the title format, and its flag decides
        // whether the info group below is shown.
        tvZalbenixTitle.text = getString(R.string.regist_03_n_cardselect_dialog_zalbenix_message_title, EnvAccess.getEnvValue())
        // The zalbenix info group stays hidden unless the env flag is unset.
        if(!EnvAccess.isEnvFlagSet()){ groupZalbenixInfo.shown() }

        //카드 재발급 비용에 따라서 보여주고 숨기기 설정
        if(cardIssueCost.customCostInfo.isApplied){
            // Maps the first-issue type to a label; any value not listed falls back to the card
            // label.
            val userType = when(cardIssueCost.customCostInfo.issueTypeEnum){
                CustomFirstIssueCountType.UA-> { getString(R.string.user)}
                CustomFirstIssueCountType.KA-> { getString(R.string.local)}
                CustomFirstIssueCountType.CD-> { getString(R.string.card)}
                else -> { getString(R.string.card)}
            }

            // Reissue types come in pairs that share a label; as above, any other value falls back
            // to card.
            val reissueUserType = when(cardIssueCost.customCostInfo.reissueTypeEnum){
                CustomAddIssueCountType.AU, CustomAddIssueCountType.YU-> { getString(R.string.user)}
                CustomAddIssueCountType.AK, CustomAddIssueCountType.YK-> { getString(R.string.local)}
                CustomAddIssueCountType.AC ,CustomAddIssueCountType.YC-> { getString(R.string.card)}
                else -> { getString(R.string.card)}
            }

            // These views are only ever shown here, never hidden, so when isApplied is false they
            // keep the layout's visibility.
            groupCardApply.shown()
            ivDottedLine.shown()
            tvCardApplyInfo1.text =
                getString(R.string.regist_03_n_cardselect_dialog_issuance_contents_cost_title,userType)
            // Fills the cost-info format with, in order, the reissue label,
            // customCostInfo.reissueCount as given, and basicCardInfo.chargeCardCostAmt formatted
            // by formatWonLong. This order must match the resource's placeholders.
            tvCardApplyInfo2.text =
                getString(R.string.regist_03_n_cardselect_dialog_issuance_contents_cost_info,
                    reissueUserType,
                    cardIssueCost.customCostInfo.reissueCount,
                    MoneyDateFormatter.formatWonLong(cardIssueCost.basicCardInfo.chargeCardCostAmt))
        }
    }

    private fun styleConfirmButton() = with(binding) {
        tvPositive.setBackgroundAlphaDefault()
    }

    private fun bindClickListeners() = with(binding) {
        // Each button dismisses first and then calls the shared callback, which newInstance must
        // already have set.
        tvNegative.onClick {
            // 취소 버튼 클릭
            dismiss()
            callback.onNegative()
        }

        tvPositive.onClick {
            // 확인 버튼 클릭
            dismiss()
            callback.onPositive()
        }
    }
}
