/*
 * Shows a bottom-sheet dialog with the details of one point transaction: title, signed amount,
 * balance after the transaction, date, and up to three labelled detail rows plus a validity row.
 * The caller passes the transaction through newInstance, which stores it in companion fields; each
 * new dialog instance reads those fields in onViewCreated. bindDialogData asks
 * CommonTransactionUtil.buildPointLog for a prepared PointLogData. If it gets one,
 * bindDetailsByPolicyType fills the rows from that object. If it gets null, bindPointTxByType
 * fills them from the raw PointTxLogData, and titles come from tables keyed by PointTxType
 * ordinal. setupListeners then wires the info bubble and the confirm button.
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
import com.dorletec.konamoney.dialog.WelfarePointDetailDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.ext.setFormattedText
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil
import com.dorletec.konamoney.util.CommonTransactionUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PointTxType
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * The dialog is built with a binding inflated from the application context, not from the hosting
 * activity. Every view it touches is reached through that binding.
 */
class UsageHistoryPointDetailDialogIC :
    CustomBottomSheetDialog(
        UsageHistoryPointDetailBinding.inflate(LayoutInflater.from(KonaApplication.getContext())),
    ) {
    /**
     * Narrows the base class's binding to this dialog's concrete type. The cast holds because the
     * constructor always passes a UsageHistoryPointDetailBinding.
     */
    override val binding: UsageHistoryPointDetailBinding get() = super.binding as UsageHistoryPointDetailBinding
    /**
     * A short alias that the binding helpers below use.
     */
    private val bind: UsageHistoryPointDetailBinding get() = binding
    /**
     * This state lives on the class, not the instance. Any dialog created after the latest
     * newInstance call shows the transaction given to that call.
     */
    companion object {
        /**
         * Set only by newInstance. It is lateinit, so reading it before the first newInstance call
         * in the process throws; hasTransaction guards that case.
         */
        lateinit var pointTxLogData: PointTxLogData
        /**
         * Stored by newInstance next to the transaction. A later call overwrites it, including
         * with null.
         */
        private var iconRes: Int? = null

        /**
         * Tells whether the lateinit field has been assigned. A Kotlin lateinit property cannot be
         * unassigned, so once newInstance has run this stays true for the rest of the process.
         */
        private fun hasTransaction(): Boolean = ::pointTxLogData.isInitialized
        /**
         * Factory that must be used instead of the constructor, because the constructor takes no
         * transaction. It writes both companion fields before the instance exists, so
         * onViewCreated finds them already set.
         */
        fun newInstance(
            pointTxLogData: PointTxLogData,
            iconRes: Int?,
        ): UsageHistoryPointDetailDialogIC {
            this.pointTxLogData = pointTxLogData
            this.iconRes = iconRes
            return UsageHistoryPointDetailDialogIC()
        }
    }

    /**
     * Stays null until bindDialogData runs. It also stays null when buildPointLog returns null,
     * and that null is what sends rendering down the raw-transaction path in bindPointTxByType.
     */
    var pointLogData: PointLogData? = null

    /** 정액급여형(ALLOWANCE) 정책 여부 */
    var isAllowancePolicy: Boolean = false

    /** 인센티브형 정책 여부 (true = 인센티브형, false = 그 외) */
    var isIncentivePolicy: Boolean = false

    /**
     * Adds nothing of its own; cancellation is handled entirely by the base dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    /**
     * The order matters. The guard comes first, so no binder reads the uninitialised lateinit
     * transaction. Binding comes before listeners, so the info bubble starts in whatever state the
     * layout gives it.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The transaction can be missing, for example if the dialog is recreated in a fresh
        // process where newInstance never ran. In that case the dialog closes itself instead of
        // crashing on the lateinit read.
        if (!hasTransaction()) {
            dismiss()
            return
        }
        applyConfirmTextStyle()
        bindDialogData()
        setupListeners()
    }

    // 거래 데이터 설명 문구 및 금액 text 설정
    private fun bindDialogData() {
        // With no attached context the method returns at once, so no text, title or visibility is
        // changed and the views keep their layout defaults.
        val context = context ?: return
        // isIncentivePolicy must be set before the icon fallback lookup further down, which takes
        // it as an argument.
        isIncentivePolicy = pointTxLogData.policyType == PointPolicyType.INCENTIVE
        // Builds the prepared display model for this transaction. A null result selects the
        // raw-data branch here and again at the end of this method.
        pointLogData = CommonTransactionUtil.buildPointLog(context, pointTxLogData)
        // isAllowancePolicy must be set before bindPointTxByType runs. Its helpers call
        // getPolicyTitleResId, which reads this flag to pick between its two ordinal tables.
        isAllowancePolicy = pointTxLogData.policyType == PointPolicyType.ALLOWANCE

        if (pointLogData != null) {
            bind.tvTitle.text = pointLogData?.detailTitle
            // This amount text is replaced by the setFormattedText call in the amount block below,
            // which runs on both branches. Only the title set in this block remains on screen.
            bind.tvAmount.text = "${pointLogData?.amtMark}${SessionManager2.formatWon(pointTxLogData.pointAmount)}"
            if (pointTxLogData.pointTranType == PointTxType.BULK_ADMIN_ACCUMULATION ||
                pointTxLogData.pointTranType == PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION
            ) {
                // For these two bulk types, the prepared title is used as a format pattern and the
                // policy name is filled into it. The cast assumes the title was set from a String.
                bind.tvTitle.text = String.format(bind.tvTitle.text as String, pointTxLogData.policyName)
            }
        } else {
            // With no prepared model, the title comes from an ordinal table. Allowance-type
            // policies get the allowance wording table, and all others get the general one.
            if (pointTxLogData.policyType == PointPolicyType.ALLOWANCE) {
                bind.tvTitle.text = context.getString(getAllowanceTitleResId(pointTxLogData.pointTranType))
            } else {
                bind.tvTitle.text = context.getString(getTitleResId(pointTxLogData.pointTranType))
            }
        }

        // Prefers the icon already chosen by the prepared model. Without one, it derives an icon
        // from the transaction type, the incentive flag and the amount; the second argument is
        // always false here.
        val iconResource =
            pointLogData?.iconResource
                ?: UsageHistoryTotalUtil
                    .getIconResource(pointTxLogData.pointTranType, false, isIncentivePolicy, pointTxLogData.pointAmount)
        // The converted icon, not the raw one, decides the amount's colour and sign below. Adding
        // a new negative-looking icon needs a matching check in the condition that follows.
        val convertIconResource = UsageHistoryTotalUtil.convertIconResource(iconResource)

        // A non-zero amount whose converted icon is the minus or return icon is shown red with a
        // leading "-". For example, 5000 becomes "-" plus the formatted 5000 inside the payment
        // string. A zero amount always takes the black branch with no sign, whatever the icon.
        if (pointTxLogData.pointAmount != 0L && (
                convertIconResource == R.drawable.ic_minus_40 ||
                    convertIconResource == R.drawable.ic_return_40
            )
        ) {
            bind.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
            bind.tvAmount.setFormattedText(
                String.format(
                    getString(R.string.usage_history_detail_total_payment),
                    "-${MoneyDateFormatter.formatLongNumber(pointTxLogData.pointAmount)}",
                ),
            )
        } else {
            // Covers positive-looking icons and zero amounts. No "+" is added here; the formatted
            // number is used as is.
            bind.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
            bind.tvAmount.setFormattedText(
                String.format(
                    getString(R.string.usage_history_detail_total_payment),
                    MoneyDateFormatter.formatLongNumber(pointTxLogData.pointAmount),
                ),
            )
        }
        // The balance after the transaction is shown on both branches and never gets a sign or
        // colour change.
        bind.tvAfterAmt.text = MoneyDateFormatter.formatWonLong(pointTxLogData.pointAfterAmount)

        // Picks the row-filling path with the same null test as above. Prepared-model rows and
        // raw-transaction rows never mix in one dialog.
        if (pointLogData != null) {
            bindDetailsByPolicyType()
        } else {
            bindPointTxByType()
        }
    }

    /**
     * Fills rows from the prepared PointLogData. Most cases map detailContents1, 2 and 3 to the
     * merchant, type and option rows and expiryDate to the validity row; each case sets its own
     * titles and visibilities. Types without a case leave the rows as the layout defines them,
     * apart from the date.
     */
    private fun bindDetailsByPolicyType() {
        // Uses the prepared approval date rather than the raw transaction's. The let leaves the
        // text null if the model is null, which cannot happen on this path.
        bind.tvDate.text = pointLogData?.let { KonaDateUtil.formatSlashDateTime(it.detailApprovalDate) }
        when (pointTxLogData.pointTranType) {
            PointTxType.ACCUMULATION -> {
                bindPointLogBasic()
            }

            PointTxType.ADMIN_ACCUMULATION -> {
                bindPointLogPaymentBasic()
            }

            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> {
                bindDetailWithReasonAlt()
            }

            PointTxType.MOVE_POINT_DUE_TO_POINT_TRANSFER -> {
                // Same helper as DELETED_POINT_DUE_TO_POINT_TRANSFER below. Only the validity
                // row's visibility differs, chosen by the flag.
                bindValidationVisibility(true) // 유효기간 보인 상태
            }

            PointTxType.BULK_ADMIN_ACCUMULATION -> {
                bindPointLogExpiryOnly() // 유효기간만 표시
            }

            PointTxType.CANCEL_ACCUMULATION -> {
                bindTakeBackOption()
            }

            PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION -> {
                bindTypeOnly()
            }

            PointTxType.DONATE_ACCUMULATION_CANCEL -> {
                showDonateGuideHidden()
            }

            PointTxType.DONATION_CASH_TO_CASH_ACCUMULATION -> {
                bindPointLogPlaceHidden()
            }

            PointTxType.CORPORATE_POINT_ACCUMULATION -> {
                bindPointLogOptionHidden()
            }

            PointTxType.ACCUMULATION_TRANSFERRING_FROM_SWAPPING_CARD_TO_RECEIVE_CARD -> {
                bindTransferDetail()
            }

            PointTxType.TAKE_BACK_CORPORATE_POINT_ACCUMULATION -> {
                bindPointLogRefund()
            }

            PointTxType.TAKE_BACK_TRANSFERRING_FROM_SWAPPING_CARD_TO_RECEIVE_CARD -> {
                bindTransferTakeBackDetail()
            }

            PointTxType.TRANSPORT_ALOWANCE_ACCUMULATION -> {
                bindTakeBackWithValidity()
            }

            PointTxType.TAKE_BACK_ON_DISASTER_FUN -> {
                bindTakeBackDetail()
            }

            PointTxType.WINNING_LOTTERY_ACCUMULATION -> {
                bindUseDetailWithReason()
            }

            PointTxType.PAY_DUE_TO_ECO_MILEAGE -> {
                bindPointLogReason()
            }

            PointTxType.ACCUMULATION_DUE_TO_EXTERNAL_AFFILIATE -> {
                bindPointLogPaymentInfo()
            }

            PointTxType.DELETED_POINT_DUE_TO_POINT_TRANSFER -> {
                bindValidationVisibility(false)
            }

            PointTxType.DONATE_ACCUMULATION -> {
                bindDonateGuide()
            }

            else -> {}
        }
    }

    /**
     * Fills rows from the raw transaction. initPointTxLogData first writes default values for the
     * date, merchant, type and validity rows, and the helper chosen by type then overrides titles,
     * some values and visibilities. Helpers that only set titles, such as bindFranchiseeUse,
     * depend on those defaults for their row values.
     */
    private fun bindPointTxByType() {
        // Must run before the when: several helpers below set only titles and visibility and rely
        // on the values written here.
        initPointTxLogData()
        when (pointTxLogData.pointTranType) {
            PointTxType.CORPORATE_POINT_ACCUMULATION,
            PointTxType.ADMIN_ACCUMULATION,
            ->
                bindPointTxFullDetail()
            PointTxType.TAKE_BACK_CORPORATE_POINT_ACCUMULATION,
            PointTxType.TAKE_BACK_ADMIN_ACCUMULATION,
            ->
                bindKaNameDetail()
            PointTxType.ACCUMULATION,
            PointTxType.WELFARE_ADMIN_ACCUMULATION,
            ->
                bindFranchiseeCancelDetail()
            PointTxType.ACCUMULATION_BY_CARD_AUDIT_BATCH ->
                bindPointTxValidity()
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE ->
                bindPointTxReason()
            PointTxType.CALLCENTER_ADMIN_ACCUMULATION ->
                bindPointTxPeriodDetail()
            PointTxType.CRS_ADMIN_ACCUMULATION ->
                bindFranchiseeAccumulation()
            PointTxType.CANCEL_REDEEM ->
                bindFranchiseeCancel()
            PointTxType.ACCUMULATION_ON_ALLOWANCE_OR_INCENTIVE ->
                bindPointTxPayment()
            PointTxType.MOVE_POINT_DUE_TO_POINT_TRANSFER ->
                bindChangeCard()
            PointTxType.KONA_POS_ACCUMULATION ->
                bindKonaPosAccumulation()
            PointTxType.BULK_ADMIN_ACCUMULATION ->
                bindPointLogExpiryOnly()
            PointTxType.EXCEEDED_ACCUMULATION_LIMIT ->
                bindAccumulationLimit()
            PointTxType.CANCEL_ACCUMULATION,
            PointTxType.TAKE_BACK_WELFARE_ADMIN_ACCUMULATION,
            PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION,
            PointTxType.TAKE_BACK_ON_ALLOWANCE_OR_INCENTIVE,
            ->
                bindMerchantDetail()
            PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION ->
                bindMerchantDetailsGroup()
            PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION ->
                bindCallcenterTakeBack()
            PointTxType.REDEEM ->
                bindFranchiseeUse()
            PointTxType.DELETED_POINT_DUE_TO_EXPIRATION ->
                bindPointTxUseExpire()
            PointTxType.KONA_POS_ACCUMULATION_CANCEL ->
                bindKonaPosCancel()
            PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION ->
                bindTypeOnly()
            PointTxType.DELETED_POINT_DUE_TO_CARD_REFUND ->
                bindPointTxExtinction()
            else ->
                bindFranchiseeUse()
        }
    }

    // 포인트 거래 기본 정보 (승인일시, 가맹점명, 타입, 유효기간)
    private fun initPointTxLogData() {
        // Writes the default row values for the raw-transaction path. Later helpers may overwrite
        // any of them, so a value set here reaches the screen only if the chosen helper leaves
        // that view alone.
        val data = pointTxLogData
        // Debug logging only; nothing from these two log lines is shown in the dialog. The amount
        // is truncated to Int for the log.
        KonaLog.d(WelfarePointDetailDialog.TAG, "initPointTxLogData getAmountMark : " + amountSign())
        KonaLog.d(WelfarePointDetailDialog.TAG, "initPointTxLogData pointAmount : " + data.pointAmount.toInt())
        bind.tvDate.text = KonaDateUtil.formatSlashDateTime(data.approvalDate)
        bind.tvMerchant.text = data.merchantName
        // Reads isAllowancePolicy through getPolicyTitleResId, so bindDialogData must have set
        // that flag before this runs.
        bind.tvType.text = context?.getString(getPolicyTitleResId(data.pointTranType))
        // Validity is shown as a start~end range. The approval date is the start and the expiry
        // date the end, each formatted by formatDate.
        bind.tvValidation.text = "${formatDate(data.approvalDate)}~${formatDate(data.expiryDate)}"
    }

    /**
     * Prepared-model layout with payment-place and type titles and the validity row shown. The
     * option group is not touched, so it keeps its layout visibility.
     */
    private fun bindPointLogBasic() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvValidation.text = pointLogData?.expiryDate
        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_payment_place)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        bind.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Shows only the first prepared content, under a type title, with validity. The type row is
     * hidden, and detailContents2 is not read.
     */
    private fun bindPointLogExpiryOnly() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvValidation.text = pointLogData?.expiryDate
        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        bind.groupValidation.visibility = View.VISIBLE
        bind.groupType.visibility = View.GONE
    }

    /**
     * KONA POS accumulation puts the merchant name in the type row and a fixed accumulation label
     * in the merchant row. The row titles are swapped to match: type first, then cash merchant.
     */
    private fun bindKonaPosAccumulation() {
        val data = pointTxLogData
        bind.tvType.text = data.merchantName
        bind.tvMerchant.text = context?.getText(R.string.reserve_detail_kona_pos_accumulation)
        bind.tvValidation.text = "${formatDate(data.approvalDate)}~${formatDate(data.expiryDate)}"
        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_cash_merchant_se)
        bind.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)
        bind.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Binds the same views, values and titles as bindPointLogBasic. It is used for the admin
     * accumulation type on the prepared-model path.
     */
    private fun bindPointLogPaymentBasic() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvValidation.text = pointLogData?.expiryDate
        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_payment_place)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        bind.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Sets only titles and hides validity. The merchant and type values stay as initPointTxLogData
     * wrote them.
     */
    private fun bindFranchiseeCancel() {
        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_use_franchisee_cancel)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.groupValidation.visibility = View.GONE
    }

    /**
     * Like bindPointLogBasic, but also forces the type group visible, so a hidden layout default
     * cannot hide it for external affiliate accumulation.
     */
    private fun bindPointLogPaymentInfo() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvValidation.text = pointLogData?.expiryDate
        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_payment_place)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        bind.groupValidation.visibility = View.VISIBLE
        bind.groupType.visibility = View.VISIBLE
    }

    /**
     * Type and reason titles over the first two prepared contents, with validity shown.
     * bindDetailWithReasonAlt and bindPointLogReason bind the same views in the same way.
     */
    private fun bindUseDetailWithReason() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvValidation.text = pointLogData?.expiryDate
        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)
        bind.groupValidation.visibility = View.VISIBLE
    }

    private fun bindDetailWithReasonAlt() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvValidation.text = pointLogData?.expiryDate
        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)
        bind.groupValidation.visibility = View.VISIBLE
    }

    /**
     * The reason row reuses the validity group. data.details only decides whether that row
     * appears; the text shown is a fixed reason string, not the details value. A null or empty
     * details hides the row.
     */
    fun bindMerchantDetailsGroup() {
        val data = pointTxLogData
        bind.tvMerchant.text = data.merchantName
        bind.tvType.text = context?.getString(getPolicyTitleResId(data.pointTranType))

        if (MoneyDateFormatter.isNullOrEmpty(data.details)) {
            hideView(bind.groupValidation)
        } else {
            showView(bind.groupValidation)
            bind.tvValidationTitle.text = context?.getText(R.string.reserve_detail_reason)
            bind.tvValidation.text = context?.getText(R.string.reserve_detail_crs_admin_reason)
        }
        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_franchisee)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
    }

    /**
     * Leaves only the first row visible, titled as type, by hiding both the type and validity
     * groups. The option group keeps its layout visibility.
     */
    private fun bindTypeOnly() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)

        bind.groupType.visibility = View.GONE
        bind.groupValidation.visibility = View.GONE
    }

    private fun bindPointLogReason() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvValidation.text = pointLogData?.expiryDate
        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)
        bind.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Used for REDEEM and as the fallback for unlisted types. Merchant and type values come from
     * initPointTxLogData; this helper only retitles them and hides validity.
     */
    private fun bindFranchiseeUse() {
        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_use_franchisee)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)

        bind.groupValidation.visibility = View.GONE
    }

    /**
     * Take-back layout with three prepared contents: place, type and reason. The option group is
     * shown and validity hidden.
     */
    private fun bindTakeBackDetail() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvOption.text = pointLogData?.detailContents3

        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_take_back_place)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        bind.tvOptionTitle.text = context?.getText(R.string.point_history_title_reason)

        bind.groupOption.visibility = View.VISIBLE
        bind.groupValidation.visibility = View.GONE
    }

    /**
     * Shows all four rows. Type and reason come first and the payment place moves to the option
     * row, with validity titled as such.
     */
    private fun bindTakeBackWithValidity() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvOption.text = pointLogData?.detailContents3
        bind.tvValidation.text = pointLogData?.expiryDate

        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)
        bind.tvOptionTitle.text = context?.getText(R.string.point_history_title_payment_place)
        bind.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)

        bind.groupOption.visibility = View.VISIBLE
        bind.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Same bindings as bindPointLogOptionHidden: three prepared values, with the option group
     * explicitly hidden so a previous layout state cannot show it.
     */
    private fun bindPointLogPlaceHidden() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvValidation.text = pointLogData?.expiryDate
        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_payment_place)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        bind.groupValidation.visibility = View.VISIBLE
        bind.groupOption.visibility = View.GONE
    }

    private fun bindPointLogOptionHidden() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvValidation.text = pointLogData?.expiryDate
        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_payment_place)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        bind.groupValidation.visibility = View.VISIBLE
        bind.groupOption.visibility = View.GONE
    }

    /**
     * Like bindTakeBackOption, but the first row is titled as the refund place instead of the
     * take-back place.
     */
    private fun bindPointLogRefund() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvOption.text = pointLogData?.detailContents3

        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_refund_place)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        bind.tvOptionTitle.text = context?.getText(R.string.point_history_title_reason)

        bind.groupValidation.visibility = View.GONE
        bind.groupOption.visibility = View.VISIBLE
    }

    /**
     * Uses the showView helper for the option group, where similar helpers set visibility
     * directly. The effect on the visible layout is the same intent: option shown, validity
     * hidden.
     */
    private fun bindTakeBackOption() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvOption.text = pointLogData?.detailContents3

        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_take_back_place)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        bind.tvOptionTitle.text = context?.getText(R.string.point_history_title_reason)

        showView(bind.groupOption)
        bind.groupValidation.visibility = View.GONE
    }

    /**
     * Type and reason titles with no validity. bindTransferTakeBackDetail binds identically, so
     * the transfer and its take-back look the same apart from title and amount.
     */
    private fun bindTransferDetail() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)
        bind.groupValidation.visibility = View.GONE
    }

    private fun bindTransferTakeBackDetail() {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)
        bind.groupValidation.visibility = View.GONE
    }

    /**
     * Shared by the two point-transfer types. The flag only toggles the validity group; the expiry
     * text is written either way.
     */
    private fun bindValidationVisibility(isValidationVisible: Boolean) {
        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvType.text = pointLogData?.detailContents2
        bind.tvValidation.text = pointLogData?.expiryDate

        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        bind.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)

        bind.groupValidation.visibility = if (isValidationVisible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the donation guide box above the rows and keeps only the first row, titled as type.
     * The title resource differs from showDonateGuideHidden.
     */
    private fun bindDonateGuide() {
        showView(bind.clGuide)
        bind.tvGuide.text = context?.getText(R.string.usage_detail_donate_guide)

        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)

        bind.groupType.visibility = View.GONE
        bind.groupValidation.visibility = View.GONE
    }

    /**
     * Same guide and row visibility as bindDonateGuide, with a point-history type title instead of
     * the reserve-detail one.
     */
    private fun showDonateGuideHidden() {
        showView(bind.clGuide)
        bind.tvGuide.text = context?.getText(R.string.usage_detail_donate_guide)

        bind.tvMerchant.text = pointLogData?.detailContents1
        bind.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)

        bind.groupValidation.visibility = View.GONE
        bind.groupType.visibility = View.GONE
    }

    /**
     * Rewrites the date with the same format initPointTxLogData used. It puts the policy title in
     * the merchant row and a fixed change-card reason in the type row.
     */
    private fun bindChangeCard() {
        val data = pointTxLogData
        bind.tvDate.text = KonaDateUtil.formatSlashDateTime(data.approvalDate)
        bind.tvMerchant.text = context?.getString(getPolicyTitleResId(data.pointTranType))
        bind.tvType.text = context?.getString(R.string.reserve_detail_change_card)
        bind.tvValidation.text = "${formatDate(data.approvalDate)}~${formatDate(data.expiryDate)}"

        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)

        bind.groupValidation.visibility = View.VISIBLE
    }

    /**
     * The payment row shows kaName. The validity group is made visible, so it keeps the range text
     * that initPointTxLogData wrote.
     */
    private fun bindPointTxPayment() {
        val data = pointTxLogData
        bind.tvMerchant.text = context?.getString(getPolicyTitleResId(data.pointTranType))
        bind.tvType.text = data.kaName

        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_payment)

        bind.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Call-centre accumulation shows a fixed call-centre reason and restates the validity range
     * that initPointTxLogData already wrote.
     */
    private fun bindPointTxPeriodDetail() {
        val data = pointTxLogData
        bind.tvMerchant.text = context?.getString(getPolicyTitleResId(data.pointTranType))
        bind.tvType.text = context?.getText(R.string.reserve_detail_callcenter)
        bind.tvValidation.text = "${formatDate(data.approvalDate)}~${formatDate(data.expiryDate)}"

        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
        bind.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)

        bind.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Only the type and validity rows remain; the type group is hidden with hideView.
     */
    private fun bindPointTxValidity() {
        val data = pointTxLogData
        bind.tvMerchant.text = context?.getString(getPolicyTitleResId(data.pointTranType))
        bind.tvValidation.text = "${formatDate(data.approvalDate)}~${formatDate(data.expiryDate)}"

        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)

        bind.groupValidation.visibility = View.VISIBLE
        hideView(bind.groupType)
    }

    /**
     * Public, unlike most binders. It shows the raw merchant name under a use-cancel title and
     * keeps validity visible with the default range.
     */
    fun bindFranchiseeCancelDetail() {
        val data = pointTxLogData
        bind.tvMerchant.text = data.merchantName
        bind.tvType.text = context?.getString(getPolicyTitleResId(data.pointTranType))

        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_use_franchisee_cancel)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)

        bind.groupValidation.visibility = View.VISIBLE
    }

    /**
     * The only raw-path layout that fills all four rows: the policy title, details as the reason,
     * kaName as the payment entry, and the validity range.
     */
    private fun bindPointTxFullDetail() {
        val data = pointTxLogData
        bind.tvMerchant.text = context?.getString(getPolicyTitleResId(data.pointTranType))
        bind.tvType.text = data.details
        bind.tvValidation.text = "${formatDate(data.approvalDate)}~${formatDate(data.expiryDate)}"
        bind.tvOption.text = data.kaName

        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
        bind.tvOptionTitle.text = context?.getText(R.string.reserve_detail_payment)
        bind.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)

        bind.groupValidation.visibility = View.VISIBLE
        bind.groupOption.visibility = View.VISIBLE
    }

    /**
     * Limit-exceeded entries show a fixed limit reason and no validity row.
     */
    private fun bindAccumulationLimit() {
        val data = pointTxLogData
        bind.tvDate.text = KonaDateUtil.formatSlashDateTime(data.approvalDate)
        bind.tvMerchant.text = context?.getString(getPolicyTitleResId(data.pointTranType))
        bind.tvType.text = context?.getString(R.string.reserve_detail_accumulation_limit_name)

        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)

        bind.groupValidation.visibility = View.GONE
    }

    private fun bindPointTxUseExpire() {
        val data = pointTxLogData
        // Expiry deletions show the date through the date-only formatter. This replaces the slash
        // date-time that initPointTxLogData wrote.
        bind.tvDate.text = KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(data.approvalDate)
        bind.tvMerchant.text = context?.getString(getPolicyTitleResId(data.pointTranType))
        bind.tvType.text = context?.getString(R.string.reserve_history_use_expire)

        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)

        bind.groupValidation.visibility = View.GONE
    }

    /**
     * Shows the franchisee name and policy title with an explicitly titled validity range.
     */
    fun bindFranchiseeAccumulation() {
        val data = pointTxLogData
        bind.tvMerchant.text = data.merchantName
        bind.tvType.text = context?.getString(getPolicyTitleResId(data.pointTranType))
        bind.tvValidation.text = "${formatDate(data.approvalDate)}~${formatDate(data.expiryDate)}"

        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_franchisee)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)

        bind.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Shows the details text as the reason, with validity hidden.
     */
    fun bindPointTxReason() {
        val data = pointTxLogData
        bind.tvMerchant.text = context?.getString(getPolicyTitleResId(data.pointTranType))
        bind.tvType.text = data.details

        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)

        bind.groupValidation.visibility = View.GONE
    }

    /**
     * Shared by four cancel and take-back types. The merchant name goes under a take-back title
     * and details under reason in the option row.
     */
    fun bindMerchantDetail() {
        val data = pointTxLogData
        bind.tvMerchant.text = data.merchantName
        bind.tvType.text = context?.getString(getPolicyTitleResId(data.pointTranType))
        bind.tvOption.text = data.details

        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_takeback)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvOptionTitle.text = context?.getText(R.string.reserve_detail_reason)

        bind.groupOption.visibility = View.VISIBLE
        bind.groupValidation.visibility = View.GONE
    }

    /**
     * The validity row is reused to show kaName under a take-back title. A null kaName is assigned
     * as is, unlike bindKaNameDetail, which substitutes an empty string.
     */
    private fun bindCallcenterTakeBack() {
        val data = pointTxLogData
        bind.tvMerchant.text = context?.getString(getPolicyTitleResId(data.pointTranType))
        bind.tvType.text = data.details
        bind.tvValidation.text = data.kaName

        showView(bind.groupValidation)
        bind.tvValidationTitle.text = context?.getText(R.string.reserve_detail_takeback)

        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
    }

    /**
     * The validity group is shown and retitled as take-back to carry kaName, with an empty string
     * when kaName is null. The date is rewritten in the default format.
     */
    fun bindKaNameDetail() {
        val data = pointTxLogData
        bind.tvDate.text = KonaDateUtil.formatSlashDateTime(data.approvalDate)
        bind.tvMerchant.text = context?.getString(getPolicyTitleResId(data.pointTranType))
        bind.tvType.text = data.details
        bind.tvValidation.text = data.kaName ?: ""

        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)

        showView(bind.groupValidation)
        bind.tvValidationTitle.text = context?.getText(R.string.reserve_detail_takeback)
    }

    /**
     * Card-refund deletions show a fixed extinction reason, with validity hidden.
     */
    private fun bindPointTxExtinction() {
        val data = pointTxLogData
        bind.tvDate.text = KonaDateUtil.formatSlashDateTime(data.approvalDate)
        bind.tvMerchant.text = context?.getString(getPolicyTitleResId(data.pointTranType))
        bind.tvType.text = context?.getString(R.string.reserve_detail_extinction_name)

        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)

        bind.groupValidation.visibility = View.GONE
    }

    /**
     * Sets a validity title but hides the validity group, so that title is not visible unless
     * another step shows the group.
     */
    private fun bindKonaPosCancel() {
        val data = pointTxLogData
        bind.tvType.text = data.merchantName
        bind.tvMerchant.text = context?.getText(R.string.reserve_detail_kona_pos_accumulation_cancel)
        bind.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        bind.tvTypeTitle.text = context?.getText(R.string.reserve_detail_cash_merchant_se)
        bind.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)

        bind.groupValidation.visibility = View.GONE
    }

    /**
     * Taps on the outside area, the root, or anywhere but the after-amount block hide the info
     * bubble; a tap on the after-amount block shows it. A View holds one click listener, so the
     * outside listener replaces any listener already on that view.
     */
    private fun setupListeners() {
        dialog?.window?.decorView?.findViewById<View>(com.google.android.material.R.id.touch_outside)?.setOnClickListener {
            hideView(bind.groupInfoBubble)
        }
        bind.root.setOnClickListener {
            hideView(bind.groupInfoBubble)
        }
        bind.clAfterAmt.setClickListener {
            showView(bind.groupInfoBubble)
        }
        bind.tvConfirm.setClickListener {
            dismiss()
        }
    }

    private fun applyConfirmTextStyle() {
        // Styles the confirm button before data binding runs; nothing else in this class changes
        // its background.
        bind.tvConfirm.setBackgroundAlphaDefault()
    }

    /**
     * Gives "-" for the listed cancel, take-back, redeem and deleted types and "+" for all others.
     * In this class its result feeds only the debug log in initPointTxLogData.
     */
    private fun amountSign(): String {
        val data = pointTxLogData
        return when (data.pointTranType) {
            PointTxType.TAKE_BACK_ADMIN_ACCUMULATION,
            PointTxType.CANCEL_ACCUMULATION,
            PointTxType.TAKE_BACK_WELFARE_ADMIN_ACCUMULATION,
            PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION,
            PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION,
            PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION,
            PointTxType.REDEEM,
            PointTxType.DELETED_POINT_DUE_TO_EXPIRATION,
            PointTxType.TAKE_BACK_ON_ALLOWANCE_OR_INCENTIVE,
            PointTxType.KONA_POS_ACCUMULATION_CANCEL,
            PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION,
            PointTxType.DELETED_POINT_DUE_TO_CARD_REFUND,
            PointTxType.TAKE_BACK_CORPORATE_POINT_ACCUMULATION,
            PointTxType.TAKE_BACK_TRANSFERRING_FROM_SWAPPING_CARD_TO_RECEIVE_CARD,
            ->
                "-"
            else -> "+"
        }
    }

    /**
     * Single point of date-only formatting for the validity range, so every raw-path range uses
     * the same pattern.
     */
    private fun formatDate(timestamp: Long): String {
        return KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(timestamp)
    }

    // PointTxType ordinal 기준 타이틀 문구 (정액급여형 외)
    private fun getTitleResId(pointTranType: PointTxType): Int {
        // Keys are PointTxType ordinals, so the mapping depends on the SDK enum's declaration
        // order: reordering or inserting constants changes which title each type gets. Unlisted
        // ordinals fall back to the use title.
        return when (pointTranType.ordinal) {
            45 -> R.string.welfare_dialog_detail_admin_payments
            46 -> R.string.welfare_dialog_detail_collection
            0, 20 -> R.string.welfare_dialog_detail_admin_accumulate
            13 -> R.string.welfare_dialog_detail_admin_payments_dialog
            37, 15 -> R.string.welfare_dialog_detail_admin_audit
            8 -> R.string.welfare_dialog_detail_recovery
            17 -> R.string.welfare_dialog_detail_admin_payments_allowance
            3 -> R.string.welfare_dialog_detail_use_cancel
            35 -> R.string.welfare_dialog_detail_admin_accumulate
            7 -> R.string.reserve_detail_transfer
            11 -> R.string.reserve_detail_kona_pos_accumulation_detail
            39 -> R.string.reserve_detail_bulk_admin_accumulation
            4 -> R.string.reserve_detail_accumulation_limit
            14 -> R.string.welfare_dialog_detail_collection_dialog
            1, 21, 19 -> R.string.welfare_dialog_detail_admin_accumulate_cancel
            18 -> R.string.welfare_dialog_detail_admin_payments_allowance_cancel_crs
            16 -> R.string.policy_dialog_detail_admin_accumulate_cancel
            2 -> R.string.welfare_dialog_detail_use
            30 -> R.string.welfare_dialog_detail_expiry
            36 -> R.string.welfare_dialog_detail_admin_accumulate_cancel
            12 -> R.string.reserve_detail_kona_pos_accumulation_detail_cancel
            40 -> R.string.reserve_detail_take_back_bulk_admin_accumulation
            5 -> R.string.reserve_detail_extinction
            else -> R.string.welfare_dialog_detail_use
        }
    }

    // PointTxType ordinal 기준 타이틀 문구 (정액급여형)
    fun getAllowanceTitleResId(pointTranType: PointTxType): Int {
        // Mirrors getTitleResId with allowance wording. For example, ordinal 8 maps to the
        // allowance recovery title here and to the plain recovery title in the general table.
        // Ordinals 1, 19, 21 and 36 map to the collection dialog title instead of the cancel
        // title.
        return when (pointTranType.ordinal) {
            45 -> R.string.welfare_dialog_detail_admin_payments_allowance
            46 -> R.string.welfare_dialog_detail_collection_allowance
            0, 20 -> R.string.welfare_dialog_detail_admin_payments_dialog
            13 -> R.string.welfare_dialog_detail_admin_payments_dialog
            37, 15 -> R.string.welfare_dialog_detail_admin_audit
            8 -> R.string.welfare_dialog_detail_recovery_allowance
            17 -> R.string.welfare_dialog_detail_admin_payments_allowance
            3 -> R.string.welfare_dialog_detail_use_cancel_allowance
            35 -> R.string.welfare_dialog_detail_admin_payments_dialog
            7 -> R.string.reserve_detail_transfer_allowance
            11 -> R.string.reserve_detail_kona_pos_accumulation_detail
            39 -> R.string.reserve_detail_bulk_admin_accumulation
            4 -> R.string.reserve_detail_accumulation_limit
            14 -> R.string.welfare_dialog_detail_collection_dialog
            1, 21, 19 -> R.string.welfare_dialog_detail_collection_dialog
            18 -> R.string.welfare_dialog_detail_admin_payments_allowance_cancel_crs
            16 -> R.string.policy_dialog_detail_admin_accumulate_cancel
            2 -> R.string.welfare_dialog_detail_use_allowance
            30 -> R.string.welfare_dialog_detail_expiry_allowance
            36 -> R.string.welfare_dialog_detail_collection_dialog
            12 -> R.string.reserve_detail_kona_pos_accumulation_detail_cancel
            40 -> R.string.reserve_detail_take_back_bulk_admin_accumulation
            5 -> R.string.reserve_detail_extinction
            else -> R.string.welfare_dialog_detail_use_allowance
        }
    }

    // 정책 유형에 따른 상세 타입 문구 (PointTxType ordinal 기준)
    private fun getPolicyTitleResId(pointTranType: PointTxType): Int {
        // Picks its table from isAllowancePolicy, which bindDialogData sets before any raw-path
        // binder calls this method. Unlike the two title tables, ordinals 39 and 40 map to the
        // _detail variants of the bulk admin strings.
        return if (isAllowancePolicy) {
            when (pointTranType.ordinal) {
                45 -> R.string.welfare_dialog_detail_admin_payments_allowance
                46 -> R.string.welfare_dialog_detail_collection_allowance
                0, 20 -> R.string.welfare_dialog_detail_admin_payments_dialog
                13 -> R.string.welfare_dialog_detail_admin_payments_dialog
                37, 15 -> R.string.welfare_dialog_detail_admin_audit
                8 -> R.string.welfare_dialog_detail_recovery_allowance
                17 -> R.string.welfare_dialog_detail_admin_payments_allowance
                3 -> R.string.welfare_dialog_detail_use_cancel_allowance
                35 -> R.string.welfare_dialog_detail_admin_payments_dialog
                7 -> R.string.reserve_detail_transfer_allowance
                11 -> R.string.reserve_detail_kona_pos_accumulation_detail
                39 -> R.string.reserve_detail_bulk_admin_accumulation_detail
                4 -> R.string.reserve_detail_accumulation_limit
                14 -> R.string.welfare_dialog_detail_collection_dialog
                1, 21, 19 -> R.string.welfare_dialog_detail_collection_dialog
                18 -> R.string.welfare_dialog_detail_admin_payments_allowance_cancel_crs
                16 -> R.string.policy_dialog_detail_admin_accumulate_cancel
                2 -> R.string.welfare_dialog_detail_use_allowance
                30 -> R.string.welfare_dialog_detail_expiry_allowance
                36 -> R.string.welfare_dialog_detail_collection_dialog
                12 -> R.string.reserve_detail_kona_pos_accumulation_detail_cancel
                40 -> R.string.reserve_detail_take_back_bulk_admin_accumulation_detail
                5 -> R.string.reserve_detail_extinction
                else -> R.string.welfare_dialog_detail_use_allowance
            }
        } else {
            when (pointTranType.ordinal) {
                45 -> R.string.welfare_dialog_detail_admin_payments
                46 -> R.string.welfare_dialog_detail_collection
                0, 20 -> R.string.welfare_dialog_detail_admin_accumulate
                13 -> R.string.welfare_dialog_detail_admin_payments_dialog
                37, 15 -> R.string.welfare_dialog_detail_admin_audit
                8 -> R.string.welfare_dialog_detail_recovery
                17 -> R.string.welfare_dialog_detail_admin_payments_allowance
                3 -> R.string.welfare_dialog_detail_use_cancel
                35 -> R.string.welfare_dialog_detail_admin_accumulate
                7 -> R.string.reserve_detail_transfer
                11 -> R.string.reserve_detail_kona_pos_accumulation_detail
                39 -> R.string.reserve_detail_bulk_admin_accumulation_detail
                4 -> R.string.reserve_detail_accumulation_limit
                14 -> R.string.welfare_dialog_detail_collection_dialog
                1, 21, 19 -> R.string.welfare_dialog_detail_admin_accumulate_cancel
                18 -> R.string.welfare_dialog_detail_admin_payments_allowance_cancel_crs
                16 -> R.string.policy_dialog_detail_admin_accumulate_cancel
                2 -> R.string.welfare_dialog_detail_use
                30 -> R.string.welfare_dialog_detail_expiry
                36 -> R.string.welfare_dialog_detail_admin_accumulate_cancel
                12 -> R.string.reserve_detail_kona_pos_accumulation_detail_cancel
                40 -> R.string.reserve_detail_take_back_bulk_admin_accumulation_detail
                5 -> R.string.reserve_detail_extinction
                else -> R.string.welfare_dialog_detail_use
            }
        }
    }
}
