/*
 * Shows a bottom-sheet detail view for one point transaction. A caller hands the transaction and
 * an optional icon to newInstance, which stores them in companion state that every instance
 * shares. The view reads that state when it is created, and dismisses itself if no transaction was
 * ever stored. bindHeader tries to build a PointLogData from the transaction. If it gets one, the
 * rows are filled from its detail contents through bindPointLogByType; otherwise they come from
 * the transaction's own fields through bindPointTxLogByType, which first writes defaults that the
 * per-type binders then partly overwrite.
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
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setFormattedText
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil
import com.dorletec.konamoney.util.CommonTransactionUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.formatLongNumber
import com.dorletec.konamoney.util.formatWon
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konamoney.util.isEmptyText
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PointTxType
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * The binding is inflated from the application context when the object is constructed, so the view
 * tree exists before the fragment is attached to any host context.
 */
class UsageHistoryPointDetailDialogEtc :
    CustomBottomSheetDialog(UsageHistoryPointDetailBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    /**
     * Narrows the base class's binding to the concrete type. The cast holds because the
     * constructor always passes an UsageHistoryPointDetailBinding.
     */
    override val binding: UsageHistoryPointDetailBinding get() = super.binding as UsageHistoryPointDetailBinding

    /**
     * This state belongs to the class, not to an instance. Each newInstance call overwrites it, so
     * a dialog shows whatever transaction was stored last when its view is created.
     */
    companion object {
        private var iconResource: Int? = null
        /**
         * Reading this before newInstance has run throws UninitializedPropertyAccessException,
         * which is why onViewCreated checks hasTransaction before any binding.
         */
        lateinit var pointTxLogData: PointTxLogData

        /**
         * Becomes true on the first newInstance call in the process and stays true afterwards,
         * because a lateinit property cannot be reset to uninitialized.
         */
        private fun hasTransaction(): Boolean = ::pointTxLogData.isInitialized

        /**
         * Use this instead of the constructor. A dialog built directly would either dismiss itself
         * (nothing stored yet) or show the transaction left by an earlier call.
         */
        fun newInstance(
            pointTxLogData: PointTxLogData,
            iconRes: Int?
        ): UsageHistoryPointDetailDialogEtc {
            this.pointTxLogData = pointTxLogData
            iconResource = iconRes
            return UsageHistoryPointDetailDialogEtc()
        }
    }

    /**
     * Set in bindHeader from buildPointLog. A null value selects the fallback title and the
     * bindPointTxLogByType path, and the PointLogData binders read it with safe calls, so null
     * leaves their rows with null text.
     */
    var pointLogData: PointLogData? = null
    /**
     * Recomputed in bindHeader as policyType == INCENTIVE and passed to the icon lookup when
     * pointLogData gives no icon.
     */
    var isIncentive: Boolean = false

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check must come before any bind call, because every binder dereferences
        // pointTxLogData and would throw if it was never initialized.
        if (!hasTransaction()) {
            dismiss()
            return
        }

        bindConfirmButton()
        bindHeader()
        setClickListeners()
    }

    private fun bindConfirmButton() {
        binding.tvConfirm.setBackgroundGradientAlpha()
    }

    private fun bindHeader() {
        // All header work runs inside context?.let, so when the fragment has no context nothing is
        // bound, including the per-type rows chosen at the end.
        context?.let { ctx ->
            isIncentive = (pointTxLogData.policyType == PointPolicyType.INCENTIVE)
            
            // buildPointLog may return null. That one result decides both the title source here
            // and which per-type dispatcher runs at the end of this method.
            pointLogData = CommonTransactionUtil.buildPointLog(ctx, pointTxLogData)
            
            if (pointLogData != null) {
                binding.tvTitle.text = pointLogData?.detailTitle
                binding.tvAmount.text = pointLogData?.amtMark + pointTxLogData.pointAmount.formatWon()
                // For the two bulk admin types the title text acts as a format template, and
                // policyName fills its placeholder. The cast requires the current title text to be
                // a plain String.
                if (pointTxLogData.pointTranType == PointTxType.BULK_ADMIN_ACCUMULATION ||
                    pointTxLogData.pointTranType == PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION
                ) {
                    binding.tvTitle.text = String.format(binding.tvTitle.text as String, pointTxLogData.policyName)
                }
            } else {
                // Fallback title chosen by ordinal; see getIncentiveTypeStringRes.
                val incentiveType = getIncentiveTypeStringRes(pointTxLogData.pointTranType)
                binding.tvTitle.text = ctx.getString(incentiveType)
            }

            // The icon from PointLogData wins. Otherwise UsageHistoryTotalUtil picks one from the
            // type, the fixed false flag, isIncentive and the amount.
            val icon: Int = pointLogData?.iconResource ?: UsageHistoryTotalUtil.getIconResource(
                pointTxLogData.pointTranType,
                false,
                isIncentive,
                pointTxLogData.pointAmount
            )

            val drawableResId = UsageHistoryTotalUtil.convertIconResource(icon)
            
            // The amount is shown in red with a leading minus only when it is non-zero and the
            // converted icon is ic_minus_40 or ic_return_40. For example, 5000 with ic_return_40
            // gives red text built from "-" plus formatLongNumber(5000), while 0 with ic_minus_40
            // falls to the black, unsigned branch.
            if (pointTxLogData.pointAmount != 0L && (drawableResId == R.drawable.ic_minus_40 || drawableResId == R.drawable.ic_return_40)) {
                binding.tvAmount.setTextColor(ContextCompat.getColor(ctx, R.color.c_ff364b))
                val formattedText = String.format(
                    getString(R.string.usage_history_detail_total_payment),
                    "-${pointTxLogData.pointAmount.formatLongNumber()}"
                )
                binding.tvAmount.setFormattedText(formattedText)
            } else {
                binding.tvAmount.setTextColor(ContextCompat.getColor(ctx, R.color.c_000000))
                val formattedText = String.format(
                    getString(R.string.usage_history_detail_total_payment),
                    pointTxLogData.pointAmount.formatLongNumber()
                )
                binding.tvAmount.setFormattedText(formattedText)
            }
            
            // The balance after the transaction is shown the same way on both paths.
            binding.tvAfterAmt.text = pointTxLogData.pointAfterAmount.formatWonLong()

            // Runs last so the per-type binders can overwrite date and row text that this method
            // or bindPointTxLogData wrote.
            if (pointLogData != null) {
                bindPointLogByType()
            } else {
                bindPointTxLogByType()
            }
        }
    }

    // Branches are keyed by the PointTxType ordinal.
    private fun getIncentiveTypeStringRes(pointTranType: PointTxType): Int {
        // The branches depend on enum declaration order, so inserting or reordering constants in
        // PointTxType changes the result. Ordinals 17 and 18 pick between two strings: any of
        // isFlagA, isFlagD, isFlagE or isFlagG being true gives the first. Any ordinal not listed
        // gives welfare_dialog_detail_use_other.
        return when (pointTranType.ordinal) {
            18 -> {
                if (DeviceUtil.isFlagA() || DeviceUtil.isFlagD() || DeviceUtil.isFlagE() || DeviceUtil.isFlagG()) {
                    R.string.welfare_dialog_detail_admin_accumulate_cancel_crs
                } else {
                    R.string.welfare_dialog_detail_crs_admin_accumulate_cancel
                }
            }
            0 -> R.string.welfare_dialog_detail_admin_accumulate_other
            // Ordinal 0 and these four ordinals share one resource.
            15, 13, 20, 35 -> R.string.welfare_dialog_detail_admin_accumulate_other
            37 -> R.string.welfare_dialog_detail_admin_audit
            17 -> {
                if (DeviceUtil.isFlagA() || DeviceUtil.isFlagD() || DeviceUtil.isFlagE() || DeviceUtil.isFlagG()) {
                    R.string.welfare_dialog_detail_admin_accumulate_other
                } else {
                    R.string.welfare_dialog_detail_crs_admin_accumulate
                }
            }
            7 -> R.string.reserve_detail_transfer_other
            4 -> R.string.reserve_detail_accumulation_limit
            10 -> R.string.reserve_detail_cash_to_balance_cancel_incentive
            11 -> R.string.reserve_detail_kona_pos_accumulation_detail
            39 -> R.string.reserve_detail_bulk_admin_accumulation
            3 -> R.string.welfare_dialog_detail_use_cancel_other
            21, 14, 36, 16, 1 -> R.string.welfare_dialog_detail_admin_accumulate_cancel_other
            2 -> R.string.welfare_dialog_detail_use_other
            5 -> R.string.reserve_detail_extinction
            9 -> R.string.reserve_detail_cash_to_balance_incentive
            12 -> R.string.reserve_detail_kona_pos_accumulation_detail_cancel
            40 -> R.string.reserve_detail_take_back_bulk_admin_accumulation
            30 -> R.string.welfare_dialog_detail_expiry_other
            else -> R.string.welfare_dialog_detail_use_other
        }
    }

    private fun setClickListeners() {
        // The lookup goes through safe calls, so if the dialog, window or view is missing, no
        // listener is set. setOnClickListener replaces any listener the view already had, so an
        // outside tap runs only this lambda.
        dialog?.window?.decorView?.findViewById<View>(com.google.android.material.R.id.touch_outside)?.setOnClickListener {
            binding.groupInfoBubble.hide()
        }

        // Taps on the sheet's own background also hide the bubble, so it closes whether the tap
        // lands inside or outside the sheet.
        binding.root.setOnClickListener {
            binding.groupInfoBubble.hide()
        }

        // The bubble is shown only from the after-amount row, and either of the two listeners
        // above hides it again.
        binding.clAfterAmt.setOnClickAction {
            binding.groupInfoBubble.show()
        }

        binding.tvConfirm.setOnClickAction {
            dismiss()
        }
    }

    /**
     * Date comes from the PointLogData's detailApprovalDate, not the transaction's approvalDate.
     * If pointLogData is null the date text becomes null.
     */
    fun bindPointLogByType() {
        binding.tvDate.text = pointLogData?.let { KonaDateUtil.formatSlashDateTime(it.detailApprovalDate) }
        // Types not listed leave the rows as they are. MOVE_POINT_DUE_TO_POINT_TRANSFER and
        // DELETED_POINT_DUE_TO_POINT_TRANSFER share bindPointLogValidity and differ only in
        // whether the validity group is shown.
        when (pointTxLogData.pointTranType) {
            PointTxType.ACCUMULATION -> bindPointLogValidityVisible()
            PointTxType.ADMIN_ACCUMULATION -> bindPointLogValidityVisibleAlt()
            PointTxType.MOVE_POINT_DUE_TO_POINT_TRANSFER -> bindPointLogValidity(true)
            PointTxType.BULK_ADMIN_ACCUMULATION -> bindPointLogHiddenType()
            PointTxType.CANCEL_ACCUMULATION -> bindPointLogTakeBackOption()
            PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION -> bindPointLogTypeOnly()
            PointTxType.DONATE_ACCUMULATION_CANCEL -> bindPointLogSimple()
            PointTxType.DONATION_CASH_TO_CASH_ACCUMULATION -> bindPointLogWithReasonVisible()
            PointTxType.CORPORATE_POINT_ACCUMULATION -> bindPointLogHidden()
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> bindPointLogReasonOnly()
            PointTxType.ACCUMULATION_TRANSFERRING_FROM_SWAPPING_CARD_TO_RECEIVE_CARD -> bindPointLogHiddenReason()
            PointTxType.TAKE_BACK_CORPORATE_POINT_ACCUMULATION -> bindRefundPlace()
            PointTxType.TAKE_BACK_ON_DISASTER_FUN -> bindTakeBackPlace()
            PointTxType.TAKE_BACK_TRANSFERRING_FROM_SWAPPING_CARD_TO_RECEIVE_CARD -> bindPointLogNoValidity()
            PointTxType.TRANSPORT_ALOWANCE_ACCUMULATION -> bindTakeBackAll()
            PointTxType.WINNING_LOTTERY_ACCUMULATION -> bindPointLogValidityReason()
            PointTxType.PAY_DUE_TO_ECO_MILEAGE -> bindFranchiseeCancelSimpleReason()
            PointTxType.DELETED_POINT_DUE_TO_POINT_TRANSFER -> bindPointLogValidity(false)
            PointTxType.DONATE_ACCUMULATION -> bindPointLogGuide()
            PointTxType.ACCUMULATION_DUE_TO_EXTERNAL_AFFILIATE -> bindDetailedPointLog()

            else -> {}
        }
    }


    /**
     * bindPointTxLogData must run first because several binders change only titles or visibility
     * and rely on the date, option, type and validity text it writes.
     */
    fun bindPointTxLogByType() {
        bindPointTxLogData()
        // Any type not listed goes to bindFranchiseeUse, which only relabels and hides validity,
        // so the defaults from bindPointTxLogData stay in the option and type rows.
        when (pointTxLogData.pointTranType) {
            PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION -> bindFranchiseeCancelBranch()
            PointTxType.ACCUMULATION -> bindCardAccumulation()
            PointTxType.CALLCENTER_ADMIN_ACCUMULATION -> bindCallCenterAccumulation()
            PointTxType.ADMIN_ACCUMULATION -> bindDetailsAccumulation()
            PointTxType.ACCUMULATION_BY_CARD_AUDIT_BATCH -> bindAccumulationWithGroupType()
            PointTxType.WELFARE_ADMIN_ACCUMULATION -> bindCardAccumulation()
            PointTxType.ACCUMULATION_ON_ALLOWANCE_OR_INCENTIVE -> bindCardAccumulation()
            PointTxType.CRS_ADMIN_ACCUMULATION -> bindUseFranchisee()
            PointTxType.MOVE_POINT_DUE_TO_POINT_TRANSFER -> bindChangeCardDate()
            PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> bindAccumulationLimit()
            PointTxType.CASH_TO_BALANCE_CANCEL -> bindCashToBalanceCancel()
            PointTxType.KONA_POS_ACCUMULATION -> bindKonaPosAccumulation()
            PointTxType.BULK_ADMIN_ACCUMULATION -> bindAccumulationWithGroupType()
            PointTxType.CANCEL_REDEEM -> bindUseFranchiseeCancelSimple()
            PointTxType.TAKE_BACK_WELFARE_ADMIN_ACCUMULATION -> bindPointLogDetails()
            PointTxType.TAKE_BACK_ON_ALLOWANCE_OR_INCENTIVE -> bindPointLogDetails()
            PointTxType.CANCEL_ACCUMULATION -> bindPointLogDetails()
            PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> bindTakeBackDetails()
            PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> bindDetailsPlus()
            PointTxType.REDEEM -> bindFranchiseeUse()
            PointTxType.DELETED_POINT_DUE_TO_CARD_REFUND -> bindExtinction()
            PointTxType.CASH_TO_BALANCE -> bindCashToBalance()
            PointTxType.KONA_POS_ACCUMULATION_CANCEL -> bindKonaPosCancel()
            PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION -> bindPointLogTypeOnly()
            PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> bindUseExpired()
            else -> bindFranchiseeUse()
        }
    }

    fun bindPointTxLogData() {
        // getAmountSign is evaluated here only for the log message; the displayed sign comes from
        // bindHeader.
        KonaLog.d(
            WelfarePointDetailDialog.TAG,
            "initPointTxLogData getAmountMark : ${getAmountSign()}"
        )
        KonaLog.d(
            WelfarePointDetailDialog.TAG,
            "initPointTxLogData pointAmount : ${pointTxLogData.pointAmount.toInt()}"
        )
        // Defaults for the raw-transaction path: a slash date-time, merchantName as the option,
        // the type string by ordinal, and a validity range.
        binding.tvDate.text = KonaDateUtil.formatSlashDateTime(pointTxLogData.approvalDate)
        binding.tvOption.text = pointTxLogData.merchantName
        binding.tvType.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
        // The range has the form "start~end", where each side is a timestamp formatted by
        // formatApprovalDate.
        binding.tvValidation.text =
            "${formatApprovalDate(pointTxLogData.approvalDate)}~${formatApprovalDate(pointTxLogData.expiryDate)}"
    }

    // Branches are keyed by the PointTxType ordinal.
    fun getTypeStringRes(pointTranType: PointTxType): Int {
        // Same ordinal keys as getIncentiveTypeStringRes except that ordinals 9 and 10 share
        // reserve_detail_cash_to_balance_list, and 39 and 40 map to their _detail strings. The
        // same caution applies: reordering PointTxType changes the mapping.
        return when (pointTranType.ordinal) {
            18 -> {
                if (DeviceUtil.isFlagA() || DeviceUtil.isFlagD() || DeviceUtil.isFlagE() || DeviceUtil.isFlagG()) {
                    R.string.welfare_dialog_detail_admin_accumulate_cancel_crs
                } else {
                    R.string.welfare_dialog_detail_crs_admin_accumulate_cancel
                }
            }
            0 -> R.string.welfare_dialog_detail_admin_accumulate_other
            15, 13, 20, 35 -> R.string.welfare_dialog_detail_admin_accumulate_other
            37 -> R.string.welfare_dialog_detail_admin_audit
            17 -> {
                if (DeviceUtil.isFlagA() || DeviceUtil.isFlagD() || DeviceUtil.isFlagE() || DeviceUtil.isFlagG()) {
                    R.string.welfare_dialog_detail_admin_accumulate_other
                } else {
                    R.string.welfare_dialog_detail_crs_admin_accumulate
                }
            }
            7 -> R.string.reserve_detail_transfer_other
            4 -> R.string.reserve_detail_accumulation_limit
            10, 9 -> R.string.reserve_detail_cash_to_balance_list
            11 -> R.string.reserve_detail_kona_pos_accumulation_detail
            39 -> R.string.reserve_detail_bulk_admin_accumulation_detail
            3 -> R.string.welfare_dialog_detail_use_cancel_other
            21, 14, 36, 16, 1 -> R.string.welfare_dialog_detail_admin_accumulate_cancel_other
            2 -> R.string.welfare_dialog_detail_use_other
            5 -> R.string.reserve_detail_extinction
            12 -> R.string.reserve_detail_kona_pos_accumulation_detail_cancel
            40 -> R.string.reserve_detail_take_back_bulk_admin_accumulation_detail
            30 -> R.string.welfare_dialog_detail_expiry_other
            else -> R.string.welfare_dialog_detail_use_other
        }
    }

    /**
     * Used for DONATE_ACCUMULATION. It shows the guide block and hides the type and validation
     * groups, so of the value rows only the option row stays visible.
     */
    fun bindPointLogGuide() {
        binding.clGuide.show()
        binding.tvGuide.text = context?.getText(R.string.usage_detail_donate_guide)

        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.groupType.visibility = View.GONE
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Shared by three take-back and cancel types. The reason row appears only when details is
     * non-empty by isEmptyText; otherwise the validation group is hidden.
     */
    fun bindPointLogDetails() {
        binding.tvOption.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
        binding.tvType.text = pointTxLogData.kaName

        if (!pointTxLogData.details.isEmptyText()) {
            binding.groupValidation.show()
            binding.tvValidationTitle.text = context?.getText(R.string.reserve_detail_reason)
            binding.tvValidation.text = pointTxLogData.details
        } else {
            binding.groupValidation.hide()
        }
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_takeback)
    }

    /**
     * Puts details straight into the type row labelled as a reason. Validity is always hidden,
     * even when details is empty.
     */
    fun bindDetailsPlus() {
        binding.tvOption.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
        binding.tvType.text = pointTxLogData.details
        binding.groupValidation.hide()
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
    }

    /**
     * Same layout as bindPointLogDetails: the reason row appears only when details is non-empty.
     */
    fun bindTakeBackDetails() {
        binding.tvOption.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
        binding.tvType.text = pointTxLogData.kaName

        if (!pointTxLogData.details.isEmptyText()) {
            binding.groupValidation.show()
            binding.tvValidationTitle.text = context?.getText(R.string.reserve_detail_reason)
            binding.tvValidation.text = pointTxLogData.details
        } else {
            binding.groupValidation.hide()
        }
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_takeback)
    }

    /**
     * Shows a fixed resource string as the reason instead of transaction data, and hides validity.
     */
    fun bindExtinction() {
        binding.tvDate.text = KonaDateUtil.formatSlashDateTime(pointTxLogData.approvalDate)
        binding.tvOption.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
        binding.tvType.text = context?.getString(R.string.reserve_detail_extinction_name)
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * kaName is written to tvAfterTitle, and groupOption is made visible. Among the binders
     * reached from bindPointTxLogByType, this is the only one that shows groupOption.
     */
    fun bindDetailsAccumulation() {
        binding.tvOption.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
        binding.tvType.text = pointTxLogData.details
        binding.tvValidation.text =
            "${formatApprovalDate(pointTxLogData.approvalDate)}~${formatApprovalDate(pointTxLogData.expiryDate)}"
        binding.tvAfterTitle.text = pointTxLogData.kaName
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
        binding.tvOptionTitle.text = context?.getText(R.string.reserve_detail_payment)
        binding.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)
        binding.groupValidation.visibility = View.VISIBLE
        binding.groupOption.visibility = View.VISIBLE
    }

    /**
     * Used for REDEEM and as the fallback. It keeps merchantName and the type string from
     * bindPointTxLogData and changes only the labels.
     */
    fun bindFranchiseeUse() {
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_use_franchisee)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Reason row shows a fixed call-center string. The validity range is rewritten the same way
     * bindPointTxLogData writes it.
     */
    fun bindCallCenterAccumulation() {
        binding.tvOption.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
        binding.tvType.text = context?.getText(R.string.reserve_detail_callcenter)
        binding.tvValidation.text =
            "${formatApprovalDate(pointTxLogData.approvalDate)}~${formatApprovalDate(pointTxLogData.expiryDate)}"
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
        binding.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)
        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * When any of the four flags is true, the option row shows kaName and the reason row shows a
     * fixed string, not details; details only decides whether that row is visible. Otherwise
     * merchantName is shown and validity is hidden.
     */
    fun bindFranchiseeCancelBranch() {
        if (DeviceUtil.isFlagA() || DeviceUtil.isFlagD() || DeviceUtil.isFlagE() || DeviceUtil.isFlagG()) {
            binding.tvOption.text = pointTxLogData.kaName
            binding.tvType.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))

            if (!pointTxLogData.details.isEmptyText()) {
                binding.groupValidation.show()
                binding.tvValidationTitle.text = context?.getText(R.string.reserve_detail_reason)
                binding.tvValidation.text = context?.getText(R.string.reserve_detail_crs_admin_reason)
            } else {
                binding.groupValidation.hide()
            }
            binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_takeback_crs)
            binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
        } else {
            binding.tvOption.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
            binding.tvType.text = pointTxLogData.merchantName
            binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
            binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_use_franchisee_cancel)
            binding.groupValidation.visibility = View.GONE
        }
    }

    /**
     * Both branches show the validity range. They differ in whether the option row holds kaName or
     * the type string, and in the labels used.
     */
    fun bindUseFranchisee() {
        if (DeviceUtil.isFlagA() || DeviceUtil.isFlagD() || DeviceUtil.isFlagE() || DeviceUtil.isFlagG()) {
            binding.tvOption.text = pointTxLogData.kaName
            binding.tvType.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
            binding.tvValidation.text =
                "${formatApprovalDate(pointTxLogData.approvalDate)}~${formatApprovalDate(pointTxLogData.expiryDate)}"
            binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_payment)
            binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
            binding.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)
            binding.groupValidation.visibility = View.VISIBLE
        } else {
            binding.tvOption.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
            binding.tvType.text = pointTxLogData.merchantName
            binding.tvValidation.text =
                "${formatApprovalDate(pointTxLogData.approvalDate)}~${formatApprovalDate(pointTxLogData.expiryDate)}"
            binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
            binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_use_franchisee_cancel)
            binding.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)
            binding.groupValidation.visibility = View.VISIBLE
        }
    }

    /**
     * Shared by WELFARE_ADMIN_ACCUMULATION, ACCUMULATION_ON_ALLOWANCE_OR_INCENTIVE and
     * ACCUMULATION, with kaName as the type row value.
     */
    fun bindCardAccumulation() {
        binding.tvOption.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
        binding.tvType.text = pointTxLogData.kaName
        binding.tvValidation.text =
            "${formatApprovalDate(pointTxLogData.approvalDate)}~${formatApprovalDate(pointTxLogData.expiryDate)}"
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_payment)
        binding.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)
        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Also fills tvCash, which only the two cash-to-balance binders touch.
     */
    fun bindCashToBalance() {
        binding.tvOption.text = pointTxLogData.merchantName
        binding.tvType.text = context?.getText(R.string.reserve_detail_dialog_cash_to_balance)
        binding.tvCash.text = context?.getText(R.string.reserve_detail_cash_to_balance_list)
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_cash_merchant)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Writes the same rows and labels as bindCashToBalance, but with the cancel string as the
     * reason.
     */
    fun bindCashToBalanceCancel() {
        binding.tvOption.text = pointTxLogData.merchantName
        binding.tvType.text = context?.getText(R.string.reserve_detail_dialog_cash_to_balance_cancel)
        binding.tvCash.text = context?.getText(R.string.reserve_detail_cash_to_balance_list)
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_cash_merchant)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
    }

    /**
     * Replaces the slash date-time from bindPointTxLogData with the date-only format, so expired
     * entries show no time.
     */
    fun bindUseExpired() {
        binding.tvDate.text = KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(pointTxLogData.approvalDate)
        binding.tvOption.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
        binding.tvType.text = context?.getString(R.string.reserve_history_use_expire)
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Swaps the default placement: merchantName moves to the type row and a fixed string goes into
     * the option row.
     */
    fun bindKonaPosAccumulation() {
        binding.tvType.text = pointTxLogData.merchantName
        binding.tvOption.text = context?.getText(R.string.reserve_detail_kona_pos_accumulation)
        binding.tvValidation.text =
            "${formatApprovalDate(pointTxLogData.approvalDate)}~${formatApprovalDate(pointTxLogData.expiryDate)}"
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_cash_merchant_se)
        binding.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)
        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * The validity title is set even though the group is hidden right after.
     */
    fun bindKonaPosCancel() {
        binding.tvType.text = pointTxLogData.merchantName
        binding.tvOption.text = context?.getText(R.string.reserve_detail_kona_pos_accumulation_cancel)
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_cash_merchant_se)
        binding.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Reason is a fixed resource string, and validity is hidden.
     */
    fun bindAccumulationLimit() {
        binding.tvDate.text = KonaDateUtil.formatSlashDateTime(pointTxLogData.approvalDate)
        binding.tvOption.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
        binding.tvType.text = context?.getString(R.string.reserve_detail_accumulation_limit_name)
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Used for MOVE_POINT_DUE_TO_POINT_TRANSFER on this path. It keeps the validity range visible
     * with a fixed reason string.
     */
    fun bindChangeCardDate() {
        binding.tvDate.text = KonaDateUtil.formatSlashDateTime(pointTxLogData.approvalDate)
        binding.tvOption.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
        binding.tvType.text = context?.getString(R.string.reserve_detail_change_card)
        binding.tvValidation.text =
            "${formatApprovalDate(pointTxLogData.approvalDate)}~${formatApprovalDate(pointTxLogData.expiryDate)}"
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_reason)
        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Maps the three PointLogData contents to the option, type and after rows, and shows
     * groupOption. It differs from bindTakeBackPlace only in the first label.
     */
    fun bindRefundPlace() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvAfterTitle.text = pointLogData?.detailContents3
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_refund_place)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        binding.tvOptionTitle.text = context?.getText(R.string.point_history_title_reason)
        binding.groupValidation.visibility = View.GONE
        binding.groupOption.visibility = View.VISIBLE
    }


    /**
     * Same mapping as bindRefundPlace, with the take-back place label.
     */
    fun bindTakeBackPlace() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvAfterTitle.text = pointLogData?.detailContents3
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_take_back_place)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        binding.tvOptionTitle.text = context?.getText(R.string.point_history_title_reason)
        binding.groupOption.visibility = View.VISIBLE
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Two contents with type and reason labels; validity is hidden.
     */
    fun bindPointLogHiddenReason() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Same rows and labels as bindPointLogHiddenReason, with validity hidden.
     */
    fun bindPointLogNoValidity() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Validity text is the PointLogData's expiryDate as given, not a formatted range.
     */
    fun bindFranchiseeCancelSimpleReason() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvValidation.text = pointLogData?.expiryDate
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)
        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * The only PointLogData binder that shows both groupOption and groupValidation and sets all
     * four titles.
     */
    fun bindTakeBackAll() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvAfterTitle.text = pointLogData?.detailContents3
        binding.tvValidation.text = pointLogData?.expiryDate
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)
        binding.tvOptionTitle.text = context?.getText(R.string.point_history_title_payment_place)
        binding.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)
        binding.groupOption.visibility = View.VISIBLE
        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Makes groupType visible explicitly, so it appears even if an earlier binder hid it.
     */
    fun bindDetailedPointLog() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvValidation.text = pointLogData?.expiryDate
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_payment_place)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        binding.groupValidation.visibility = View.VISIBLE
        binding.groupType.visibility = View.VISIBLE
    }

    /**
     * Shows validity and hides groupOption, labelling the option row as the payment place.
     */
    fun bindPointLogHidden() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvValidation.text = pointLogData?.expiryDate
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_payment_place)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        binding.groupValidation.visibility = View.VISIBLE
        binding.groupOption.visibility = View.GONE
    }

    /**
     * Uses the show() extension for groupOption, where its sibling binders set visibility
     * directly.
     */
    fun bindPointLogTakeBackOption() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvAfterTitle.text = pointLogData?.detailContents3
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_take_back_place)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        binding.tvOptionTitle.text = context?.getText(R.string.point_history_title_reason)
        binding.groupOption.show()
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Type and reason labels, with validity shown from expiryDate.
     */
    fun bindPointLogValidityReason() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvValidation.text = pointLogData?.expiryDate
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)
        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Same rows as bindPointLogHidden: validity shown, groupOption hidden.
     */
    fun bindPointLogWithReasonVisible() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvValidation.text = pointLogData?.expiryDate
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_payment_place)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        binding.groupValidation.visibility = View.VISIBLE
        binding.groupOption.visibility = View.GONE
    }

    /**
     * Callers pass true for point moves and false for points deleted on transfer. Only the
     * validation group's visibility differs.
     */
    fun bindPointLogValidity(isValidationVisible: Boolean) {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvValidation.text = pointLogData?.expiryDate
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)
        binding.groupValidation.visibility = if (isValidationVisible) View.VISIBLE else View.GONE
    }

    /**
     * Used for ACCUMULATION when a PointLogData exists.
     */
    fun bindPointLogValidityVisible() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvValidation.text = pointLogData?.expiryDate
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_payment_place)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Used for ADMIN_ACCUMULATION, with the same rows and labels as bindPointLogValidityVisible.
     */
    fun bindPointLogValidityVisibleAlt() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvValidation.text = pointLogData?.expiryDate
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_payment_place)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_type)
        binding.groupValidation.visibility = View.VISIBLE
    }

    /**
     * Used for ACCUMULATION_BY_CARD_AUDIT_BATCH and BULK_ADMIN_ACCUMULATION. Hiding groupType
     * keeps the default type string from bindPointTxLogData out of view.
     */
    fun bindAccumulationWithGroupType() {
        binding.tvOption.text = context?.getString(getTypeStringRes(pointTxLogData.pointTranType))
        binding.tvValidation.text =
            "${formatApprovalDate(pointTxLogData.approvalDate)}~${formatApprovalDate(pointTxLogData.expiryDate)}"
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.tvValidationTitle.text = context?.getText(R.string.reserve_detail_validity)
        binding.groupValidation.visibility = View.VISIBLE
        binding.groupType.hide()
    }

    /**
     * Bulk admin entries with a PointLogData: only the option and validity rows show, and the type
     * group is hidden.
     */
    fun bindPointLogHiddenType() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvValidation.text = pointLogData?.expiryDate
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        binding.groupValidation.visibility = View.VISIBLE
        binding.groupType.visibility = View.GONE
    }

    /**
     * Reached from both dispatchers for TAKE_BACK_BULK_ADMIN_ACCUMULATION. On the raw-transaction
     * path pointLogData is null, so the let block is skipped and the option row keeps merchantName
     * from bindPointTxLogData.
     */
    fun bindPointLogTypeOnly() {
        pointLogData?.let { binding.tvOption.text = it.detailContents1 }
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        binding.groupType.visibility = View.GONE
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Same rows as bindPointLogValidityReason, including visible validity.
     */
    fun bindPointLogReasonOnly() {
        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvType.text = pointLogData?.detailContents2
        binding.tvValidation.text = pointLogData?.expiryDate
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        binding.tvTypeTitle.text = context?.getText(R.string.point_history_title_reason)
        binding.groupValidation.visibility = View.VISIBLE
    }


    /**
     * Relabels only, so the cancel-redeem view keeps merchantName and the type string from
     * bindPointTxLogData.
     */
    fun bindUseFranchiseeCancelSimple() {
        binding.tvMerchantTitle.text = context?.getText(R.string.reserve_detail_use_franchisee_cancel)
        binding.tvTypeTitle.text = context?.getText(R.string.reserve_detail_type)
        binding.groupValidation.visibility = View.GONE
    }

    /**
     * Shows the same donate guide text as bindPointLogGuide but with the type label, and hides
     * both the type and validation groups.
     */
    fun bindPointLogSimple() {
        binding.clGuide.show()
        binding.tvGuide.text = context?.getText(R.string.usage_detail_donate_guide)

        binding.tvOption.text = pointLogData?.detailContents1
        binding.tvMerchantTitle.text = context?.getText(R.string.point_history_title_type)
        binding.groupValidation.visibility = View.GONE
        binding.groupType.visibility = View.GONE
    }

    /**
     * Used for both approval and expiry timestamps in every validity range on the raw-transaction
     * path.
     */
    fun formatApprovalDate(timestamp: Long): String {
        return KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(timestamp)
    }

    /**
     * The 18 listed types give "+", and every other type gives "-". For example, CANCEL_REDEEM
     * yields "+", while REDEEM is not listed and yields "-".
     */
    fun getAmountSign(): String {
        return when (pointTxLogData.pointTranType) {
            PointTxType.ACCUMULATION -> "+"
            PointTxType.CALLCENTER_ADMIN_ACCUMULATION -> "+"
            PointTxType.ADMIN_ACCUMULATION -> "+"
            PointTxType.ACCUMULATION_BY_CARD_AUDIT_BATCH -> "+"
            PointTxType.WELFARE_ADMIN_ACCUMULATION -> "+"
            PointTxType.ACCUMULATION_ON_ALLOWANCE_OR_INCENTIVE -> "+"
            PointTxType.CRS_ADMIN_ACCUMULATION -> "+"
            PointTxType.MOVE_POINT_DUE_TO_POINT_TRANSFER -> "+"
            PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> "+"
            PointTxType.CASH_TO_BALANCE_CANCEL -> "+"
            PointTxType.KONA_POS_ACCUMULATION -> "+"
            PointTxType.BULK_ADMIN_ACCUMULATION -> "+"
            PointTxType.CANCEL_REDEEM -> "+"
            PointTxType.DONATE_ACCUMULATION_CANCEL -> "+"
            PointTxType.DONATION_CASH_TO_CASH_ACCUMULATION -> "+"
            PointTxType.CORPORATE_POINT_ACCUMULATION -> "+"
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> "+"
            PointTxType.ACCUMULATION_TRANSFERRING_FROM_SWAPPING_CARD_TO_RECEIVE_CARD -> "+"
            else -> {
                "-"
            }
        }
    }

}
