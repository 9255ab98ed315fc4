/*
 * Shows a detail popup for one point transaction. onCreate first asks CommonTransactionUtil to
 * turn the PointTxLogData into a PointLogData, then fills the title and the signed amount, then
 * fills the detail rows through one of two dispatchers. When a PointLogData comes back,
 * bindPointLogByType copies its prepared texts and icon into the rows. When it is null,
 * bindPointTxLogByType writes defaults from the raw record and a per-type binder relabels rows,
 * swaps texts and shows or hides the validity, reason and option rows. Type captions come from
 * tables keyed on enum ordinals and switched by the allowance flag, which must be set before that
 * second path runs.
 */
package com.dorletec.konamoney.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PointLogData
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.CommonTransactionUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konamoney.util.StringUtil
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PointTxType
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.WelfarePointDetailBinding

/**
 * Implements OnClickListener itself, so clicks on the positive button land in onClick. Its private
 * fields are assigned only by the nested Builder, which can reach them because it is nested in
 * this class.
 */
class WelfarePointDetailDialog(context: Context) : BaseDialog(context), View.OnClickListener {
    /**
     * Inflated on first access with the dialog's own layoutInflater; onCreate's setContentView is
     * the first access in the shown flow, and every bind method writes into this one instance.
     */
    val binding: WelfarePointDetailBinding by lazy {
        WelfarePointDetailBinding.inflate(layoutInflater)
    }

    /**
     * Must be assigned through Builder.setPointTxLogData before show(), because onCreate reads it
     * right away; otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var pointTxLogData: PointTxLogData
    /**
     * Called from onClick with this dialog and DialogInterface.BUTTON_POSITIVE; when null, a click
     * only dismisses.
     */
    private var positiveListener: ((WelfarePointDetailDialog, Int) -> Unit)? = null
    /**
     * Written only by Builder.setTitle.
     */
    private var title: String? = null
    /**
     * Chooses the allowance column of getTypeStringResForPolicy. onCreate sets it to true for
     * ALLOWANCE policies and nothing resets it, so it must be set before any binder that calls
     * that lookup.
     */
    private var allowance: Boolean = false
    /**
     * Result of CommonTransactionUtil.buildPointLog in onCreate; whether it is null decides which
     * dispatcher fills the detail rows.
     */
    private var pointLogData: PointLogData? = null

    /**
     * Fills the title and the amount line. It reads pointLogData, so it must run after onCreate
     * has built that value.
     */
    private fun bindTexts() {
        val data = pointLogData
        // Prepared path: the title and the sign come ready-made from PointLogData (detailTitle,
        // amtMark), and only the amount is formatted here.
        if (data != null) {
            binding.titleText.setText(data.detailTitle)

            val amountSign =  data.amtMark
            binding.orderPayText.setText(amountSign + SessionManager2.formatWon(pointTxLogData.pointAmount))
        } else {
            // Raw path: picks the title table from policyType directly rather than from the
            // allowance field, so it does not depend on onCreate setting that field later.
            if (pointTxLogData.policyType == PointPolicyType.ALLOWANCE) {
                binding.titleText.setText(context.getString(getAllowanceTypeStringRes(pointTxLogData.pointTranType)))
            } else {
                binding.titleText.setText(context.getString(getTypeStringRes(pointTxLogData.pointTranType)))
            }

            // For the two bulk-admin types, the caption just set is used as a format pattern and
            // policyName is filled into it. For example, a pattern "%s grant" with policyName
            // "Spring" becomes "Spring grant". The cast expects the TextView to hold a String.
            if (pointTxLogData.pointTranType == PointTxType.BULK_ADMIN_ACCUMULATION || pointTxLogData.pointTranType == PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION) {
                binding.titleText.setText(
                    String.format(
                        binding.titleText.text as String,
                        pointTxLogData.policyName
                    )
                )
            }

            // The sign comes from getAmountSign. For example, REDEEM with pointAmount 5000 shows
            // "-" followed by formatWon(5000), and ACCUMULATION shows "+".
            val amountSign = getAmountSign()
            binding.orderPayText.setText(amountSign + SessionManager2.formatWon(pointTxLogData.pointAmount))
        }
    }

    private fun setClickListeners() {
        // Only the positive button is wired; onClick then filters by view id.
        binding.positiveText.setOnClickListener(this)
    }

    /**
     * Runs only when pointLogData is non-null, so the let below always yields a date. Types not
     * listed in the when keep only the date, title and amount, with every other view left at its
     * layout default.
     */
    private fun bindPointLogByType() {
        binding.dateText.setText(
            pointLogData?.let {
                KonaDateUtil.formatSlashDateTime(it.detailApprovalDate)
            }
        )

        // Each branch copies detailContents1..3 and expiryDate into different rows and labels; the
        // helpers differ mainly in which labels they use and which of the validity, reason and
        // option rows they show.
        when (pointTxLogData.pointTranType) {
            PointTxType.ADMIN_ACCUMULATION -> bindAdminAccumulationLog()
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> bindPointLogDetailNoValidity()
            PointTxType.MOVE_POINT_DUE_TO_POINT_TRANSFER -> bindPointLogValidity(true)
            PointTxType.DONATE_ACCUMULATION_CANCEL -> bindPointLogSimple()
            PointTxType.DONATION_CASH_TO_CASH_ACCUMULATION -> bindDonationCashLog()
            PointTxType.CORPORATE_POINT_ACCUMULATION -> bindPaymentPlaceDetail()
            PointTxType.ACCUMULATION_TRANSFERRING_FROM_SWAPPING_CARD_TO_RECEIVE_CARD -> bindPointLogHidden()
            PointTxType.TAKE_BACK_CORPORATE_POINT_ACCUMULATION -> bindRefundPlace()
            PointTxType.TAKE_BACK_TRANSFERRING_FROM_SWAPPING_CARD_TO_RECEIVE_CARD -> bindTakeBackTransferLog()
            PointTxType.TRANSPORT_ALOWANCE_ACCUMULATION -> bindPointLogWithExpiry()
            PointTxType.TAKE_BACK_ON_DISASTER_FUN -> bindTakeBackPlace()
            PointTxType.WINNING_LOTTERY_ACCUMULATION -> bindPointLogDetail()
            PointTxType.PAY_DUE_TO_ECO_MILEAGE -> bindPointLogManualForFunTypes()
            PointTxType.DELETED_POINT_DUE_TO_POINT_TRANSFER -> bindPointLogValidity(false)
            else -> {
            }
        }
    }

    /**
     * The defaults from bindPointTxLogData must come first, because several per-type binders only
     * relabel rows and rely on the texts written there.
     */
    private fun bindPointTxLogByType() {
        bindPointTxLogData()

        when (pointTxLogData.pointTranType) {
            // ACCUMULATION and WELFARE_ADMIN_ACCUMULATION share one layout; unlisted types fall
            // into the else branch and look the same as REDEEM.
            PointTxType.ACCUMULATION,
            PointTxType.WELFARE_ADMIN_ACCUMULATION -> bindFranchiseeUseCancel()
            PointTxType.ADMIN_ACCUMULATION,
            PointTxType.CORPORATE_POINT_ACCUMULATION -> bindDetailsWithKaName()
            PointTxType.ACCUMULATION_BY_CARD_AUDIT_BATCH -> bindValidityHidden()
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> bindDetailsPlus()
            PointTxType.CALLCENTER_ADMIN_ACCUMULATION -> bindCallCenterAccumulation()
            PointTxType.CRS_ADMIN_ACCUMULATION -> bindCrsAccumulation()
            PointTxType.CANCEL_REDEEM -> bindRedeemReturn()
            PointTxType.ACCUMULATION_ON_ALLOWANCE_OR_INCENTIVE -> bindAccumulateCard()
            PointTxType.MOVE_POINT_DUE_TO_POINT_TRANSFER -> bindMoveCard()
            PointTxType.KONA_POS_ACCUMULATION -> bindMarchantExpense()
            PointTxType.BULK_ADMIN_ACCUMULATION -> bindLayoutHidden()
            PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> bindAccumulationLimitInvisible()
            PointTxType.TAKE_BACK_ADMIN_ACCUMULATION,
            PointTxType.TAKE_BACK_CORPORATE_POINT_ACCUMULATION -> bindDetailsAndReturn()
            PointTxType.CANCEL_ACCUMULATION,
            PointTxType.TAKE_BACK_WELFARE_ADMIN_ACCUMULATION,
            PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION,
            PointTxType.TAKE_BACK_ON_ALLOWANCE_OR_INCENTIVE -> bindPointLogByTypeNone()
            PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION -> bindCrsCancelAccumulation()
            PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> bindReturn()
            PointTxType.REDEEM -> bindFranchiseeUse()
            PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> bindValidityExpired()
            PointTxType.KONA_POS_ACCUMULATION_CANCEL -> bindKonaPosCancel()
            PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION -> bindCancelLayout()
            PointTxType.DELETED_POINT_DUE_TO_CARD_REFUND -> bindExtinction()
            else -> bindFranchiseeUse()
        }
    }

    /**
     * Keeps the merchant name and type caption written by bindPointTxLogData and only changes the
     * labels, the icon and hides the validity row.
     */
    private fun bindRedeemReturn() {
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_use_franchisee_cancel))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.detailImage.setImageResource(R.drawable.ic_cancel_40)
        binding.validityLayout.setVisibility(View.GONE)
    }

    /**
     * Replaces the default reason (the type caption) with kaName and moves the caption into
     * typeText; the validity row keeps the approval~expiry range set earlier.
     */
    private fun bindAccumulateCard() {
        binding.typeText.setText(context.getString(getTypeStringResForPolicy(pointTxLogData.pointTranType)))
        binding.reasonText.setText(pointTxLogData.kaName)
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_payment))
        binding.detailImage.setImageResource(R.drawable.ic_plus_40)
        binding.validityLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Overwrites the slash date-time from bindPointTxLogData with the date-only format of
     * getDateFormatFromTimestampToYYYYMMDD.
     */
    private fun bindValidityExpired() {
        binding.dateText.setText(KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(pointTxLogData.approvalDate))
        binding.typeText.setText(context.getString(getTypeStringResForPolicy(pointTxLogData.pointTranType)))
        binding.reasonText.setText(context.getString(R.string.reserve_history_use_expire))
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_reason))
        binding.detailImage.setImageResource(R.drawable.ic_alert_40)
        binding.validityLayout.setVisibility(View.GONE)
    }

    /**
     * Writes the defaults for the raw path: date as a slash date-time, merchant name as type, the
     * policy-dependent caption as reason, and "approval~expiry" as validity. For example, two
     * timestamps give "formatDate(approvalDate)~formatDate(expiryDate)". The caption lookup reads
     * allowance, so onCreate must set that flag first.
     */
    private fun bindPointTxLogData() {
        val data = pointTxLogData
        KonaLog.d(TAG, "initPointTxLogData getAmountMark : ${getAmountSign()}")
        KonaLog.d(TAG, "initPointTxLogData pointAmount : ${data.pointAmount.toInt()}")

        binding.dateText.setText(KonaDateUtil.formatSlashDateTime(data.approvalDate))
        binding.typeText.setText(data.merchantName)
        binding.reasonText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.validityText.setText(formatDate(data.approvalDate) + "~" + formatDate(data.expiryDate))
    }

    /**
     * Shows the type, reason and validity rows and forces the reason row visible. The icon changes
     * only when pointLogData is non-null; otherwise the layout's drawable stays.
     */
    private fun bindPointLogDetail() {
        binding.typeText.setText(pointLogData?.detailContents1)
        binding.reasonText.setText(pointLogData?.detailContents2)
        binding.validityText.setText(pointLogData?.expiryDate)
        binding.typeLabelText.setText(context.getText(R.string.point_history_title_type))
        binding.reasonLabelText.setText(context.getText(R.string.point_history_title_reason))
        pointLogData?.let {
            binding.detailImage.setImageResource(it.iconResource)
        }
        binding.validityLayout.setVisibility(View.VISIBLE)
        binding.reasonRelativeLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Same as bindPointLogDetail except that it leaves the reason row's visibility as it is.
     */
    private fun bindPointLogDetailNoValidity() {
        binding.typeText.setText(pointLogData?.detailContents1)
        binding.reasonText.setText(pointLogData?.detailContents2)
        binding.validityText.setText(pointLogData?.expiryDate)
        binding.typeLabelText.setText(context.getText(R.string.point_history_title_type))
        binding.reasonLabelText.setText(context.getText(R.string.point_history_title_reason))
        pointLogData?.let {
            binding.detailImage.setImageResource(it.iconResource)
        }
        binding.validityLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Minimal layout: only the type row stays, and the validity, reason and option rows are all
     * hidden.
     */
    private fun bindPointLogSimple() {
        binding.typeText.setText(pointLogData?.detailContents1)
        binding.typeLabelText.setText(context.getText(R.string.point_history_title_type))
        pointLogData?.let {
            binding.detailImage.setImageResource(it.iconResource)
        }
        binding.validityLayout.setVisibility(View.GONE)
        binding.reasonRelativeLayout.setVisibility(View.GONE)
        binding.optionLayout.setVisibility(View.GONE)
    }

    /**
     * Labels the type row as payment place and the reason row as type; the option row's visibility
     * is left unchanged.
     */
    private fun bindAdminAccumulationLog() {
        binding.typeText.setText(pointLogData?.detailContents1)
        binding.reasonText.setText(pointLogData?.detailContents2)
        binding.validityText.setText(pointLogData?.expiryDate)
        binding.typeLabelText.setText(context.getText(R.string.point_history_title_payment_place))
        binding.reasonLabelText.setText(context.getText(R.string.point_history_title_type))
        pointLogData?.let {
            binding.detailImage.setImageResource(it.iconResource)
        }
        binding.validityLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Same texts and labels as bindAdminAccumulationLog, but also hides the option row.
     */
    private fun bindDonationCashLog() {
        binding.typeText.setText(pointLogData?.detailContents1)
        binding.reasonText.setText(pointLogData?.detailContents2)
        binding.validityText.setText(pointLogData?.expiryDate)
        binding.typeLabelText.setText(context.getText(R.string.point_history_title_payment_place))
        binding.reasonLabelText.setText(context.getText(R.string.point_history_title_type))
        pointLogData?.let {
            binding.detailImage.setImageResource(it.iconResource)
        }
        binding.validityLayout.setVisibility(View.VISIBLE)
        binding.optionLayout.setVisibility(View.GONE)
    }

    /**
     * Same as bindDonationCashLog line for line; it is used for CORPORATE_POINT_ACCUMULATION.
     */
    fun bindPaymentPlaceDetail() {
        binding.typeText.setText(pointLogData?.detailContents1)
        binding.reasonText.setText(pointLogData?.detailContents2)
        binding.validityText.setText(pointLogData?.expiryDate)
        binding.typeLabelText.setText(context.getText(R.string.point_history_title_payment_place))
        binding.reasonLabelText.setText(context.getText(R.string.point_history_title_type))
        pointLogData?.let {
            binding.detailImage.setImageResource(it.iconResource)
        }
        binding.validityLayout.setVisibility(View.VISIBLE)
        binding.optionLayout.setVisibility(View.GONE)
    }

    /**
     * The MOVE transfer case passes true and the DELETED transfer case passes false. validityText
     * is filled even when the row ends up hidden.
     */
    fun bindPointLogValidity(showValidity: Boolean) {
        binding.typeText.setText(pointLogData?.detailContents1)
        binding.reasonText.setText(pointLogData?.detailContents2)
        binding.validityText.setText(pointLogData?.expiryDate)
        binding.typeLabelText.setText(context.getText(R.string.point_history_title_type))
        binding.reasonLabelText.setText(context.getText(R.string.point_history_title_reason))
        pointLogData?.let {
            binding.detailImage.setImageResource(it.iconResource)
        }
        binding.validityLayout.isVisible = showValidity
        binding.reasonRelativeLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Same texts and labels as bindTakeBackTransferLog; both hide the validity row and do not
     * touch the reason or option rows.
     */
    fun bindPointLogHidden() {
        binding.typeText.setText(pointLogData?.detailContents1)
        binding.reasonText.setText(pointLogData?.detailContents2)
        binding.typeLabelText.setText(context.getText(R.string.point_history_title_type))
        binding.reasonLabelText.setText(context.getText(R.string.point_history_title_reason))
        pointLogData?.let {
            binding.detailImage.setImageResource(it.iconResource)
        }
        binding.validityLayout.setVisibility(View.GONE)
    }

    fun bindTakeBackTransferLog() {
        binding.typeText.setText(pointLogData?.detailContents1)
        binding.reasonText.setText(pointLogData?.detailContents2)
        binding.typeLabelText.setText(context.getText(R.string.point_history_title_type))
        binding.reasonLabelText.setText(context.getText(R.string.point_history_title_reason))
        pointLogData?.let {
            binding.detailImage.setImageResource(it.iconResource)
        }
        binding.validityLayout.setVisibility(View.GONE)
    }

    /**
     * Shows all four rows. The option row holds detailContents3 labelled as payment place, and the
     * validity label is reset explicitly.
     */
    fun bindPointLogWithExpiry() {
        binding.typeText.setText(pointLogData?.detailContents1)
        binding.reasonText.setText(pointLogData?.detailContents2)
        binding.optionText.setText(pointLogData?.detailContents3)
        binding.validityText.setText(pointLogData?.expiryDate)
        binding.typeLabelText.setText(context.getText(R.string.point_history_title_type))
        binding.reasonLabelText.setText(context.getText(R.string.point_history_title_reason))
        binding.optionLabelText.setText(context.getText(R.string.point_history_title_payment_place))
        binding.validityLabelText.setText(context.getText(R.string.reserve_detail_validity))
        pointLogData?.let {
            binding.detailImage.setImageResource(it.iconResource)
        }
        binding.optionLayout.setVisibility(View.VISIBLE)
        binding.validityLayout.setVisibility(View.VISIBLE)
    }

    /**
     * The option row carries the reason (detailContents3) while the reason row is relabelled as
     * type; validity is hidden.
     */
    fun bindTakeBackPlace() {
        binding.typeText.setText(pointLogData?.detailContents1)
        binding.reasonText.setText(pointLogData?.detailContents2)
        binding.optionText.setText(pointLogData?.detailContents3)
        binding.typeLabelText.setText(context.getText(R.string.point_history_title_take_back_place))
        binding.reasonLabelText.setText(context.getText(R.string.point_history_title_type))
        binding.optionLabelText.setText(context.getText(R.string.point_history_title_reason))
        pointLogData?.let {
            binding.detailImage.setImageResource(it.iconResource)
        }

        binding.optionLayout.setVisibility(View.VISIBLE)
        binding.validityLayout.setVisibility(View.GONE)
    }

    /**
     * Same outcome as bindPointLogDetail: the type, reason and validity rows are shown and the
     * reason row is forced visible.
     */
    fun bindPointLogManualForFunTypes() {
        binding.typeText.setText(pointLogData?.detailContents1)
        binding.reasonText.setText(pointLogData?.detailContents2)
        binding.validityText.setText(pointLogData?.expiryDate)
        binding.typeLabelText.setText(context.getText(R.string.point_history_title_type))
        binding.reasonLabelText.setText(context.getText(R.string.point_history_title_reason))
        pointLogData?.let {
            binding.detailImage.setImageResource(it.iconResource)
        }
        binding.validityLayout.setVisibility(View.VISIBLE)
        binding.reasonRelativeLayout.setVisibility(View.VISIBLE)
    }

    // Branches are keyed by PointTxType ordinal positions.
    fun getAllowanceTypeStringRes(type: PointTxType): Int =
        when (type.ordinal) {
            // Matches the allowance column of getTypeStringResForPolicy except at ordinals 39 and
            // 40, which return the resources without the _detail suffix. Only bindTexts uses it,
            // for allowance-policy titles. Because the keys are ordinals, reordering or inserting
            // PointTxType constants silently shifts every mapping.
            45 -> R.string.welfare_dialog_detail_admin_payments_allowance
            46 -> R.string.welfare_dialog_detail_collection_allowance
            0, 20 -> R.string.welfare_dialog_detail_admin_payments_dialog
            13 -> R.string.welfare_dialog_detail_admin_payments_dialog
            15, 37 -> R.string.welfare_dialog_detail_admin_audit
            8 -> R.string.welfare_dialog_detail_recovery_allowance
            17 -> R.string.welfare_dialog_detail_admin_payments_allowance
            3 -> R.string.welfare_dialog_detail_use_cancel_allowance
            35 -> R.string.welfare_dialog_detail_admin_payments_dialog
            7 -> R.string.reserve_detail_transfer_allowance
            11 -> R.string.reserve_detail_kona_pos_accumulation_detail
            39 -> R.string.reserve_detail_bulk_admin_accumulation
            4 -> R.string.reserve_detail_accumulation_limit
            14 -> R.string.welfare_dialog_detail_collection_dialog
            1, 19, 21 -> R.string.welfare_dialog_detail_collection_dialog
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

    /**
     * The order matters: content view, then pointLogData, then title and amount, then the
     * allowance flag, then the detail rows. The raw-path binders read allowance through
     * getTypeStringResForPolicy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to the lazy binding inflates the layout here, so the views exist before
        // any bind call.
        setContentView(binding.root)
        // A null result sends the dialog down the raw PointTxLogData path below; a non-null result
        // makes the prepared texts take priority everywhere.
        pointLogData = CommonTransactionUtil.buildPointLog(context, pointTxLogData)
        bindTexts()
        setClickListeners()
        // The flag is only ever raised, never cleared, which is enough for a dialog shown once per
        // Builder.
        if (pointTxLogData.policyType == PointPolicyType.ALLOWANCE) {
            allowance = true
        }
        if (pointLogData != null) {
            bindPointLogByType()
        } else {
            bindPointTxLogByType()
        }
    }

    /**
     * Dismisses for any clicked view first. The positive listener then runs only if the view id is
     * R.id.positiveTextView, and it receives BUTTON_POSITIVE.
     */
    override fun onClick(view: View) {
        dismiss()
        when (view.id) {
            R.id.positiveTextView -> {
                positiveListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
            }
        }
    }

    /**
     * Keeps the merchant name and caption from bindPointTxLogData, sets the minus icon and hides
     * the validity row. It also serves as the fallback for unlisted types.
     */
    private fun bindFranchiseeUse() {
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_use_franchisee))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.detailImage.setImageResource(R.drawable.ic_minus_40)
        binding.validityLayout.setVisibility(View.GONE)
    }

    /**
     * Re-sets the same merchant name and caption as the defaults, labels them as a franchisee-use
     * cancellation, and shows the validity row with its default range.
     */
    fun bindFranchiseeUseCancel() {
        val data = pointTxLogData
        binding.typeText.setText(data.merchantName)
        binding.reasonText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_use_franchisee_cancel))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.detailImage.setImageResource(R.drawable.ic_plus_40)
        binding.validityLayout.setVisibility(View.VISIBLE)
    }

    /**
     * The validity row is repurposed as a take-back row that shows kaName, with an empty string
     * when kaName is null; the date is rewritten with the same slash formatter as the defaults.
     */
    fun bindDetailsAndReturn() {
        val data = pointTxLogData
        binding.dateText.setText(KonaDateUtil.formatSlashDateTime(data.approvalDate))
        binding.typeText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.reasonText.setText(data.details)
        binding.validityText.setText(data.kaName ?: "")
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_reason))
        binding.detailImage.setImageResource(R.drawable.ic_return_40)
        binding.validityLayout.showView()
        binding.validityLabelText.setText(context.getText(R.string.reserve_detail_takeback))
    }

    /**
     * Fills all four rows from the raw record: caption, details, the approval~expiry range, and
     * kaName in the option row labelled as payment.
     */
    fun bindDetailsWithKaName() {
        val data = pointTxLogData
        binding.typeText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.reasonText.setText(data.details)
        binding.validityText.setText(formatDate(data.approvalDate) + "~" + formatDate(data.expiryDate))
        binding.optionText.setText(data.kaName)
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_reason))
        binding.optionLabelText.setText(context.getText(R.string.reserve_detail_payment))
        binding.validityLabelText.setText(context.getText(R.string.reserve_detail_validity))
        binding.detailImage.setImageResource(R.drawable.ic_plus_40)
        binding.validityLayout.setVisibility(View.VISIBLE)
        binding.optionLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Caption and details with a plus icon; validity is hidden. It is used for
     * CHARGE_MINUS_POINT_WITH_CARD_BALANCE on the raw path.
     */
    fun bindDetailsPlus() {
        val data = pointTxLogData
        binding.typeText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.reasonText.setText(data.details)
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_reason))
        binding.detailImage.setImageResource(R.drawable.ic_plus_40)
        binding.validityLayout.setVisibility(View.GONE)
    }

    /**
     * Like bindDetailsAndReturn, the validity row shows kaName under the take-back label, but it
     * has no empty-string fallback and keeps the default date.
     */
    fun bindReturn() {
        val data = pointTxLogData
        binding.typeText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.reasonText.setText(data.details)
        binding.validityText.setText(data.kaName)
        binding.validityLayout.showView()
        binding.validityLabelText.setText(context.getText(R.string.reserve_detail_takeback))
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_reason))
        binding.detailImage.setImageResource(R.drawable.ic_return_40)
    }

    /**
     * The validity row, when shown, holds the fixed reserve_detail_crs_admin_reason text rather
     * than the details value, which is only tested for emptiness.
     */
    fun bindCrsCancelAccumulation() {
        val data = pointTxLogData
        binding.typeText.setText(data.merchantName)
        binding.reasonText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        // The validity row is reused to show the reason only when details are present.
        if (!StringUtil.isEmpty(data.details)) {
            binding.validityLayout.showView()
            binding.validityLabelText.setText(context.getText(R.string.reserve_detail_reason))
            binding.validityText.setText(context.getText(R.string.reserve_detail_crs_admin_reason))
        } else {
            binding.validityLayout.hideView()
        }
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_franchisee))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.detailImage.setImageResource(R.drawable.ic_minus_40)
    }

    /**
     * The reason is the fixed call-center text instead of the default caption; validity shows the
     * approval~expiry range.
     */
    fun bindCallCenterAccumulation() {
        val data = pointTxLogData
        binding.typeText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.reasonText.setText(context.getText(R.string.reserve_detail_callcenter))
        binding.validityText.setText(formatDate(data.approvalDate) + "~" + formatDate(data.expiryDate))
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_reason))
        binding.validityLabelText.setText(context.getText(R.string.reserve_detail_validity))
        binding.detailImage.setImageResource(R.drawable.ic_plus_40)
        binding.validityLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Merchant name labelled as franchisee, caption as type, and the validity range, with a plus
     * icon.
     */
    fun bindCrsAccumulation() {
        val data = pointTxLogData
        binding.typeText.setText(data.merchantName)
        binding.reasonText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.validityText.setText(formatDate(data.approvalDate) + "~" + formatDate(data.expiryDate))
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_franchisee))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.validityLabelText.setText(context.getText(R.string.reserve_detail_validity))
        binding.detailImage.setImageResource(R.drawable.ic_plus_40)
        binding.validityLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Shows the caption and the validity range; the reason row is hidden through the hideView
     * extension.
     */
    fun bindValidityHidden() {
        val data = pointTxLogData
        binding.typeText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.validityText.setText(formatDate(data.approvalDate) + "~" + formatDate(data.expiryDate))
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.validityLabelText.setText(context.getText(R.string.reserve_detail_validity))
        binding.detailImage.setImageResource(R.drawable.ic_plus_40)
        binding.validityLayout.setVisibility(View.VISIBLE)
        binding.reasonRelativeLayout.hideView()
    }

    /**
     * Same texts as bindValidityHidden, but it hides the reason row by setting GONE directly.
     */
    fun bindLayoutHidden() {
        val data = pointTxLogData
        binding.typeText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.validityText.setText(formatDate(data.approvalDate) + "~" + formatDate(data.expiryDate))
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.validityLabelText.setText(context.getText(R.string.reserve_detail_validity))
        binding.detailImage.setImageResource(R.drawable.ic_plus_40)
        binding.validityLayout.setVisibility(View.VISIBLE)
        binding.reasonRelativeLayout.setVisibility(View.GONE)
    }

    /**
     * Only the type row remains visible with a cancel icon; the reason and validity rows are
     * hidden and the option row is not touched.
     */
    fun bindCancelLayout() {
        val data = pointTxLogData
        binding.typeText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.detailImage.setImageResource(R.drawable.ic_cancel_40)
        binding.reasonRelativeLayout.setVisibility(View.GONE)
        binding.validityLayout.setVisibility(View.GONE)
    }

    /**
     * Swaps the defaults: the merchant name moves to the reason row under a merchant label, and
     * the type row gets a fixed POS accumulation text.
     */
    fun bindMarchantExpense() {
        val data = pointTxLogData
        binding.reasonText.setText(data.merchantName)
        binding.typeText.setText(context.getText(R.string.reserve_detail_kona_pos_accumulation))
        binding.validityText.setText(formatDate(data.approvalDate) + "~" + formatDate(data.expiryDate))
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_cash_merchant_se))
        binding.validityLabelText.setText(context.getText(R.string.reserve_detail_validity))
        binding.detailImage.setImageResource(R.drawable.ic_plus_40)
        binding.validityLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Same swap as bindMarchantExpense with the cancel text and a minus icon; the validity label
     * is set although the row is hidden.
     */
    fun bindKonaPosCancel() {
        binding.reasonText.setText(pointTxLogData.merchantName)
        binding.typeText.setText(context.getText(R.string.reserve_detail_kona_pos_accumulation_cancel))
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_cash_merchant_se))
        binding.validityLabelText.setText(context.getText(R.string.reserve_detail_validity))
        binding.detailImage.setImageResource(R.drawable.ic_minus_40)
        binding.validityLayout.setVisibility(View.GONE)
    }

    /**
     * Shows a fixed extinction reason with an alert icon and hides validity.
     */
    fun bindExtinction() {
        val data = pointTxLogData
        binding.dateText.setText(KonaDateUtil.formatSlashDateTime(data.approvalDate))
        binding.typeText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.reasonText.setText(context.getString(R.string.reserve_detail_extinction_name))
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_reason))
        binding.detailImage.setImageResource(R.drawable.ic_alert_40)
        binding.validityLayout.setVisibility(View.GONE)
    }

    /**
     * Shows a fixed accumulation-limit reason with a cancel icon and hides validity; the date is
     * rewritten with the slash formatter.
     */
    fun bindAccumulationLimitInvisible() {
        val data = pointTxLogData
        binding.dateText.setText(KonaDateUtil.formatSlashDateTime(data.approvalDate))
        binding.typeText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.reasonText.setText(context.getString(R.string.reserve_detail_accumulation_limit_name))
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_reason))
        binding.detailImage.setImageResource(R.drawable.ic_cancel_40)
        binding.validityLayout.setVisibility(View.GONE)
    }

    /**
     * The reason becomes the fixed change-card text, and validity shows the approval~expiry range
     * with a plus icon.
     */
    fun bindMoveCard() {
        val data = pointTxLogData
        binding.dateText.setText(KonaDateUtil.formatSlashDateTime(data.approvalDate))
        binding.typeText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.reasonText.setText(context.getString(R.string.reserve_detail_change_card))
        binding.validityText.setText(formatDate(data.approvalDate) + "~" + formatDate(data.expiryDate))
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_reason))
        binding.detailImage.setImageResource(R.drawable.ic_plus_40)
        binding.validityLayout.setVisibility(View.VISIBLE)
    }

    /**
     * The option row carries the reason from detailContents3, while the type row is labelled as
     * refund place; validity is hidden.
     */
    fun bindRefundPlace() {
        binding.typeText.setText(pointLogData?.detailContents1)
        binding.reasonText.setText(pointLogData?.detailContents2)
        binding.optionText.setText(pointLogData?.detailContents3)
        binding.typeLabelText.setText(context.getText(R.string.point_history_title_refund_place))
        binding.reasonLabelText.setText(context.getText(R.string.point_history_title_type))
        binding.optionLabelText.setText(context.getText(R.string.point_history_title_reason))
        pointLogData?.let {
            binding.detailImage.setImageResource(it.iconResource)
        }
        binding.validityLayout.setVisibility(View.GONE)
        binding.optionLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Used by four take-back and cancel types: merchant name under a take-back label, caption as
     * type, and details in the option row labelled as reason.
     */
    fun bindPointLogByTypeNone() {
        val data = pointTxLogData
        binding.typeText.setText(data.merchantName)
        binding.reasonText.setText(context.getString(getTypeStringResForPolicy(data.pointTranType)))
        binding.optionText.setText(data.details)
        binding.typeLabelText.setText(context.getText(R.string.reserve_detail_takeback))
        binding.reasonLabelText.setText(context.getText(R.string.reserve_detail_type))
        binding.optionLabelText.setText(context.getText(R.string.reserve_detail_reason))
        binding.detailImage.setImageResource(R.drawable.ic_return_40)
        binding.optionLayout.setVisibility(View.VISIBLE)
        binding.validityLayout.setVisibility(View.GONE)
    }

    /**
     * Only the fourteen listed take-back, cancel, use and deletion types get "-"; every other
     * type, including any added to the enum later, defaults to "+".
     */
    private fun getAmountSign() =
        when (pointTxLogData.pointTranType) {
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
            PointTxType.TAKE_BACK_TRANSFERRING_FROM_SWAPPING_CARD_TO_RECEIVE_CARD ->
                "-"

            else -> "+"
        }

    // Branches are keyed by PointTxType ordinal positions.
    private fun getTypeStringRes(type: PointTxType) =
        when (type.ordinal) {
            // Matches the non-allowance column of getTypeStringResForPolicy except at ordinals 39
            // and 40, which return the resources without the _detail suffix; only bindTexts uses
            // it for non-allowance titles.
            45 -> R.string.welfare_dialog_detail_admin_payments
            46 -> R.string.welfare_dialog_detail_collection
            0, 20 -> R.string.welfare_dialog_detail_admin_accumulate
            13 -> R.string.welfare_dialog_detail_admin_payments_dialog
            15, 37 -> R.string.welfare_dialog_detail_admin_audit
            8 -> R.string.welfare_dialog_detail_recovery
            17 -> R.string.welfare_dialog_detail_admin_payments_allowance
            3 -> R.string.welfare_dialog_detail_use_cancel
            35 -> R.string.welfare_dialog_detail_admin_accumulate
            7 -> R.string.reserve_detail_transfer
            11 -> R.string.reserve_detail_kona_pos_accumulation_detail
            39 -> R.string.reserve_detail_bulk_admin_accumulation
            4 -> R.string.reserve_detail_accumulation_limit
            14 -> R.string.welfare_dialog_detail_collection_dialog
            1, 19, 21 -> R.string.welfare_dialog_detail_admin_accumulate_cancel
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

    // Branches are keyed by PointTxType ordinal positions.
    private fun getTypeStringResForPolicy(type: PointTxType) =
        when (allowance) {
            // Allowance column. For example, ordinals 1, 19 and 21 map to collection_dialog here
            // but to admin_accumulate_cancel in the other column, while ordinal 14 maps to
            // collection_dialog in both.
            true ->
                when (type.ordinal) {
                    45 -> R.string.welfare_dialog_detail_admin_payments_allowance
                    46 -> R.string.welfare_dialog_detail_collection_allowance
                    0, 20 -> R.string.welfare_dialog_detail_admin_payments_dialog
                    13 -> R.string.welfare_dialog_detail_admin_payments_dialog
                    15, 37 -> R.string.welfare_dialog_detail_admin_audit
                    8 -> R.string.welfare_dialog_detail_recovery_allowance
                    17 -> R.string.welfare_dialog_detail_admin_payments_allowance
                    3 -> R.string.welfare_dialog_detail_use_cancel_allowance
                    35 -> R.string.welfare_dialog_detail_admin_payments_dialog
                    7 -> R.string.reserve_detail_transfer_allowance
                    11 -> R.string.reserve_detail_kona_pos_accumulation_detail
                    39 -> R.string.reserve_detail_bulk_admin_accumulation_detail
                    4 -> R.string.reserve_detail_accumulation_limit
                    14 -> R.string.welfare_dialog_detail_collection_dialog
                    1, 19, 21 -> R.string.welfare_dialog_detail_collection_dialog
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

            // Non-allowance column. Unlisted ordinals fall back to welfare_dialog_detail_use here
            // and to welfare_dialog_detail_use_allowance in the allowance column.
            false ->
                when (type.ordinal) {
                    45 -> R.string.welfare_dialog_detail_admin_payments
                    46 -> R.string.welfare_dialog_detail_collection
                    0, 20 -> R.string.welfare_dialog_detail_admin_accumulate
                    13 -> R.string.welfare_dialog_detail_admin_payments_dialog
                    15, 37 -> R.string.welfare_dialog_detail_admin_audit
                    8 -> R.string.welfare_dialog_detail_recovery
                    17 -> R.string.welfare_dialog_detail_admin_payments_allowance
                    3 -> R.string.welfare_dialog_detail_use_cancel
                    35 -> R.string.welfare_dialog_detail_admin_accumulate
                    7 -> R.string.reserve_detail_transfer
                    11 -> R.string.reserve_detail_kona_pos_accumulation_detail
                    39 -> R.string.reserve_detail_bulk_admin_accumulation_detail
                    4 -> R.string.reserve_detail_accumulation_limit
                    14 -> R.string.welfare_dialog_detail_collection_dialog
                    1, 19, 21 -> R.string.welfare_dialog_detail_admin_accumulate_cancel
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

    /**
     * Used for both ends of every "approval~expiry" validity range and for the date-only text of
     * expired points.
     */
    private fun formatDate(timestamp: Long): String {
        return KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(timestamp)
    }

    /**
     * The dialog is created as soon as the Builder is constructed, so each Builder configures and
     * shows one instance; setPointTxLogData must be called before show().
     */
    class Builder(context: Context) {

        val dialog = WelfarePointDetailDialog(context)

        fun setPointTxLogData(pointTxLogData: PointTxLogData): Builder {
            dialog.pointTxLogData = pointTxLogData
            return this
        }

        fun setPositiveListener(l: (WelfarePointDetailDialog, Int) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        /**
         * Wraps the callback so it receives this dialog; it also fires after the dismiss that
         * onClick performs on every click.
         */
        fun setOnDismiss(l: (WelfarePointDetailDialog) -> Unit): Builder {
            dialog.setOnDismissListener {
                l(dialog)
            }
            return this
        }

        fun setTitle(title: String): Builder {
            dialog.title = title
            return this
        }

        /**
         * show() runs onCreate on the first showing, which is where every view is bound.
         */
        fun show(): WelfarePointDetailDialog {
            dialog.show()
            return dialog
        }
    }

    companion object {
        /**
         * Log tag used by bindPointTxLogData's debug output.
         */
        val TAG: String = WelfarePointDetailDialog::class.java.simpleName
    }
}
