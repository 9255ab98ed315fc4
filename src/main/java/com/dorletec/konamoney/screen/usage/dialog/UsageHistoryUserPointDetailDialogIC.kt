/*
 * Shows one point transaction as a bottom sheet. newInstance stores the PointTxLogData in
 * companion fields, and when the view is created bindContent reads it to set the title, the signed
 * and coloured amount and the after balance, then fills the detail rows. Rows are filled by one of
 * two paths. When CommonTransactionUtil.buildPointLogByMode returns a PointLogData,
 * bindByDetailType fills them from its detail contents. Otherwise bindByTxType fills them from the
 * raw transaction and then adjusts titles and visibility per PointTxType. Every per-type helper
 * writes into the same merchant, type, option, cash and validation rows, so each one changes only
 * what it sets and leaves the rest as the layout or earlier steps left it.
 */
package com.dorletec.konamoney.screen.usage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.UsageHistoryPointDetailBinding
import com.google.android.material.R as MaterialR
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PointLogData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.ReserveDetailDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setFormattedText
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil
import com.dorletec.konamoney.util.CommonTransactionUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.PointTxType
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * 금액 상세 통합 다이얼로그
 */
class UsageHistoryUserPointDetailDialogIC :
    CustomBottomSheetDialog(
        UsageHistoryPointDetailBinding.inflate(
            LayoutInflater.from(
                KonaApplication.getContext()
            )
        )
    ) {
    /**
     * Narrows the base class binding to this dialog's layout type. The cast holds because the
     * constructor always inflates a UsageHistoryPointDetailBinding, using the application context.
     */
    override val binding: UsageHistoryPointDetailBinding get() = super.binding as UsageHistoryPointDetailBinding

    /**
     * Stays null until bindContent builds it. Whether it is null then decides between the
     * bindByDetailType and bindByTxType paths, and the helpers on the detail path read their row
     * text from it.
     */
    private var pointLogData: PointLogData? = null
    /**
     * Suffix appended to the title and the switch for the option row. It is empty unless
     * bindContent's filter on details passes, so the helpers test isNotEmpty instead of checking
     * details again.
     */
    private var detailMessage: String = ""

    /**
     * Changes only the row titles and shows the validation group, so the merchant, type and
     * validation values stay as bindPointTxInfo set them. bindByTxType also uses it as the
     * fallback for any type it does not list.
     */
    private fun showFranchiseeInfo() {
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_franchisee)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)

        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Used for EXCEEDED_ACCUMULATION_LIMIT. It hides the type title and value one by one rather
     * than the type group, leaving the merchant name from bindPointTxInfo under a cancel title.
     */
    private fun showFranchiseeCancelInfo() {
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_use_franchisee_cancel)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)

        binding.groupValidation.visibility = View.GONE

        binding.tvTypeTitle.visibility = View.GONE
        binding.tvType.visibility = View.GONE
    }

    /**
     * Detail path for ADMIN_ACCUMULATION: the reason, type and expiry date all come from
     * PointLogData, and the validation row is shown.
     */
    private fun bindAccumulateDetail() {
        binding.tvMerchant.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvValidation.text = pointLogData?.expiryDate

        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_reason)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)

        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Transaction path for ADMIN_ACCUMULATION. The rows are repurposed: the merchant row shows the
     * type label and the type row shows the raw details, with both titles swapped to match.
     */
    private fun bindDeductionDetail() {
        binding.tvMerchant.text = pointTxLogData.pointTranType.getTypeLabelRes()?.let { context?.getString(it) }
        binding.tvType.text = pointTxLogData.details

        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)

        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Hides the merchant group and keeps the type label that bindPointTxInfo wrote, under a type
     * title.
     */
    private fun showTypeOnlyInfo() {
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)

        binding.groupMerchant.visibility = View.GONE
        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Detail path for CANCEL_ACCUMULATION. It matches bindZeroDetail except that the expiry date
     * is not written and the validation group is hidden.
     */
    private fun bindAccumulateMerchantDetail() {
        binding.tvMerchant.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2

        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_accu_merchant)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)

        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Transaction path for CANCEL_ACCUMULATION. It retitles the rows but keeps the values from
     * bindPointTxInfo, and hides validation.
     */
    private fun showFranchiseeCancelTypeInfo() {
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_franchisee_cancel)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)

        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Transaction path for TAKE_BACK_ADMIN_ACCUMULATION. It is the same row swap as
     * bindDeductionDetail, but the validation group is hidden.
     */
    private fun bindDeductionCancelDetail() {
        binding.tvMerchant.text = pointTxLogData.pointTranType.getTypeLabelRes()?.let { context?.getString(it) }
        binding.tvType.text = pointTxLogData.details

        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)

        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Counterpart of showTypeOnlyInfo for TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION; it also hides
     * the validation group.
     */
    private fun showTypeOnlyCancelInfo() {
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)

        binding.groupMerchant.visibility = View.GONE
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Transaction path for CANCEL_CRS_ADMIN_ACCUMULATION. A null or empty merchant name hides the
     * merchant group and leaves its title untouched. It is identical to bindMerchantOptionDetail
     * except that the validation group is hidden here.
     */
    private fun bindMerchantDetail() {
        val isNullOrEmpty = MoneyDateFormatter.isNullOrEmpty(pointTxLogData.merchantName)
        if (isNullOrEmpty) {
            hideView(binding.groupMerchant)
        } else {
            binding.tvMerchant.text = pointTxLogData.merchantName
            binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_franchisee)
        }
        binding.tvType.text = pointTxLogData.pointTranType.getTypeLabelRes()?.let { context?.getString(it) }

        binding.tvOption.text = pointTxLogData.details

        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvOptionTitle.text = context?.getText(R.string.reserve_detail_reason)
        // The option row always receives the raw details but is shown only if detailMessage is
        // non-empty. For example, with details "abc" and the feature flag off, detailMessage is
        // empty, so tvOption holds "abc" but stays gone.
        binding.groupOption.visibility = if (detailMessage.isNotEmpty()) View.VISIBLE else View.GONE

        showView(binding.groupType)
        hideView(binding.groupValidation)
    }

    /**
     * Used for CANCEL_REDEEM. It shows the validation group, while showUseFranchiseeInfo for
     * REDEEM hides it.
     */
    private fun showUseFranchiseeCancelInfo() {
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_use_franchisee_cancel)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)

        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Transaction path for CHARGE_MINUS_POINT_WITH_CARD_BALANCE: the type label goes in the
     * merchant row, the raw details go in the type row, and validation is hidden.
     */
    private fun bindCashToBalanceDetail() {
        binding.tvMerchant.text = pointTxLogData.pointTranType.getTypeLabelRes()?.let { context?.getString(it) }
        binding.tvType.text = pointTxLogData.details

        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)

        binding.groupValidation.visibility = View.GONE
    }

    /**
     * CASH_TO_BALANCE: shows the merchant name under the cash merchant title, fixed strings for
     * the type and cash rows, and reveals the cash group.
     */
    private fun bindCashToBalanceListInfo() {
        binding.tvMerchant.text = pointTxLogData.merchantName
        binding.tvType.text = context?.getText(R.string.reserve_detail_dialog_cash_to_balance)
        binding.tvCash.text = context?.getText(R.string.reserve_detail_cash_to_balance_list)

        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_cash_merchant)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)

        binding.groupCash.visibility = View.VISIBLE
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Cancel variant of bindCashToBalanceListInfo. It does not touch groupValidation, so that
     * group keeps whatever visibility the layout declares.
     */
    private fun bindCashToBalanceCancelInfo() {
        binding.tvMerchant.text = pointTxLogData.merchantName
        binding.tvType.text = context?.getText(R.string.reserve_detail_dialog_cash_to_balance_cancel)
        binding.tvCash.text = context?.getText(R.string.reserve_detail_cash_to_balance_list)

        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_cash_merchant)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)

        binding.groupCash.visibility = View.VISIBLE
    }

    /**
     * Used for both deleted-point types. It replaces the slash date-time from bindPointTxInfo with
     * the YYYYMMDD approval date under a deletion-date title. The type row gets a fixed expiry
     * text no matter what details holds.
     */
    private fun bindExpiredPointDetail() {
        binding.tvDate.text = KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(pointTxLogData.approvalDate)

        binding.tvMerchant.text = pointTxLogData.pointTranType.getTypeLabelRes()?.let { context?.getString(it) }
        binding.tvType.text = context?.getString(R.string.reserve_history_use_expire)

        binding.tvDateTitle.text = context?.getText(R.string.reserve_detail_delete_date)
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_delete_reason)

        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Used on both paths for DONATE_ACCUMULATION. On the transaction path pointLogData is null, so
     * the let is skipped and tvMerchant keeps the merchant name from bindPointTxInfo, now under a
     * type title.
     */
    private fun bindDonateGuideDetail() {
        showView(binding.clGuide)
        binding.tvGuide.text = context?.getText(R.string.usage_detail_donate_guide)

        pointLogData?.let { binding.tvMerchant.text = it.detailContents1 }

        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.groupType.visibility = View.GONE
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Detail path for DONATE_ACCUMULATION_CANCEL. Unlike bindDonateGuideDetail, it assigns
     * detailContents1 directly, so a null value clears the merchant row.
     */
    private fun bindDonateGuideTypeDetail() {
        showView(binding.clGuide)
        binding.tvGuide.text = context?.getText(R.string.usage_detail_donate_guide)

        binding.tvMerchant.text = pointLogData?.detailContents1

        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        binding.groupValidation.visibility = View.GONE
        binding.groupType.visibility = View.GONE
    }

    /**
     * Detail path for DONATION_CASH_TO_CASH_ACCUMULATION: the payment place and type come from
     * PointLogData, and validation is shown.
     */
    private fun bindPaymentPlaceDetail() {
        binding.tvMerchant.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2

        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_payment_place)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)

        binding.groupValidation.visibility = View.VISIBLE
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    /**
     * bindContent needs the views, which exist only from this point. Even when bindContent
     * dismisses early for a null type, setupListeners still runs afterward.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupConfirmButton()

        bindContent()
        setupListeners()
    }

    private fun setupConfirmButton() {
        binding.tvConfirm.setBackgroundAlphaDefault()
    }

    private fun bindContent() {
        // A null transaction type dismisses the sheet before anything is bound.
        if (pointTxLogData.pointTranType == null) {
            dismiss()
            return
        }

        // Without an attached context nothing is bound, and the views keep their layout defaults.
        val context = context ?: return

        // details is kept only when the feature flag is on, the text is non-empty, it is neither
        // of the two denied messages, and the type is CRS_ADMIN_ACCUMULATION or its cancel. For
        // example, details "  abc " on CRS_ADMIN_ACCUMULATION with the flag on becomes the
        // template filled with "abc". Every other type yields an empty string.
        detailMessage = pointTxLogData.details?.takeIf {
            DeviceUtil.isFeatureEnabled() && it.isNotEmpty()  && pointTxLogData.details != context.getString(R.string.usage_history_detail_denied_msg_1)
                    && pointTxLogData.details != context.getString(R.string.usage_history_detail_denied_msg_2)
                    && (pointTxLogData.pointTranType == PointTxType.CRS_ADMIN_ACCUMULATION
                    || pointTxLogData.pointTranType == PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION)
        }?.let {
            String.format(context.getString(R.string.usage_history_detail_template), it.trim())
        }.orEmpty()

        // The result decides the binding path and the title, and it supplies the icon when
        // present.
        pointLogData = CommonTransactionUtil.buildPointLogByMode(context, pointTxLogData)

        // This is set from the type first. The branch below then replaces it with detailTitle when
        // a PointLogData exists, or sets the same type string again.
        binding.tvTitle.text = context.getString(pointTxLogData.pointTranType.getDetailTitleRes())

        pointLogData?.let {
            binding.tvTitle.text = it.detailTitle
        } ?: run {
            binding.tvTitle.text = context.getString(pointTxLogData.pointTranType.getDetailTitleRes())
        }

        // Prefers the PointLogData icon and otherwise derives one from the type and amount. Only
        // the converted drawable matters below, because it alone decides the amount's sign and
        // colour.
        val res = UsageHistoryTotalUtil.convertIconResource(
            pointLogData?.iconResource
                ?: UsageHistoryTotalUtil.getIconResource(
                    pointTxLogData.pointTranType,
                    true,
                    false,
                    pointTxLogData.pointAmount
                )
        )
        // A minus is shown only for a non-zero amount whose icon is ic_minus_40 or ic_return_40.
        // For example, 1500 with ic_minus_40 becomes red text with "-" before
        // formatLongNumber(1500). An amount of 0 is always black and unsigned, even with a minus
        // icon.
        if (pointTxLogData.pointAmount != 0L && (res == R.drawable.ic_minus_40 || res == R.drawable.ic_return_40)) {
            binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))

            setFormattedText(
                binding.tvAmount,
                getString(R.string.usage_history_detail_total_payment).format("-" + MoneyDateFormatter.formatLongNumber(pointTxLogData.pointAmount))
            )
        } else {
            binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.c_000000))

            setFormattedText(
                binding.tvAmount,
                getString(R.string.usage_history_detail_total_payment).format(MoneyDateFormatter.formatLongNumber(pointTxLogData.pointAmount))
            )
        }

        binding.tvAfterAmt.text = MoneyDateFormatter.formatWonLong(pointTxLogData.pointAfterAmount)

        // This runs after both title assignments, so detailMessage is appended to whichever title
        // was set last. An empty detailMessage leaves the title unchanged.
        binding.tvTitle.text = binding.tvTitle.text.toString() + detailMessage

        // A PointLogData switches to the detail layout. Without one, the raw transaction fields
        // are used.
        pointLogData?.let {
            bindByDetailType()
        } ?: run {
            bindByTxType()
        }
    }

    /**
     * Writes the common rows from the raw transaction first, and each branch then overrides
     * titles, values or visibility. The three REMITTANCE types and any type not listed fall
     * through to showFranchiseeInfo on this path.
     */
    private fun bindByTxType() {
        bindPointTxInfo()

        when (pointTxLogData.pointTranType) {
            PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION -> bindDefaultDetail()
            PointTxType.ACCUMULATION -> showFranchiseeInfo()
            PointTxType.CANCEL_ACCUMULATION -> showFranchiseeCancelTypeInfo()
            PointTxType.ADMIN_ACCUMULATION -> bindDeductionDetail()
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> bindCashToBalanceDetail()
            PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> bindDeductionCancelDetail()
            PointTxType.DONATE_ACCUMULATION -> bindDonateGuideDetail()
            PointTxType.COST_OF_CARD_REISSUE -> bindDefaultTypeDetail()
            PointTxType.REDEEM -> showUseFranchiseeInfo()
            PointTxType.CANCEL_REDEEM -> showUseFranchiseeCancelInfo()
            PointTxType.CALLCENTER_ADMIN_ACCUMULATION -> showTypeOnlyInfo()
            PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> showTypeOnlyCancelInfo()
            PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX, PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> bindExpiredPointDetail()
            PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> showFranchiseeCancelInfo()
            PointTxType.CASH_TO_BALANCE -> bindCashToBalanceListInfo()
            PointTxType.CASH_TO_BALANCE_CANCEL -> bindCashToBalanceCancelInfo()
            PointTxType.CRS_ADMIN_ACCUMULATION -> bindMerchantOptionDetail()
            PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION -> bindMerchantDetail()
            else -> showFranchiseeInfo()
        }
    }

    /**
     * TAKE_BACK_CRS_ADMIN_ACCUMULATION: the type label is shown in the merchant row, and both the
     * type and validation groups are hidden.
     */
    private fun bindDefaultDetail() {

        binding.tvMerchant.text = pointTxLogData.pointTranType.getTypeLabelRes()?.let { context?.getString(it) }
        binding.tvType.text = pointTxLogData.details

        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.groupType.visibility = View.GONE

        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Label shown in a row, which can differ from the sheet title. For example, CASH_TO_BALANCE
     * maps here to the list string but to reserve_detail_cash_to_balance in getDetailTitleRes.
     * Every branch returns a resource, with else giving reserve_detail_use, so callers' ?.let
     * never sees null.
     */
    private fun PointTxType.getTypeLabelRes(): Int? {
        return when (this) {
            PointTxType.ACCUMULATION -> R.string.reserve_detail_accumulate
            PointTxType.CANCEL_ACCUMULATION -> R.string.reserve_detail_accumulate_cancel

            PointTxType.CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_cashbag_nocash
            PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_cashbag_cancel_nocash

            PointTxType.ADMIN_ACCUMULATION -> R.string.reserve_detail_event
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> R.string.reserve_detail_cash_recovery
            PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> R.string.reserve_detail_deduction

            PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_deduction

            PointTxType.CALLCENTER_ADMIN_ACCUMULATION -> R.string.reserve_detail_service_center_accumulate_detail
            PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> R.string.reserve_detail_service_center_deduction_detail

            PointTxType.COST_OF_CARD_REISSUE -> R.string.reserve_detail_service_center_card_reissue

            PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX -> R.string.reserve_detail_accumulate_extinction
            PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> R.string.reserve_detail_accumulate_extinction

            PointTxType.REDEEM -> R.string.reserve_detail_use
            PointTxType.CANCEL_REDEEM -> R.string.reserve_detail_use_cancel
            PointTxType.DONATE_ACCUMULATION -> R.string.reserve_detail_cash_donate

            PointTxType.CASH_TO_BALANCE -> R.string.reserve_detail_cash_to_balance_list
            PointTxType.CASH_TO_BALANCE_CANCEL -> R.string.reserve_detail_cash_to_balance_list
            PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> R.string.reserve_detail_limit_excess

            PointTxType.REMITTANCE_SEND -> R.string.point_history_title_remittance_send
            PointTxType.REMITTANCE_CANCEL -> R.string.point_history_title_remittance_cancel
            PointTxType.REMITTANCE_ACCEPT -> R.string.point_history_title_remittance_accept

            else -> R.string.reserve_detail_use
        }
    }

    /**
     * Detail path for ACCUMULATION: the merchant, type and expiry date come from PointLogData, and
     * validation is shown.
     */
    private fun bindZeroDetail() {
        binding.tvMerchant.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvValidation.text = pointLogData?.expiryDate

        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_accu_merchant)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)

        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Transaction path for CRS_ADMIN_ACCUMULATION. It matches bindMerchantDetail, but the
     * validation group stays visible and shows the approval~expiry range written by
     * bindPointTxInfo.
     */
    private fun bindMerchantOptionDetail() {
        val isNullOrEmpty = MoneyDateFormatter.isNullOrEmpty(pointTxLogData.merchantName)
        if (isNullOrEmpty) {
            hideView(binding.groupMerchant)
        } else {
            binding.tvMerchant.text = pointTxLogData.merchantName
            binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_franchisee)
        }

        binding.tvType.text = pointTxLogData.pointTranType.getTypeLabelRes()?.let { context?.getString(it) }

        binding.tvOption.text = pointTxLogData.details

        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvOptionTitle.text = context?.getText(R.string.reserve_detail_reason)
        binding.groupOption.visibility = if (detailMessage.isNotEmpty()) View.VISIBLE else View.GONE

        showView(binding.groupType)
        showView(binding.groupValidation)
    }

    /**
     * COST_OF_CARD_REISSUE: only the merchant row remains, holding the type label under a type
     * title.
     */
    private fun bindDefaultTypeDetail() {

        binding.tvMerchant.text = pointTxLogData.pointTranType.getTypeLabelRes()?.let { context?.getString(it) }

        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.groupType.visibility = View.GONE

        binding.groupValidation.visibility = View.GONE
    }

    /**
     * REDEEM: retitles the rows, keeps the values from bindPointTxInfo and hides validation.
     */
    private fun showUseFranchiseeInfo() {
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_use_franchisee)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)

        binding.groupValidation.visibility = View.GONE
    }

    /**
     * The date comes from detailApprovalDate, because bindPointTxInfo is not run on this path. A
     * type not listed gets only the date, and every other row keeps its layout default.
     */
    private fun bindByDetailType() {
        binding.tvDate.text =
            pointLogData?.let { KonaDateUtil.formatSlashDateTime(it.detailApprovalDate) }

        when (pointTxLogData.pointTranType) {
            PointTxType.ACCUMULATION -> bindZeroDetail()
            PointTxType.CANCEL_ACCUMULATION -> bindAccumulateMerchantDetail()
            PointTxType.ADMIN_ACCUMULATION -> bindAccumulateDetail()
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> bindAccumulateReasonDetail()
            PointTxType.DONATE_ACCUMULATION -> bindDonateGuideDetail()
            PointTxType.REMITTANCE_SEND -> bindContentTypeHiddenAlt2()
            PointTxType.REMITTANCE_CANCEL -> bindContentTypeHiddenAlt()
            PointTxType.REMITTANCE_ACCEPT -> bindContentWithTypeHidden()
            PointTxType.DONATION_CASH_TO_CASH_ACCUMULATION -> bindPaymentPlaceDetail()
            PointTxType.WINNING_LOTTERY_ACCUMULATION -> bindAccumulateExpiryDetail()
            PointTxType.DONATE_ACCUMULATION_CANCEL -> bindDonateGuideTypeDetail()
            else -> {}
        }
    }

    /**
     * Detail path for CHARGE_MINUS_POINT_WITH_CARD_BALANCE: the type and reason come from
     * PointLogData, and the expiry is shown in the validation row.
     */
    private fun bindAccumulateReasonDetail() {
        binding.tvMerchant.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvValidation.text = pointLogData?.expiryDate

        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)

        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * REMITTANCE_ACCEPT: only the merchant row stays visible, showing detailContents1 under a type
     * title.
     */
    private fun bindContentWithTypeHidden() {
        binding.tvMerchant.text = pointLogData?.detailContents1
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)

        binding.groupType.visibility = View.GONE
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * REMITTANCE_SEND: same rows and visibility as bindContentWithTypeHidden.
     */
    private fun bindContentTypeHiddenAlt2() {
        binding.tvMerchant.text = pointLogData?.detailContents1
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)

        binding.groupType.visibility = View.GONE
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * WINNING_LOTTERY_ACCUMULATION: shows detailContents1 and the expiry date, and hides the type
     * group.
     */
    private fun bindAccumulateExpiryDetail() {
        binding.tvMerchant.text = pointLogData?.detailContents1
        binding.tvValidation.text = pointLogData?.expiryDate

        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)

        binding.groupValidation.visibility = View.VISIBLE
        binding.groupType.visibility = View.GONE
    }

    /**
     * REMITTANCE_CANCEL: same rows and visibility as bindContentWithTypeHidden.
     */
    private fun bindContentTypeHiddenAlt() {
        binding.tvMerchant.text = pointLogData?.detailContents1
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)

        binding.groupType.visibility = View.GONE
        binding.groupValidation.visibility = View.GONE
    }

    private fun setupListeners() {
        // touch_outside is the Material bottom sheet's outside area. setOnClickListener replaces
        // any listener already on that view, so a tap there runs onTouchOutsideClick. If the
        // dialog or window is null, nothing is attached.
        val touchOutside = dialog?.window?.decorView?.findViewById<View>(MaterialR.id.touch_outside)
        touchOutside?.setOnClickListener { onTouchOutsideClick(it) }
        binding.root.setOnClickListener { onRootClick(it) }
        // Tapping the after-amount row shows the info bubble, and taps on the root or outside the
        // sheet hide it again.
        binding.clAfterAmt.setOnSafeClickListener { showView(binding.groupInfoBubble) }
        binding.tvConfirm.setOnSafeClickListener { dismiss() }
    }

    private fun onTouchOutsideClick(view: View) {
        hideView(binding.groupInfoBubble)
    }

    private fun onRootClick(view: View) {
        hideView(binding.groupInfoBubble)
    }

    /**
     * Used only on the transaction path, before the per-type helper. The validation row becomes
     * "start~end" from the approval and expiry timestamps, each in KonaDateUtil's YYYYMMDD format.
     */
    private fun bindPointTxInfo() {
        KonaLog.d(ReserveDetailDialog.TAG, "initPointTxLogData getAmountMark : ${getAmountSign()}")
        KonaLog.d(ReserveDetailDialog.TAG, "initPointTxLogData pointAmount : ${pointTxLogData.pointAmount.toInt()}")
        binding.tvDate.text = KonaDateUtil.formatSlashDateTime(pointTxLogData.approvalDate)
        binding.tvMerchant.text = pointTxLogData.merchantName

        binding.tvType.text = pointTxLogData.pointTranType.getTypeLabelRes()?.let { context?.getString(it) }
        binding.tvValidation.text =
            formatDateYyyyMmDd(pointTxLogData.approvalDate) + "~" + formatDateYyyyMmDd(pointTxLogData.expiryDate)        //yyyymmdd~yyyymmdd
    }

    /**
     * Its result feeds only the debug log in bindPointTxInfo. The displayed sign comes from the
     * icon check in bindContent. EXCEEDED_ACCUMULATION_LIMIT yields an empty sign, and unlisted
     * types yield "+".
     */
    private fun getAmountSign(): String {
        return when (pointTxLogData.pointTranType) {
            PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION -> "-"
            PointTxType.CANCEL_ACCUMULATION -> "-"
            PointTxType.ACCUMULATION -> "+"
            PointTxType.ADMIN_ACCUMULATION -> "+"
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> "+"
            PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> "-"
            PointTxType.DONATE_ACCUMULATION -> "-"
            PointTxType.COST_OF_CARD_REISSUE -> "-"
            PointTxType.REDEEM -> "-"
            PointTxType.CANCEL_REDEEM -> "+"
            PointTxType.CALLCENTER_ADMIN_ACCUMULATION -> "+"
            PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> "-"
            PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX -> "-"
            PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> "-"
            PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> ""
            PointTxType.CASH_TO_BALANCE -> "-"
            PointTxType.CASH_TO_BALANCE_CANCEL -> "+"
            PointTxType.CRS_ADMIN_ACCUMULATION -> "+"
            PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION -> "-"
            //REMITTANCE
            PointTxType.REMITTANCE_SEND -> "-"
            PointTxType.REMITTANCE_CANCEL -> "+"
            PointTxType.REMITTANCE_ACCEPT -> "+"
            else -> "+"
        }
    }

    private fun formatDateYyyyMmDd(timestamp: Long): String {
        return KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(timestamp)
    }

    /**
     * Fallback title resource used when no PointLogData was built. Unlisted types get
     * reserve_detail_use.
     */
    private fun PointTxType.getDetailTitleRes(): Int {
        return when (this) {
            PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_deduction
            PointTxType.ACCUMULATION -> R.string.reserve_detail_accumulate
            PointTxType.CANCEL_ACCUMULATION -> R.string.reserve_detail_accumulate_cancel
            PointTxType.ADMIN_ACCUMULATION -> R.string.reserve_detail_event
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> R.string.reserve_detail_cash_recovery
            PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> R.string.reserve_detail_deduction
            PointTxType.DONATE_ACCUMULATION -> R.string.reserve_detail_cash_donate
            PointTxType.COST_OF_CARD_REISSUE -> R.string.reserve_detail_card_reissue_deduction
            PointTxType.REDEEM -> R.string.reserve_detail_use
            PointTxType.CANCEL_REDEEM -> R.string.reserve_detail_use_cancel
            PointTxType.CALLCENTER_ADMIN_ACCUMULATION -> R.string.reserve_detail_service_center_accumulate
            PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> R.string.reserve_detail_service_center_deduction
            PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX -> R.string.reserve_detail_accumulate_extinction
            PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> R.string.reserve_detail_accumulate_extinction
            PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> R.string.reserve_detail_limit_excess
            PointTxType.CASH_TO_BALANCE -> R.string.reserve_detail_cash_to_balance
            PointTxType.CASH_TO_BALANCE_CANCEL -> R.string.reserve_detail_cash_to_balance_cancel

            PointTxType.CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_cashbag_nocash
            PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_cashbag_cancel_nocash

            PointTxType.REMITTANCE_SEND -> R.string.point_history_title_remittance_send
            PointTxType.REMITTANCE_CANCEL -> R.string.point_history_title_remittance_cancel
            PointTxType.REMITTANCE_ACCEPT -> R.string.point_history_title_remittance_accept

            else -> R.string.reserve_detail_use
        }
    }

    /**
     * The arguments live in companion fields shared by every instance, not in a Bundle. Each
     * newInstance call replaces them, so a dialog binds whatever was stored last when its view is
     * created, or the default empty PointTxLogData if nothing was stored.
     */
    companion object {
        private var pointTxLogData: PointTxLogData = PointTxLogData()
        private var iconResource: Int? = null

        fun newInstance(
            pointTxLogData: PointTxLogData,
            iconResource: Int?
        ): UsageHistoryUserPointDetailDialogIC {
            this@Companion.pointTxLogData = pointTxLogData
            this@Companion.iconResource = iconResource

            return UsageHistoryUserPointDetailDialogIC()
        }
    }
}
