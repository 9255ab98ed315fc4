/*
 * Bottom sheet that splits a prepaid card's balance into total, balance and deposit amounts and
 * lists each point policy the card has got, linking to usage history and point use. newInstance
 * stores its arguments in companion state, so it must run before the view is created. Every
 * instance reads these shared values, and a later call overwrites them for any sheet still open.
 * onViewCreated expands the sheet and binds from data.cnvgCardInfo when isCnvg() is true, else
 * from data itself. A true chargeComplete hides arrows, use buttons and expiry alerts and turns
 * the history links off.
 */
package com.dorletec.konamoney.screen.mainop.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DisplayCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.formatWonInt
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

import app.binding.OpAmountDialogBinding
import app.binding.OpCardPointListBinding

class MainOpAmountDetailDialog :
    CustomBottomSheetDialog(
        OpAmountDialogBinding.inflate(
            LayoutInflater.from(
                KonaApplication.getContext()
            )
        )
    ) {

    /**
     * Built in bindCardData from either data.cnvgCardInfo or data; being lateinit, reading it
     * before onViewCreated throws.
     */
    lateinit var displayCardData: DisplayCardData
    private val ui get() = this.binding as OpAmountDialogBinding

    /**
     * True means the next tap on the price row shows the amount tooltip; each tap flips it, and a
     * tap on the dialog body hides the tooltip and resets this to true.
     */
    private var toolTipVisible = true

    companion object {
        /**
         * Shared by every instance; being lateinit, a sheet created without newInstance fails on
         * its first read.
         */
        lateinit var data: PrepaidCardDetailInfoData

        private var chargeComplete = false
        /**
         * isCnvg defaults to false, so a call without it also clears any earlier true value.
         */
        fun newInstance(
            prepaidCardDetailInfoData: PrepaidCardDetailInfoData,
            isChargeComplete: Boolean,
            haveAccount: Boolean,
            isCnvg: Boolean = false
        ): MainOpAmountDetailDialog {
            data = prepaidCardDetailInfoData
            chargeComplete = isChargeComplete
            haveAccount_ = haveAccount
            isCnvg_ = isCnvg
            return MainOpAmountDetailDialog()
        }

        private var isCnvg_ = false
        fun setCnvg(cnvg: Boolean) {
            this.isCnvg_ = cnvg
        }

        fun isCnvg(): Boolean {
            return isCnvg_
        }

        private var haveAccount_ = false
        fun setHaveAccount(haveAccount: Boolean) {
            this.haveAccount_ = haveAccount
        }

        fun getHaveAccount(): Boolean {
            return haveAccount_
        }

        fun isChargeComplete(): Boolean {
            return chargeComplete
        }

        fun setChargeComplete(toChargeComplete: Boolean) {
            chargeComplete = toChargeComplete
        }
    }

    interface OnDetailListener {
        fun onCancel()
    }

    private fun bindCardData() {

        setTouchOutsideEnabled(true)
        setCancelable(true)

        displayCardData =
            if (isCnvg()) DisplayCardData(data.cnvgCardInfo) else DisplayCardData(data)
        bindAmounts()
    }

    private fun initConfirmButton() {
        ui.tvConfirm.setBackgroundGradientAlpha()
    }

    private fun initListeners() {
        ui.spaceTop.setOnClick {
            dismiss()
        }
        ui.tvConfirm.setOnClick {
            dismiss()
        }
        ui.layoutCardPrice.setOnClick {
            FirebaseAnalyticsUtil.logEvent("PDAGClick_Amount_Info")
            ui.toolTipGroup3.visibility = if (toolTipVisible) View.VISIBLE else View.GONE
            toolTipVisible = !toolTipVisible
        }
        ui.layoutDialog.setOnClick {
            ui.toolTipGroup3.hide()
            toolTipVisible = true
        }
    }

    private fun bindAmounts() {
        val amount = displayCardData

        // 잔액
        ui.tvCardTotalBalance.text = formatWonInt(amount.totalAmt)
        // A deposit above zero picks message 1 when isCnvg() or getHaveAccount() holds, else
        // message 2; a deposit of 0 picks the not-deposited message, and the deposit row below is
        // hidden too.
        ui.tvMsg3.text =
            if (amount.depositAmt > 0) {
                if (isCnvg() || getHaveAccount())
                    getString(R.string.my_card_month_deposit_1)
                else
                    getString(R.string.my_card_month_deposit_2)
            } else
                getString(R.string.my_card_month_not_deposit)

        ui.tvCardBalance.text = formatWonInt(amount.balanceByDeposit)
        ui.ivArrow.visibility = if (isChargeComplete()) View.GONE else View.VISIBLE
        ui.layoutDepositAmount.visibility =
            if (amount.depositAmt > 0) View.VISIBLE else View.GONE
        ui.tvDepositBalance.text = formatWonInt(amount.depositAmt)
        // Opens usage history with an empty policy id instead of a point policy, then closes; it
        // does nothing once charge is complete. The cast needs the sheet's context to be an
        // Activity.
        ui.layoutCardAmount.setOnClick {
            if (!isChargeComplete()) {
                FirebaseAnalyticsUtil.logEvent("PDAGClick_Amount_Bala")
                ActivityUtil.startUsageOpHistory(
                    context as Activity,
                    data.par,
                    "",
                    isCnvgCard = isCnvg(),
                )
                dismiss()
            }
        }

        // 포인트
        val pointList = if (isCnvg()) data.cnvgCardInfo.pointInfos else data.pointInfos
        val arrList = arrayListOf<KonaPointInfo2Data>()
        pointList.forEach {
            if (it.isHaveGot) arrList.add(it)
        }

        if (arrList.isNotEmpty()) {
            ui.layoutCash.show()
            ui.layoutCardCash.show()

            for (pointData in arrList) {
                // Each row is inflated detached and appended to layoutCardCash at the end of the
                // loop.
                val card = OpCardPointListBinding.inflate(LayoutInflater.from(context), null, false)

                card.tvCardPoint.text = pointData.policyName
                // The use button shows only if the displayed card is ACTIVE, the point is not
                // custom used, its balance is above 0 and charge is not complete; for example, an
                // ACTIVE card with balance 0 hides it.
                card.btnCardPointUse.visibility =
                    if (
                        (if (isCnvg()) data.cnvgCardInfo.displayCardStatus else data.displayCardStatus) == CardStatus.ACTIVE && !pointData.isCustomUsed && pointData.balance > 0 && !isChargeComplete()
                    ) View.VISIBLE else View.GONE
                card.btnCardPointUse.setOnClick {
                    dismiss()
                    FirebaseAnalyticsUtil.logEvent("PDAGClick_Use_CC")
                    // Passes the whole data object with the isCnvg flag rather than cnvgCardInfo,
                    // plus this row's policy id.
                    ActivityUtil.openCompoundGate(
                        context as Activity,
                        data,
                        pointData.policyId,
                        isCnvg()
                    )
                    dismiss()
                }
                card.tvCardPointPrice.text = formatWonLong(pointData.balance)
                // The price text and the arrow both open usage history for this point's policy id,
                // unless charge is complete.
                card.tvCardPointPrice.setOnClick {
                    if (isChargeComplete()) return@setOnClick
                    FirebaseAnalyticsUtil.logEvent("PDAGClick_Amount_CC")
                    ActivityUtil.startUsageOpHistory(
                        context as Activity,
                        data.par,
                        pointData.policyId,
                        isCnvgCard = isCnvg(),
                    )
                    dismiss()
                }

                card.ivArrow.visibility = if (isChargeComplete()) View.GONE else View.VISIBLE
                card.ivArrow.setOnClick {
                    if (isChargeComplete()) return@setOnClick
                    FirebaseAnalyticsUtil.logEvent("PDAGClick_Amount_CC")
                    ActivityUtil.startUsageOpHistory(
                        context as Activity,
                        data.par,
                        pointData.policyId,
                        isCnvgCard = isCnvg(),
                    )
                    dismiss()
                }
                // The alert shows only for points with both expiring points and a balance above 0,
                // while charge is not complete.
                card.ivAlert.visibility =
                    if (pointData.expirePoint > 0 && !isChargeComplete() && pointData.balance > 0) View.VISIBLE else View.GONE

                ui.layoutCardCash.addView(card.root)
            }
        } else {
            ui.layoutCash.hide()
            ui.layoutCardCash.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        bindCardData()
        initConfirmButton()
        initListeners()

        FirebaseAnalyticsUtil.logEventScreenView("POPUP_DETAIL_AMOUNT_GG")
    }
}
