/*
 * Shows a bottom sheet with the details of one donation transaction. newInstance stores the
 * transaction and callback in shared companion fields before it builds the dialog, and onCreate
 * later reads those fields, so the most recent newInstance call decides what any instance shows.
 * onCreate fills in the title, the amount, the cancel button, the history rows and the point
 * breakdown, then styles and wires the close button. The cancel button only forwards to the stored
 * callback's onNegative, while the close button only dismisses.
 */
package com.dorletec.konamoney.screen.donate.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.binding.DonateDetailHistoryBinding
import app.binding.DonateHistoryDetailBinding
import com.dorletec.konaprepaysdk.enums.DonateTrType
import com.dorletec.konaprepaysdk.enums.DonationMeansType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.DonationTransactionData
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.env.UserPointName

class DonateHistoryDetailDialog : CustomBottomSheetDialog(DonateHistoryDetailBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {

    private val appContext: Context = KonaApplication.getContext()

    companion object {
        val TAG: String = DonateHistoryDetailDialog::class.java.simpleName
        // Shared by all instances; reading it before newInstance has set it throws
        // UninitializedPropertyAccessException.
        lateinit var transactionData: DonationTransactionData
        lateinit var callback: CustomBottomSheetDialog.OnDialogCallback

        // The constructor takes no arguments, so the data must be placed in the companion fields
        // first; a second call made before the first dialog is created replaces the data that
        // dialog will show.
        fun newInstance(transactionData: DonationTransactionData, onDialogCallback: CustomBottomSheetDialog.OnDialogCallback): DonateHistoryDetailDialog {
            this.callback = onDialogCallback
            this.transactionData = transactionData
            return DonateHistoryDetailDialog()
        }

    }

    private fun setPositiveListener() = with(binding as DonateHistoryDetailBinding) {
        tvPositive.setOnClickListener { dismiss() }
    }

    private fun applyPositiveStyle() = with(binding as DonateHistoryDetailBinding) {
        tvPositive.setBackgroundGradientAlpha()
    }

    interface OnCancelListener {
        fun onCancel()
    }

    /**
     * Picks the title text by payment means. A reversed transaction (tranStatus
     * "APPROVAL_REVERSAL") gets a space and the localized cancel word appended, so a reversed
     * BALANCE donation reads as the card title plus " " plus the cancel text.
     */
    private fun buildTitle(data: DonationTransactionData): String {
        val isCanceled = data.tranStatus == "APPROVAL_REVERSAL"
        val cancelSuffix = if (isCanceled) " " + appContext.getString(R.string.cancel) else ""

        return when (data.donationMeansType) {
            DonationMeansType.BALANCE,
            DonationMeansType.BALANCE_AFTER_USER_CASH ->
                appContext.getString(R.string.donate_history_card) + cancelSuffix

            DonationMeansType.USER_CASH,
            DonationMeansType.USER_CASH_AFTER_BALANCE -> {
                val userPoint = UserPointName().cachedOrLoadedName
                "$userPoint ${appContext.getString(R.string.donate_title)}$cancelSuffix"
            }

            DonationMeansType.CARD_POINT -> {
                // Expects at least one point detail, because first() throws on an empty list. The
                // raw policyType value is compared with ALLOWANCE's type, not with the enum.
                val isAllowance = data.pointDetails.first().policyType == PointPolicyType.ALLOWANCE.type
                if (isAllowance) appContext.getString(R.string.donate_type_pa) + " " + appContext.getString(R.string.donate_title) + cancelSuffix
                else return appContext.getString(R.string.incentive_balance) + " " + appContext.getString(R.string.donate_title) + cancelSuffix
            }

            DonationMeansType.BALANCE_WITH_USER_CASH -> {
                val userPoint = UserPointName().cachedOrLoadedName
                // donate_history_type4 is a format string whose placeholder receives the user
                // point name.
                val prefix = String.format(appContext.getString(R.string.donate_history_type4), userPoint)
                "$prefix$cancelSuffix"
            }

            DonationMeansType.BALANCE_WITH_CARD_POINT -> {
                // With no point details this falls back to the plain card title.
                if (data.pointDetails.isNullOrEmpty()) {
                    appContext.getString(R.string.donate_history_card) + cancelSuffix
                } else when (data.pointDetails.first().policyTypeEnum) {
                    PointPolicyType.ALLOWANCE -> appContext.getString(R.string.donate_popup_type6) + " " + appContext.getString(R.string.donate_title) + cancelSuffix
                    PointPolicyType.INCENTIVE -> appContext.getString(R.string.donate_popup_type5) + " " + appContext.getString(R.string.donate_title) + cancelSuffix
                    // Other policy types leave the title empty
                    else -> ""
                }
            }

            else -> appContext.getString(R.string.donate_history_card) + cancelSuffix

        }
    }

    private fun bindTransaction() = with(binding as DonateHistoryDetailBinding) {
        val data = transactionData

        // Title
        tvTitle.text = buildTitle(data)

        // Amount Box
        tvTotalPrice.text = MoneyDateFormatter.formatWonLong(data.amount)

        // The balance rows are shown only when the balance is positive; otherwise they keep the
        // layout's default visibility.
        if (data.balance > 0) {
            tvContentsBalanceTitle.show()
            tvContentsBalance.show()
            tvContentsBalance.text = MoneyDateFormatter.formatWonInt(data.balance)
        }

        // Cancel Button
        if (data.cancelable == YnStatus.Y) {
            tvNegative.show()
            // Cancel is delegated to the callback, and this dialog does not dismiss itself here.
            tvNegative.setOnClickListener { callback.onNegative() }
        } else {
            tvNegative.hide()
        }

        // 기부내역
        // 기부일자
        tvContents1.text = KonaDateUtil.toSlashFormat(data.created)

        // 기부구분
        tvContents2.text = when(data.transactionType) {
            // Any transaction type other than ONETIME or PERIODIC gets the realtime label.
            DonateTrType.ONETIME -> appContext.getString(R.string.donate_type_onetime_space)
            DonateTrType.PERIODIC -> appContext.getString(R.string.donate_type_periodic_space)
            else -> appContext.getString(R.string.donate_type_realtime_space)
        }

        // 기부처
        tvContents3.text = data.organizationName

        // 기부항목
        tvContents4.text = data.campaignName

        // 기부영수증
        tvContents6.text = if (data.receiptYn == YnStatus.Y) {
            appContext.getString(R.string.donate_history_popup_receipt_yes)
        } else {
            appContext.getString(R.string.donate_history_popup_receipt_no)
        }

        // 결제수단
        tvContentsCard.text = data.token.toString()

        // The point section branches on the policy type of the first detail only, even when the
        // list mixes types.
        val isPointApplicable = !data.pointDetails.isNullOrEmpty()
        if (isPointApplicable) {
            layoutAllowanceList.show() // 수당
            tvContentsAllowance.show()
            tvContentsAllowanceTitle.show()

            if (data.pointDetails.first().policyTypeEnum == PointPolicyType.ALLOWANCE) {
                // Only ALLOWANCE entries add to the total, but every entry gets a row. For
                // example, allowance amounts of 3000 and 2000 plus an incentive of 1000 give a
                // total of 5000 and three rows. Each amount is narrowed with toInt before summing.
                var totalAllowance = 0
                data.pointDetails.forEach {
                    totalAllowance += if (it.policyTypeEnum == PointPolicyType.ALLOWANCE) it.pointAmount.toInt() else 0
                    // Each entry inflates a new row and appends it to layoutAllowanceList; the
                    // container is not cleared first.
                    val itemView = DonateDetailHistoryBinding.inflate(layoutInflater, null, false)
                    itemView.tvCashInfo.text = it.policyName
                    itemView.tvCashBalance.text = MoneyDateFormatter.formatWonLong(it.pointAmount)
                    layoutAllowanceList.addView(itemView.root)
                }
                tvContentsAllowance.text = MoneyDateFormatter.formatWonInt(totalAllowance)
                layoutDonateCard.show()

            } else if (data.pointDetails.first().policyTypeEnum == PointPolicyType.INCENTIVE) {
                // The incentive case shows only the first entry's amount, with the label changed
                // to the incentive title.
                tvContentsAllowanceTitle.text = appContext.getString(R.string.incentive_balance)
                tvContentsAllowance.text = MoneyDateFormatter.formatWonLong(data.pointDetails.first().pointAmount)
                layoutDonateCard.show()
            } else if (data.pointDetails.first().policyTypeEnum == PointPolicyType.USER) {
                if (data.balance > 0) {
                    layoutDonateCard.show()
                }
                // The user point row appears only when userPoint is positive, yet the amount it
                // displays comes from the first detail's pointAmount, not from userPoint.
                if (data.userPoint > 0) {
                    tvContentsAllowanceTitle.text = UserPointName().cachedOrLoadedName
                    tvContentsAllowance.text = MoneyDateFormatter.formatWonLong(data.pointDetails.first().pointAmount)
                } else {
                    tvContentsAllowanceTitle.hide()
                    tvContentsAllowance.hide()
                }

                // BALANCE_AFTER_USER_CASH replaces the list with an explanatory text.
                // BALANCE_WITH_USER_CASH keeps the list, and every other means hides it.
                if (data.donationMeansType == DonationMeansType.BALANCE_AFTER_USER_CASH) {
                    layoutAllowanceList.hide()
                    textAfterDonateMethod.show()
                    textAfterDonateMethod.text = appContext.getString(R.string.donate_charge_after_cash)
                    layoutDonateCard.show()
                } else if (data.donationMeansType == DonationMeansType.BALANCE_WITH_USER_CASH) {
                    layoutDonateCard.show()
                } else {
                    layoutAllowanceList.hide()
                }

                // This check sits outside the previous chain, so USER_CASH_AFTER_BALANCE first has
                // its list hidden by that chain's else and then gets its own explanatory text.
                if (data.donationMeansType == DonationMeansType.USER_CASH_AFTER_BALANCE) {
                    textAfterDonateMethod.show()
                    textAfterDonateMethod.text = appContext.getString(R.string.donate_cash_after_charge)
                    layoutDonateCard.show()
                }
            }
        } else if (data.donationMeansType == DonationMeansType.BALANCE) {
            // With no point details, the card section depends only on the payment means; for
            // BALANCE it needs a positive balance.
            if (data.balance > 0) {
                layoutDonateCard.show()
            }
        } else if (data.donationMeansType == DonationMeansType.BALANCE_AFTER_USER_CASH) {
            layoutAllowanceList.hide()
            textAfterDonateMethod.show()
            textAfterDonateMethod.text = appContext.getString(R.string.donate_charge_after_cash)
            layoutDonateCard.show()
        } else if (data.donationMeansType == DonationMeansType.BALANCE_WITH_USER_CASH) {
            layoutDonateCard.show()
        } else {
            // Any other means without point details hides the whole allowance block.
            layoutAllowanceList.hide()
            tvContentsAllowance.hide()
            tvContentsAllowanceTitle.hide()
        }
    }

    /**
     * Binding runs on every creation and reads the companion fields, so they must already be set
     * by newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindTransaction()
        applyPositiveStyle()
        setPositiveListener()
    }
}
