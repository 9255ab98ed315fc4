/*
 * Bottom sheet that lists a card's balance breakdown, one inflated row per amount, followed by the
 * total. Card data and the title flag live in companion state that newInstance sets from either a
 * CardLossData or a PrepaidCardDetailCnvgInfoData before creating the sheet; populateBalances
 * reads them when the view is created. The sheet opens fully expanded, cannot be dragged or
 * cancelled, and closes only through the positive button.
 */
package com.dorletec.konamoney.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogCnvgCardBalanceBinding
import app.binding.ReportLostCardBalanceBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailCnvgInfoData

/**
 * The binding is inflated from the application context when the instance is constructed.
 */
class CnvgCardBalanceDialog : CustomBottomSheetDialog(
    DialogCnvgCardBalanceBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {

    override val binding: DialogCnvgCardBalanceBinding get() = super.binding as DialogCnvgCardBalanceBinding

    /** 확인 버튼 기본 설정 적용 */
    private fun applyPositiveTextSize() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    private fun populateBalances() {
        // Without the flag the title stays as the layout defines it.
        if(isCnvgCard) binding.tvTitle.text = getStringRes(R.string.report_lost_dialog_card_balance_cnvg_title)

        // 카드 일반금액
        val mainView = ReportLostCardBalanceBinding.inflate(LayoutInflater.from(context), null, false)
        // Only the first row hides its top space.
        mainView.layoutTopSpace.hide() // 제일 위의 space 는 숨김.

        mainView.tvBalanceName.text = context?.resources?.getString(R.string.balance)
        mainView.tvBalancePrice.text = MoneyDateFormatter.formatWonInt(cardData.amount)
        binding.layoutContents.addView(mainView.root)

        // 카드 홀딩금액
        if(cardData.holdingAmt > 0) {
            // Holding and deposit rows appear only for positive amounts; the main balance row is
            // always added. Example: amount 10000, holdingAmt 0, depositAmt 5000 and two point
            // entries give four rows.
            val holdView = ReportLostCardBalanceBinding.inflate(LayoutInflater.from(context), null, false)

            holdView.tvBalanceName.text = context?.resources?.getString(R.string.holding_balance)
            holdView.tvBalancePrice.text = MoneyDateFormatter.formatWonInt(cardData.holdingAmt)
            binding.layoutContents.addView(holdView.root)
        }

        // 카드 디파짓금액
        if(cardData.depositAmt > 0) {
            val hisLimitView = ReportLostCardBalanceBinding.inflate(LayoutInflater.from(context), null, false)

            hisLimitView.tvBalanceName.text = context?.resources?.getString(R.string.deposit_balance)
            hisLimitView.tvBalancePrice.text = MoneyDateFormatter.formatWonInt(cardData.depositAmt)
            binding.layoutContents.addView(hisLimitView.root)
        }

        val pointList = cardData.pointInfoList
        // One row per point entry, labelled with its policy name; an empty list adds none.
        pointList.forEach { pointInfoData ->
            val subView = ReportLostCardBalanceBinding.inflate(LayoutInflater.from(context), null, false)

            subView.tvBalanceName.text = pointInfoData.policyName
            subView.tvBalancePrice.text = MoneyDateFormatter.formatWonInt(pointInfoData.remainingPoint)
            binding.layoutContents.addView(subView.root)
        }

        // The total comes from totalAmt and is not summed from the rows above.
        binding.tvBalance.text = MoneyDateFormatter.formatWonInt(cardData.totalAmt)
    }

    private fun setupDismissListener() {
        binding.tvPositive.setOnClickListener { dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the dialog is not a BottomSheetDialog, expansion, drag lock and the non-cancelable
        // setting are all skipped.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheetBehavior = bottomSheetDialog?.behavior
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior!!.state= BottomSheetBehavior.STATE_EXPANDED
            isCancelable = false
            bottomSheetBehavior!!.isDraggable = false
        }

        // Rows are added on every view creation, reading whatever cardData the latest newInstance
        // stored.
        populateBalances()
        applyPositiveTextSize()
        setupDismissListener()
    }

    companion object {
        val TAG: String = CnvgCardBalanceDialog::class.java.simpleName

        /**
         * Shared by every instance; newInstance must assign it before a view is created, or
         * reading it throws. A later newInstance call changes what any not-yet-populated sheet
         * shows.
         */
        lateinit var cardData: WalletDisplayCardData
        private var isCnvgCard: Boolean = false

        fun newInstance(
            cardInfo: CardLossData,
            isCnvgCard: Boolean = false
        ): CnvgCardBalanceDialog {
            cardData = WalletDisplayCardData(cardInfo)
            this.isCnvgCard = isCnvgCard

            return CnvgCardBalanceDialog()
        }

        fun newInstance(
            cardInfo: PrepaidCardDetailCnvgInfoData,
            isCnvgCard: Boolean = false
        ): CnvgCardBalanceDialog {
            cardData = WalletDisplayCardData(cardInfo)
            this.isCnvgCard = isCnvgCard

            return CnvgCardBalanceDialog()
        }
    }
}
