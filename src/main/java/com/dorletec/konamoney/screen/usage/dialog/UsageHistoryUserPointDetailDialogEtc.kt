/*
 * Shows a bottom sheet with the details of one point transaction. newInstance stores the
 * transaction and an icon id in companion-object fields, so every instance reads whatever the last
 * call stored. onViewCreated then styles the confirm button, binds the data and attaches the click
 * handlers, in that order. bindPointTxLog fills the header (title, signed amount, balance after)
 * and builds a PointLogData. If one is built, a per-type binder fills rows from its contents;
 * otherwise the raw transaction fields go into base rows, and a per-type binder changes row titles
 * and shows or hides the merchant, type, validation, cash and guide groups.
 */
package com.dorletec.konamoney.screen.usage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.UsageHistoryPointDetailBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PointLogData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.ReserveDetailDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.ext.applyText
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil
import com.dorletec.konamoney.util.CommonTransactionUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.PointTxType
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * The binding is inflated from the application context when the instance is constructed, so the
 * views exist before onViewCreated runs.
 */
class UsageHistoryUserPointDetailDialogEtc :
    CustomBottomSheetDialog(UsageHistoryPointDetailBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    /**
     * The cast holds because the constructor passes a UsageHistoryPointDetailBinding to the
     * superclass.
     */
    override val binding: UsageHistoryPointDetailBinding get() = super.binding as UsageHistoryPointDetailBinding

    /**
     * Starts empty and is only read in this class, where bindPointTxLog appends it to the title
     * text.
     */
    private var amountSuffix: String = ""

    /**
     * Null until bindPointTxLog builds it. Whether that build returns null picks the detailed or
     * the raw binding path. The detail binders read it with safe calls, so a null field puts null
     * text in its row.
     */
    private var pointLogData: PointLogData? = null


    companion object {
        /**
         * These fields are shared by every instance and hold a default PointTxLogData until
         * newInstance runs. A dialog reads them only in onViewCreated, so newInstance must be
         * called right before the returned dialog is shown.
         */
        private var pointTxLogData: PointTxLogData = PointTxLogData()
        private var iconRes: Int? = null
        /**
         * The dialog is constructed before the fields are written. This order is harmless because
         * nothing reads them until the view is created.
         */
        fun newInstance(pointTxLogData: PointTxLogData, iconRes: Int?): UsageHistoryUserPointDetailDialogEtc {
            val dialog = UsageHistoryUserPointDetailDialogEtc()
            this.pointTxLogData = pointTxLogData
            this.iconRes = iconRes

            return dialog
        }
    }


    /**
     * Only delegates to the superclass, so cancel behaves as the base dialog defines.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    /**
     * Detail-path binder for ADMIN_ACCUMULATION. It puts the built log's two contents and its
     * expiry into the merchant, type and validity rows under reason/type titles.
     */
    private fun bindAccumulateDetails() {
        binding.run {
            tvMerchant.text = pointLogData?.detailContents1
            tvType.text = pointLogData?.detailContents2
            tvValidation.text = pointLogData?.expiryDate
            tvMerchantTitle.text = context?.getText(R.string.point_history_title_reason)
            tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
            groupValidation.visibility = View.VISIBLE
        }
    }

    /**
     * Raw-path binder for ADMIN_ACCUMULATION. It overwrites the merchant row set by
     * bindTxLogSummary with the type's detail label and the type row with the raw details text.
     * The titles are relabelled type/reason to match.
     */
    private fun bindDetailsWithReason() {
        binding.run {
            tvMerchant.text = context?.getString(getDetailTitleResId(pointTxLogData.pointTranType))
            tvType.text = pointTxLogData.details
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
            groupValidation.visibility = View.VISIBLE
        }
    }

    /**
     * Raw-path binder for BULK_ADMIN_ACCUMULATION. It shows an "approval~expiry" range built from
     * two date-only strings and hides the type row.
     */
    private fun bindValidityRange() {
        binding.run {
            tvMerchant.text = context?.getString(getDetailTitleResId(pointTxLogData.pointTranType))
            tvValidation.text = "${formatDate(pointTxLogData.approvalDate)}~${formatDate(pointTxLogData.expiryDate)}"
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
            tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)
            groupValidation.visibility = View.VISIBLE
            groupType.visibility = View.GONE
        }
    }

    /**
     * Raw-path binder for TAKE_BACK_ADMIN_ACCUMULATION. It fills the same rows as
     * bindDetailsWithReason but hides the validation group.
     */
    private fun bindDetailsHiddenValidity() {
        binding.run {
            tvMerchant.text = context?.getString(getDetailTitleResId(pointTxLogData.pointTranType))
            tvType.text = pointTxLogData.details
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Raw-path binder for CANCEL_REDEEM. Only the titles change, so the merchant name and detail
     * label written by bindTxLogSummary stay in place.
     */
    private fun bindFranchiseeCancelLabel() {
        binding.run {
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_use_franchisee_cancel)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
            groupValidation.visibility = View.VISIBLE
        }
    }

    /**
     * Raw-path binder for CASH_TO_BALANCE. It reveals the cash group with a fixed list label, puts
     * a fixed reason in the type row and hides validation.
     */
    private fun bindCashToBalanceMerchant() {
        binding.run {
            tvMerchant.text = pointTxLogData.merchantName
            tvType.text = context?.getText(R.string.reserve_detail_dialog_cash_to_balance)
            tvCash.text = context?.getText(R.string.reserve_detail_cash_to_balance_list)
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_cash_merchant)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
            groupCash.visibility = View.VISIBLE
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Raw-path binder for CASH_TO_BALANCE_CANCEL. It matches the previous binder except that
     * groupValidation keeps whatever visibility it already had.
     */
    private fun bindCashToBalanceCancelMerchant() {
        binding.run {
            tvMerchant.text = pointTxLogData.merchantName
            tvType.text = context?.getText(R.string.reserve_detail_dialog_cash_to_balance_cancel)
            tvCash.text = context?.getText(R.string.reserve_detail_cash_to_balance_list)
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_cash_merchant)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
            groupCash.visibility = View.VISIBLE
        }
    }

    /**
     * Raw-path binder for point deletion by expiry or TALVARIX disconnection. It replaces the
     * summary's date-time with a date-only value and retitles that row as the deletion date. The
     * reason row gets a fixed expiry string.
     */
    private fun bindDeletedPointExpiry() {
        binding.run {
            tvDate.text = KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(pointTxLogData.approvalDate)
            tvMerchant.text = context?.getString(getDetailTitleResId(pointTxLogData.pointTranType))
            tvType.text = context?.getString(R.string.reserve_history_use_expire)
            tvDateTitle.text = context?.getText(R.string.reserve_detail_delete_date)
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_delete_reason)
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Detail-path binder for DONATE_ACCUMULATION. It shows the guide box, fills only the first
     * content row and hides the type and validation groups.
     */
    private fun bindDonateGuideDetail() {
        binding.run {
            clGuide.visible()
            tvGuide.text = context?.getText(R.string.usage_detail_donate_guide)
            tvMerchant.text = pointLogData?.detailContents1
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
            groupType.visibility = View.GONE
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Detail-path binder for DONATE_ACCUMULATION_CANCEL. It differs from bindDonateGuideDetail
     * only in the string used for the merchant row title.
     */
    private fun bindDonateGuideType() {
        binding.run {
            clGuide.visible()
            tvGuide.text = context?.getText(R.string.usage_detail_donate_guide)
            tvMerchant.text = pointLogData?.detailContents1
            tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
            groupValidation.visibility = View.GONE
            groupType.visibility = View.GONE
        }
    }

    /**
     * Detail-path binder for DONATION_CASH_TO_CASH_ACCUMULATION. It uses a payment-place title and
     * leaves validation visible.
     */
    private fun bindPaymentPlace() {
        binding.run {
            tvMerchant.text = pointLogData?.detailContents1
            tvType.text = pointLogData?.detailContents2
            tvMerchantTitle.text = context?.getText(R.string.point_history_title_payment_place)
            tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
            groupValidation.visibility = View.VISIBLE
        }
    }

    /**
     * Its only caller is the debug log in bindTxLogSummary. Types that take points away map to
     * "-", EXCEEDED_ACCUMULATION_LIMIT maps to "", and every unlisted type maps to "+".
     */
    private fun getAmountSign(): String {
        return when (pointTxLogData.pointTranType) {
            PointTxType.REDEEM,
            PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION,
            PointTxType.TAKE_BACK_ADMIN_ACCUMULATION,
            PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION,
            PointTxType.COST_OF_CARD_REISSUE,
            PointTxType.CANCEL_ACCUMULATION,
            PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX,
            PointTxType.DELETED_POINT_DUE_TO_EXPIRATION,
            PointTxType.DELETED_POINT_DUE_TO_CARD_REFUND,
            PointTxType.CASH_TO_BALANCE,
            PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION,
            PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION,
            PointTxType.REMITTANCE_SEND -> "-"

            // The two conditions together mean "strictly positive": an amount of 500 gives "+",
            // while 0 or -300 gives "".
            PointTxType.ACCUMULATION_DUE_TO_CANCEL_COUPON,
            PointTxType.ACCUMULATION_DUE_TO_CANCEL_COUPON_BUT_LIMITED -> if (pointTxLogData.pointAmount >= 0L && pointTxLogData.pointAmount != 0L) "+" else ""


            PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> ""
            else -> "+"
        }
    }

    /**
     * Formats an epoch timestamp with KonaDateUtil's YYYYMMDD formatter. The validity range
     * strings are built from this.
     */
    private fun formatDate(timestamp: Long): String {
        return KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(timestamp)
    }

    /**
     * Gives the header title resource. It matches getDetailTitleResId for most types but uses
     * different strings for the call-centre, reissue, deletion, cash and bulk types. Any type not
     * listed falls back to the "use" string.
     */
    private fun getTypeTitleResId(pointTranType: PointTxType): Int = when (pointTranType) {

        PointTxType.ACCUMULATION -> R.string.reserve_detail_accumulate
        PointTxType.ADMIN_ACCUMULATION -> R.string.reserve_detail_event
        PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> R.string.reserve_detail_cash_recovery
        PointTxType.CALLCENTER_ADMIN_ACCUMULATION -> R.string.reserve_detail_service_center_accumulate
        PointTxType.REDEEM -> R.string.reserve_detail_use

        PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_deduction
        PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> R.string.reserve_detail_deduction
        PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> R.string.reserve_detail_service_center_deduction
        PointTxType.COST_OF_CARD_REISSUE -> R.string.reserve_detail_card_reissue_deduction

        PointTxType.CANCEL_ACCUMULATION -> R.string.reserve_detail_accumulate_cancel
        PointTxType.CANCEL_REDEEM -> R.string.reserve_detail_use_cancel

        // The coupon types pick the string by sign: -200 gives the minus string, while 0 or 300
        // gives the plus string.
        PointTxType.ACCUMULATION_DUE_TO_CANCEL_COUPON,
        PointTxType.ACCUMULATION_DUE_TO_CANCEL_COUPON_BUT_LIMITED -> if (pointTxLogData.pointAmount < 0L) R.string.reserve_detail_minus_partial_cancel_coupon else R.string.reserve_detail_plus_partial_cancel_coupon

        PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX,
        PointTxType.DELETED_POINT_DUE_TO_EXPIRATION,
        PointTxType.DELETED_POINT_DUE_TO_CARD_REFUND -> R.string.reserve_detail_accumulate_extinction

        PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> R.string.reserve_detail_limit_excess

        PointTxType.CASH_TO_BALANCE -> R.string.reserve_detail_cash_to_balance_cash
        PointTxType.CASH_TO_BALANCE_CANCEL -> R.string.reserve_detail_cash_to_balance_cancel_cash

        PointTxType.BULK_ADMIN_ACCUMULATION -> R.string.reserve_detail_bulk_admin_accumulation
        PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION -> R.string.reserve_detail_take_back_bulk_admin_accumulation

        PointTxType.CRS_ADMIN_ACCUMULATION -> R.string.welfare_dialog_detail_crs_admin_accumulate
        PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION -> R.string.welfare_dialog_detail_crs_admin_accumulate_cancel

        else -> R.string.reserve_detail_use
    }

    /**
     * Gives the label used in the merchant or type row on the raw path. Both cash-to-balance types
     * map to the same list string, and all three deletion types map to the same extinction-detail
     * string.
     */
    private fun getDetailTitleResId(pointTranType: PointTxType): Int = when (pointTranType) {

        PointTxType.ACCUMULATION -> R.string.reserve_detail_accumulate
        PointTxType.ADMIN_ACCUMULATION -> R.string.reserve_detail_event
        PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> R.string.reserve_detail_cash_recovery
        PointTxType.CALLCENTER_ADMIN_ACCUMULATION -> R.string.reserve_detail_service_center_accumulate_detail
        PointTxType.REDEEM -> R.string.reserve_detail_use

        PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_deduction
        PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> R.string.reserve_detail_deduction
        PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> R.string.reserve_detail_service_center_deduction_detail
        PointTxType.COST_OF_CARD_REISSUE -> R.string.reserve_detail_service_center_card_reissue

        PointTxType.CANCEL_ACCUMULATION -> R.string.reserve_detail_accumulate_cancel
        PointTxType.CANCEL_REDEEM -> R.string.reserve_detail_use_cancel

        PointTxType.ACCUMULATION_DUE_TO_CANCEL_COUPON,
        PointTxType.ACCUMULATION_DUE_TO_CANCEL_COUPON_BUT_LIMITED -> if (pointTxLogData.pointAmount < 0L) R.string.reserve_detail_minus_partial_cancel_coupon else R.string.reserve_detail_plus_partial_cancel_coupon

        PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX,
        PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> R.string.reserve_detail_accumulate_extinction_detail

        PointTxType.DELETED_POINT_DUE_TO_CARD_REFUND -> R.string.reserve_detail_accumulate_extinction_detail


        PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> R.string.reserve_detail_limit_excess

        PointTxType.CASH_TO_BALANCE -> R.string.reserve_detail_cash_to_balance_list
        PointTxType.CASH_TO_BALANCE_CANCEL -> R.string.reserve_detail_cash_to_balance_list

        PointTxType.BULK_ADMIN_ACCUMULATION -> R.string.reserve_detail_bulk_admin_accumulation_detail
        PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION -> R.string.reserve_detail_take_back_bulk_admin_accumulation_detail

        PointTxType.CRS_ADMIN_ACCUMULATION -> R.string.welfare_dialog_detail_crs_admin_accumulate
        PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION -> R.string.welfare_dialog_detail_crs_admin_accumulate_cancel

        else -> R.string.reserve_detail_use
    }

    /**
     * A null transaction type dismisses the dialog before anything is bound. If the fragment has
     * no context, the let block is skipped and no view is filled.
     */
    private fun bindPointTxLog() {
        if (pointTxLogData.pointTranType == null) {
            dismiss()
            return
        }
        // The built log decides everything below: its title and icon win over the fallbacks, and
        // its nullness selects the binder path.
        context?.let { context ->
            pointLogData = CommonTransactionUtil.buildPointLogByMode(context, pointTxLogData)

            binding.run {
                tvTitle.text = context.getString(getTypeTitleResId(pointTxLogData.pointTranType))
                // The built log's detailTitle replaces the type-based title set just above.
                // Without a built log, the type-based title is applied again.
                pointLogData?.let { tvTitle.text = it.detailTitle } ?: tvTitle.apply { text = context.getString(getTypeTitleResId(pointTxLogData.pointTranType)) }
                // Without a built log, the icon comes from UsageHistoryTotalUtil using the type,
                // the fixed flags true and false, and the amount.
                val iconResource = pointLogData?.iconResource
                    ?: UsageHistoryTotalUtil.getIconResource(pointTxLogData.pointTranType, true, false, pointTxLogData.pointAmount)

                val drawable = UsageHistoryTotalUtil.convertIconResource(iconResource)
                // A nonzero amount whose icon converts to the minus or return drawable is shown in
                // the red colour with a "-" prefix. For example, 1500 with ic_minus_40 puts "-"
                // before the formatted 1500 inside the total-payment format string. Zero, or any
                // other icon, uses the black colour with no prefix.
                if (pointTxLogData.pointAmount != 0L && (drawable == R.drawable.ic_minus_40 || drawable == R.drawable.ic_return_40)) {
                    tvAmount.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
                    tvAmount.applyText(getString(R.string.usage_history_detail_total_payment).format("-${MoneyDateFormatter.formatLongNumber(pointTxLogData.pointAmount)}"))
                } else {
                    tvAmount.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
                    tvAmount.applyText(getString(R.string.usage_history_detail_total_payment).format(MoneyDateFormatter.formatLongNumber(pointTxLogData.pointAmount)))
                }
                tvAfterAmt.text = MoneyDateFormatter.formatWonLong(pointTxLogData.pointAfterAmount)
                // Runs after the title is chosen, so the suffix is added whichever source supplied
                // the title.
                tvTitle.text = "${tvTitle.text}$amountSuffix"

                // A built point log gets the detailed layout, otherwise the raw transaction layout is used
                pointLogData?.let {
                    bindPointTxLogDetailByType()
                } ?: bindPointTxLogByType()
            }
        }
    }

    /**
     * Applies the shared default background alpha to the confirm button before any data is bound.
     */
    private fun applyConfirmTextStyle() {
        binding.tvConfirm.setBackgroundAlphaDefault()
    }

    private fun setupClickListeners() {
        // touch_outside is the Material bottom sheet's area outside the sheet. Calling
        // setOnClickListener replaces any listener that view already had, so a tap there only runs
        // the bubble hide.
        dialog?.window?.decorView?.findViewById<View>(com.google.android.material.R.id.touch_outside)
            ?.setOnClickListener { hideInfoBubbleOnOutsideTouch() }

        binding.root.setOnClickListener { hideInfoBubbleOnRootClick() }

        // The info bubble is only ever shown from here. The root and outside handlers hide it
        // again.
        binding.clAfterAmt.setOnClick {
            binding.groupInfoBubble.visible()
        }

        binding.tvConfirm.setOnClick {
            dismiss()
        }
    }

    /**
     * Raw-path base rows. The date, merchant name, type label and validity range are written
     * first, and the per-type binder that follows may overwrite any of them.
     */
    private fun bindTxLogSummary() {
        KonaLog.d(ReserveDetailDialog.TAG, "initPointTxLogData getAmountMark : ${getAmountSign()}")
        KonaLog.d(ReserveDetailDialog.TAG, "initPointTxLogData pointAmount : ${pointTxLogData.pointAmount.toInt()}")
        binding.run {
            tvDate.text = KonaDateUtil.formatDotDateTime(pointTxLogData.approvalDate)
            tvMerchant.text = pointTxLogData.merchantName
            tvType.text = context?.getString(getDetailTitleResId(pointTxLogData.pointTranType))
            tvValidation.text = "${formatDate(pointTxLogData.approvalDate)}~${formatDate(pointTxLogData.expiryDate)}"
        }
    }

    /**
     * Detail-path binder for WINNING_LOTTERY_ACCUMULATION. It shows contents and expiry and hides
     * the type row.
     */
    private fun bindExpiryAndType() {
        binding.run {
            tvMerchant.text = pointLogData?.detailContents1
            tvValidation.text = pointLogData?.expiryDate
            tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
            groupValidation.visibility = View.VISIBLE
            groupType.visibility = View.GONE
        }
    }

    /**
     * Detail-path binder for CHARGE_MINUS_POINT_WITH_CARD_BALANCE. It shows both contents plus
     * expiry, with the titles set to type and reason.
     */
    private fun bindDetailsReasonExpiry() {
        binding.run {
            tvMerchant.text = pointLogData?.detailContents1
            tvType.text = pointLogData?.detailContents2
            tvValidation.text = pointLogData?.expiryDate
            tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
            tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)
            groupValidation.visibility = View.VISIBLE
        }
    }

    /**
     * Raw-path binder for REDEEM. It sets the titles only and hides validation.
     */
    private fun bindFranchiseeUseType() {
        binding.run {
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_use_franchisee)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
            groupValidation.visibility = View.GONE
        }
    }


    /**
     * Called only when a log was built. The date comes from the log's detailApprovalDate. Types
     * not listed here, such as REDEEM, get only the header and date, and the other rows keep the
     * text from the layout.
     */
    private fun bindPointTxLogDetailByType() {
        binding.run {
            tvDate.text = pointLogData?.let { KonaDateUtil.formatDotDateTime(it.detailApprovalDate) }
            when (pointTxLogData.pointTranType) {
                PointTxType.ACCUMULATION -> bindAccumulateDetailsPlain()
                PointTxType.ADMIN_ACCUMULATION -> bindAccumulateDetails()
                PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> bindDetailsReasonExpiry()
                PointTxType.CANCEL_ACCUMULATION -> bindAccumulateDetailsCancel()
                PointTxType.REMITTANCE_SEND -> bindContentsTypeLabelHidden()
                PointTxType.REMITTANCE_CANCEL -> bindContentsTitleTypeHidden()
                PointTxType.REMITTANCE_ACCEPT -> bindContentsWithTypeHidden()
                PointTxType.DONATION_CASH_TO_CASH_ACCUMULATION -> bindPaymentPlace()
                PointTxType.WINNING_LOTTERY_ACCUMULATION -> bindExpiryAndType()
                PointTxType.DONATE_ACCUMULATION -> bindDonateGuideDetail()
                PointTxType.DONATE_ACCUMULATION_CANCEL -> bindDonateGuideType()
                else -> {}
            }
        }
    }


    /**
     * Called when no log was built. bindTxLogSummary must run first, because each type binder only
     * adjusts titles and visibility or overwrites some of the base rows.
     */
    private fun bindPointTxLogByType() {
        bindTxLogSummary()

        when (pointTxLogData.pointTranType) {
            PointTxType.ACCUMULATION -> bindFranchiseeDetail()
            PointTxType.ADMIN_ACCUMULATION -> bindDetailsWithReason()
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> bindCardBalanceRecoveryDetails()
            PointTxType.CALLCENTER_ADMIN_ACCUMULATION -> bindTypeLabelOnly()
            PointTxType.REDEEM -> bindFranchiseeUseType()
            PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION -> bindReserveTypeOnly()

            PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> bindDetailsHiddenValidity()

            PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> bindTypeLabelHidden()
            PointTxType.COST_OF_CARD_REISSUE -> bindReasonTypeHidden()
            PointTxType.CANCEL_ACCUMULATION -> bindFranchiseeCancelType()
            PointTxType.CANCEL_REDEEM -> bindFranchiseeCancelLabel()
            PointTxType.ACCUMULATION_DUE_TO_CANCEL_COUPON,
            PointTxType.ACCUMULATION_DUE_TO_CANCEL_COUPON_BUT_LIMITED -> {
                // The coupon types branch on sign. For example, -100 binds the use detail, 0 hides
                // validation, and 250 leaves validation as it was.
                when {
                    pointTxLogData.pointAmount < 0L -> bindFranchiseeUseDetail()
                    pointTxLogData.pointAmount == 0L -> bindFranchiseeUseHidden()
                    else -> bindFranchiseeUseNoGroup()
                }
            }
            PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX,
            PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> bindDeletedPointExpiry()
            PointTxType.DELETED_POINT_DUE_TO_CARD_REFUND -> bindDeletedPointDueToRefund()
            PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> bindFranchiseeCancelDetail()
            PointTxType.CASH_TO_BALANCE -> bindCashToBalanceMerchant()
            PointTxType.CASH_TO_BALANCE_CANCEL -> bindCashToBalanceCancelMerchant()
            PointTxType.BULK_ADMIN_ACCUMULATION -> bindValidityRange()
            PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION -> bindReserveTypeHidden()
            PointTxType.CRS_ADMIN_ACCUMULATION -> bindMerchantGroupValidated()
            PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION -> bindMerchantGroup()
            else -> {
                bindFranchiseeDetail()
            }
        }
    }

    /**
     * Raw-path binder for TAKE_BACK_BULK_ADMIN_ACCUMULATION. It shows only the type label in the
     * merchant row.
     */
    private fun bindReserveTypeHidden() {
        binding.run {
            tvMerchant.text = context?.getString(getDetailTitleResId(pointTxLogData.pointTranType))
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
            groupType.visibility = View.GONE
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Used for a zero coupon amount. It sets the same titles and visibility as
     * bindFranchiseeUseDetail.
     */
    private fun bindFranchiseeUseHidden() {
        binding.run {
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_use_franchisee)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Used for ACCUMULATION and as the fallback for every unlisted type. Validation is shown, so
     * the summary's validity range stays visible.
     */
    private fun bindFranchiseeDetail() {
        binding.run {
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_franchisee)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
            groupValidation.visibility = View.VISIBLE
        }
    }

    /**
     * Raw-path binder for EXCEEDED_ACCUMULATION_LIMIT. It uses cancel-style titles and hides
     * validation.
     */
    private fun bindFranchiseeCancelDetail() {
        binding.run {
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_use_franchisee_cancel)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Detail-path binder for CANCEL_ACCUMULATION. DeviceUtil.isReasonTitleMode chooses between a
     * reason-cancel title and a merchant title.
     */
    private fun bindAccumulateDetailsCancel() {
        binding.run {
            tvMerchant.text = pointLogData?.detailContents1
            tvType.text = pointLogData?.detailContents2
            tvMerchantTitle.text = if (DeviceUtil.isReasonTitleMode())
                context?.getText(R.string.point_history_title_accu_reason_cancel)
            else context?.getText(R.string.point_history_title_accu_merchant)
            tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Raw-path binder for CANCEL_ACCUMULATION. It uses franchisee-cancel titles and hides
     * validation.
     */
    private fun bindFranchiseeCancelType() {
        binding.run {
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_franchisee_cancel)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Raw-path binder for CANCEL_CRS_ADMIN_ACCUMULATION. A null or empty merchant name hides the
     * whole merchant group. Otherwise the name is shown under the franchisee title. The type row
     * is made visible and validation is hidden.
     */
    private fun bindMerchantGroup() {
        val merchantName = pointTxLogData.merchantName
        if (MoneyDateFormatter.isNullOrEmpty(merchantName)) {
            binding.groupMerchant.gone()
        } else {
            binding.tvMerchant.text = merchantName
            binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_franchisee)
        }
        binding.run {
            tvType.text = context?.getString(getDetailTitleResId(pointTxLogData.pointTranType))
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
            groupType.visible()
            groupValidation.gone()
        }
    }

    /**
     * Raw-path binder for CHARGE_MINUS_POINT_WITH_CARD_BALANCE. It shows the type label and the
     * raw details and hides validation.
     */
    private fun bindCardBalanceRecoveryDetails() {
        binding.run {
            tvMerchant.text = context?.getString(getDetailTitleResId(pointTxLogData.pointTranType))
            tvType.text = pointTxLogData.details
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Raw-path binder for DELETED_POINT_DUE_TO_CARD_REFUND. It has the same layout as
     * bindDeletedPointExpiry but a refund reason.
     */
    private fun bindDeletedPointDueToRefund() {
        binding.run {
            tvDate.text = KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(pointTxLogData.approvalDate)
            tvMerchant.text = context?.getString(getDetailTitleResId(pointTxLogData.pointTranType))
            tvType.text = context?.getString(R.string.reserve_detail_delete_due_to_refund)
            tvDateTitle.text = context?.getText(R.string.reserve_detail_delete_date)
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_delete_reason)
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Used for a negative coupon amount.
     */
    private fun bindFranchiseeUseDetail() {
        binding.run {
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_use_franchisee)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Raw-path binder for COST_OF_CARD_REISSUE. It shows only the type label and hides the type
     * and validation groups.
     */
    private fun bindReasonTypeHidden() {
        binding.run {
            tvMerchant.text = context?.getString(getDetailTitleResId(pointTxLogData.pointTranType))
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
            groupType.visibility = View.GONE
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Used for a positive coupon amount. Group visibility is left unchanged.
     */
    private fun bindFranchiseeUseNoGroup() {
        binding.run {
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_use_franchisee)
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
        }
    }

    /**
     * Raw-path binder for CRS_ADMIN_ACCUMULATION. It matches bindMerchantGroup except that
     * validation is shown.
     */
    private fun bindMerchantGroupValidated() {
        val merchantName = pointTxLogData.merchantName
        if (MoneyDateFormatter.isNullOrEmpty(merchantName)) {
            binding.groupMerchant.gone()
        } else {
            binding.tvMerchant.text = merchantName
            binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_franchisee)
        }
        binding.run {
            tvType.text = context?.getString(getDetailTitleResId(pointTxLogData.pointTranType))
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
            groupType.visible()
            groupValidation.visible()
        }
    }

    /**
     * Detail-path binder for REMITTANCE_ACCEPT. Its body is the same as the two remittance binders
     * below.
     */
    private fun bindContentsWithTypeHidden() {
        binding.run {
            tvMerchant.text = pointLogData?.detailContents1
            tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
            groupType.visibility = View.GONE
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Detail-path binder for REMITTANCE_CANCEL.
     */
    private fun bindContentsTitleTypeHidden() {
        binding.run {
            tvMerchant.text = pointLogData?.detailContents1
            tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
            groupType.visibility = View.GONE
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Detail-path binder for REMITTANCE_SEND.
     */
    private fun bindContentsTypeLabelHidden() {
        binding.run {
            tvMerchant.text = pointLogData?.detailContents1
            tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
            groupType.visibility = View.GONE
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Raw-path binder for TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION. It hides the merchant and
     * validation groups, leaving the summary's type label under a type title.
     */
    private fun bindTypeLabelHidden() {
        binding.run {
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
            groupMerchant.visibility = View.GONE
            groupValidation.visibility = View.GONE
        }
    }


    /**
     * Handler for taps outside the sheet.
     */
    private fun hideInfoBubbleOnOutsideTouch() {
        binding.groupInfoBubble.gone()
    }

    /**
     * Handler for taps on the sheet's root view.
     */
    private fun hideInfoBubbleOnRootClick() {
        binding.groupInfoBubble.gone()
    }

    /**
     * Binding runs before the listeners are attached. A dismiss from bindPointTxLog does not stop
     * setupClickListeners from running.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyConfirmTextStyle()
        bindPointTxLog()
        setupClickListeners()
    }

    /**
     * Raw-path binder for TAKE_BACK_CRS_ADMIN_ACCUMULATION.
     */
    private fun bindReserveTypeOnly() {
        binding.run {
            tvMerchant.text = context?.getString(getDetailTitleResId(pointTxLogData.pointTranType))
            tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
            groupType.visibility = View.GONE
            groupValidation.visibility = View.GONE
        }
    }

    /**
     * Raw-path binder for CALLCENTER_ADMIN_ACCUMULATION. It hides the merchant row and keeps the
     * summary's validity range visible.
     */
    private fun bindTypeLabelOnly() {
        binding.run {
            tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
            groupMerchant.visibility = View.GONE
            groupValidation.visibility = View.VISIBLE
        }
    }

    /**
     * Detail-path binder for ACCUMULATION. It fills contents and expiry, and the merchant title
     * follows DeviceUtil.isReasonTitleMode.
     */
    private fun bindAccumulateDetailsPlain() {
        binding.run {
            tvMerchant.text = pointLogData?.detailContents1
            tvType.text = pointLogData?.detailContents2
            tvValidation.text = pointLogData?.expiryDate
            tvMerchantTitle.text = if (DeviceUtil.isReasonTitleMode())
                context?.getText(R.string.point_history_title_accu_reason)
            else context?.getText(R.string.point_history_title_accu_merchant)
            tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
            groupValidation.visibility = View.VISIBLE
        }
    }
}
