/*
 * Shows a popup with the details of one point transaction. The Builder creates the dialog and sets
 * its PointTxLogData before show(), and onCreate reads that data. In onCreate,
 * CommonTransactionUtil turns the transaction into an optional PointLogData, and whether that
 * result is null picks one of two binding paths. The PointLogData path fills rows from its
 * prepared texts, icon and expiry. The PointTxLogData path fills every row with generic values
 * first, and a per-type method then relabels rows, picks the icon and shows or hides the reason
 * and validity rows. Tapping the positive button closes the dialog and then calls the optional
 * listener.
 */
package com.dorletec.konamoney.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ReserveDetailDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PointLogData
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.CommonTransactionUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konaprepaysdk.enums.PointTxType
import com.dorletec.konaprepaysdk.enums.PointTxType.*
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * Is its own click listener, so onClick handles every view that setOnClickListener(this) is given;
 * in the shown code that is only the positive button.
 */
class ReserveDetailDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    companion object {
        /**
         * Tag used for the debug lines written in bindPointTxLogData.
         */
        val TAG: String = ReserveDetailDialog::class.java.simpleName
    }

    /**
     * Inflated on first access, which in normal use is setContentView in onCreate, so every bind
     * method works on the view tree this dialog shows.
     */
    val binding by lazy { ReserveDetailDialogBinding.inflate(layoutInflater) }
    /**
     * Optional callback for the positive button; when null, a tap only dismisses.
     */
    private var positiveListener: ((dialog: ReserveDetailDialog, whichButton: Int) -> Unit)? = null

    private var title: String? = null
    /**
     * Must be set through Builder.setPointTxLogData before show(), because onCreate reads it at
     * once and an unset lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var pointTxLogData: PointTxLogData
    /**
     * Null until onCreate builds it, and null afterwards too when the util returns no log; from
     * then on this value decides which binding path is used.
     */
    private var pointLogData: PointLogData? = null

    /**
     * Dismisses first, so the dismiss listener from the Builder has already been triggered by the
     * time the positive listener runs.
     */
    override fun onClick(v: View) {
        dismiss()
        when (v.id) {
            // Passes DialogInterface.BUTTON_POSITIVE so callers can handle this like a standard
            // dialog button callback.
            R.id.positiveTextView -> positiveListener?.invoke(this@ReserveDetailDialog, DialogInterface.BUTTON_POSITIVE)
        }
    }

    /**
     * The order of steps matters: pointLogData must exist before bindTitleAndAmount and the branch
     * below, because both test it for null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A null result sends the dialog down the bindPointTxByType path, which builds every row
        // from the raw transaction fields.
        pointLogData = CommonTransactionUtil.buildPointLogByMode(context, pointTxLogData)
        bindTitleAndAmount()
        bindClickListener()
        // Only one of the two paths runs; their per-type methods assume the row contents the
        // chosen path prepared.
        if (pointLogData != null) bindPointLogByType() else bindPointTxByType()
    }

    /**
     * In the log path the sign comes from PointLogData.amtMark; in the other path it comes from
     * getAmountSign, e.g. REDEEM with pointAmount 1500 shows "-" followed by
     * SessionManager2.formatWon(1500).
     */
    private fun bindTitleAndAmount() {
        binding.titleTextView.text = context.getString(pointTxLogData.pointTranType.getDetailTitleRes())
        binding.orderPayTv.text = MoneyDateFormatter.formatWonInt(pointTxLogData.pointAmount.toInt())
        if (pointLogData != null) {
            binding.titleTextView.text = pointLogData?.detailTitle
            binding.orderPayTv.text = pointLogData?.amtMark + SessionManager2.formatWon(pointTxLogData.pointAmount)
        } else {
            binding.titleTextView.text = context.getString(pointTxLogData.pointTranType.getDetailTitleRes())
            binding.orderPayTv.text = getAmountSign() + SessionManager2.formatWon(pointTxLogData.pointAmount)
        }
    }

    /**
     * Only the positive button is wired; other views in the layout take no clicks from this
     * dialog.
     */
    private fun bindClickListener() {
        binding.positiveTextView.setOnClickListener(this)
    }

    // Title string shown at the top of the dialog for a transaction type
    fun PointTxType.getDetailTitleRes(): Int {
        return when (this) {
            TAKE_BACK_CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_deduction
            ACCUMULATION -> R.string.reserve_detail_accumulate
            CANCEL_ACCUMULATION -> R.string.reserve_detail_accumulate_cancel
            ADMIN_ACCUMULATION -> R.string.reserve_detail_event
            CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> R.string.reserve_detail_cash_recovery
            TAKE_BACK_ADMIN_ACCUMULATION -> R.string.reserve_detail_deduction
            DONATE_ACCUMULATION -> R.string.reserve_detail_cash_donate
            COST_OF_CARD_REISSUE -> R.string.reserve_detail_card_reissue_deduction
            REDEEM -> R.string.reserve_detail_use
            CANCEL_REDEEM -> R.string.reserve_detail_use_cancel
            CALLCENTER_ADMIN_ACCUMULATION -> R.string.reserve_detail_service_center_accumulate
            TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> R.string.reserve_detail_service_center_deduction
            DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX, DELETED_POINT_DUE_TO_EXPIRATION -> R.string.reserve_detail_accumulate_extinction
            EXCEEDED_ACCUMULATION_LIMIT -> R.string.reserve_detail_limit_excess
            CASH_TO_BALANCE -> R.string.reserve_detail_cash_to_balance
            CASH_TO_BALANCE_CANCEL -> R.string.reserve_detail_cash_to_balance_cancel
            CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_cashbag_nocash
            CANCEL_CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_cashbag_cancel_nocash
            REMITTANCE_SEND -> R.string.point_history_title_remittance_send
            REMITTANCE_CANCEL -> R.string.point_history_title_remittance_cancel
            REMITTANCE_ACCEPT -> R.string.point_history_title_remittance_accept
            else -> R.string.reserve_detail_use
        }
    }

    // Type string shown in the detail rows for a transaction type
    fun PointTxType.getListTitleRes(): Int {
        return when (this) {
            TAKE_BACK_CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_deduction
            ACCUMULATION -> R.string.reserve_detail_accumulate
            CANCEL_ACCUMULATION -> R.string.reserve_detail_accumulate_cancel
            ADMIN_ACCUMULATION -> R.string.reserve_detail_event
            CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> R.string.reserve_detail_cash_recovery
            TAKE_BACK_ADMIN_ACCUMULATION -> R.string.reserve_detail_deduction
            DONATE_ACCUMULATION -> R.string.reserve_detail_cash_donate
            COST_OF_CARD_REISSUE -> R.string.reserve_detail_service_center_card_reissue
            REDEEM -> R.string.reserve_detail_use
            CANCEL_REDEEM -> R.string.reserve_detail_use_cancel
            CALLCENTER_ADMIN_ACCUMULATION -> R.string.reserve_detail_service_center_accumulate_detail
            TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> R.string.reserve_detail_service_center_deduction_detail
            DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX, DELETED_POINT_DUE_TO_EXPIRATION -> R.string.reserve_detail_accumulate_extinction
            EXCEEDED_ACCUMULATION_LIMIT -> R.string.reserve_detail_limit_excess
            CASH_TO_BALANCE, CASH_TO_BALANCE_CANCEL -> R.string.reserve_detail_cash_to_balance_list
            CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_cashbag_nocash
            CANCEL_CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_cashbag_cancel_nocash
            REMITTANCE_SEND -> R.string.point_history_title_remittance_send
            REMITTANCE_CANCEL -> R.string.point_history_title_remittance_cancel
            REMITTANCE_ACCEPT -> R.string.point_history_title_remittance_accept
            else -> R.string.reserve_detail_use
        }
    }

    /**
     * The date row comes from PointLogData.detailApprovalDate; types with no branch keep only the
     * title, amount and date, and the rows stay as the layout defines them.
     */
    fun bindPointLogByType() {
        binding.dateTextView.text = pointLogData?.let { KonaDateUtil.formatSlashDateTime(it.detailApprovalDate) }

        when (pointTxLogData.pointTranType) {
            ACCUMULATION -> bindAccuMerchantLog()
            CANCEL_ACCUMULATION -> bindMerchantReason()
            ADMIN_ACCUMULATION -> bindReasonAccuLog()
            CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> bindPointLogWithReason()
            // This branch uses bindPointTxMinus, which reads the type text from PointTxLogData
            // rather than from PointLogData.
            DONATE_ACCUMULATION -> bindPointTxMinus()
            REMITTANCE_SEND -> bindPointLogReverse()
            REMITTANCE_CANCEL -> bindPointLogCancel()
            REMITTANCE_ACCEPT -> bindPointLogPlain()
            DONATE_ACCUMULATION_CANCEL -> bindPointLogSimple()
            DONATION_CASH_TO_CASH_ACCUMULATION -> bindPaymentPlaceLayout()
            WINNING_LOTTERY_ACCUMULATION -> bindPointLogDetails()
            else -> {
            }
        }
    }

    /**
     * bindPointTxLogData must run first: it fills the amount, date, type, reason and validity
     * texts with generic values, and each per-type method below only relabels, hides or overrides
     * some of them.
     */
    fun bindPointTxByType() {
        bindPointTxLogData()

        when (pointTxLogData.pointTranType) {
            TAKE_BACK_CRS_ADMIN_ACCUMULATION -> bindPointTxSimple()
            ACCUMULATION -> bindFranchiseeAccrue()
            CANCEL_ACCUMULATION -> bindFranchiseeCancelRedeem()
            ADMIN_ACCUMULATION -> bindReasonAccuTx()
            CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> bindReasonRedeem()
            TAKE_BACK_ADMIN_ACCUMULATION -> bindReasonRecall()
            DONATE_ACCUMULATION -> bindPointTxMinus()
            COST_OF_CARD_REISSUE -> bindRedeemLayout()
            REDEEM -> bindUseFranchiseeLayout()
            CANCEL_REDEEM -> bindFranchiseeUseCancel()
            CALLCENTER_ADMIN_ACCUMULATION -> bindAccrueNoMerchant()
            TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> bindNoMerchantRecall()
            DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX, DELETED_POINT_DUE_TO_EXPIRATION -> bindExpireLayout()
            EXCEEDED_ACCUMULATION_LIMIT -> bindFranchiseeCancel()
            CASH_TO_BALANCE -> bindCashToBalanceLayout()
            CASH_TO_BALANCE_CANCEL -> bindCashToBalanceCancelLayout()
            CRS_ADMIN_ACCUMULATION -> bindMerchantAccumulate()
            CANCEL_CRS_ADMIN_ACCUMULATION -> bindMerchantCardIssue()
            else -> bindFranchiseeAccrue()
        }
    }

    /**
     * Log-path layout with only a type row: the type text from detailContents1 and its icon, with
     * the reason and validity rows hidden.
     */
    fun bindPointLogSimple() {
        binding.typeTextView.text = pointLogData?.detailContents1
        binding.typeLabelTextView.text = context.getText(R.string.point_history_title_type)
        pointLogData?.iconResource?.let { binding.detailImageView.setImageResource(it) }
        binding.validityLayout.visibility = View.GONE
        binding.reasonRelativeLayout.visibility = View.GONE
    }

    /**
     * Same rows as bindPointLogSimple, used for an accepted remittance.
     */
    fun bindPointLogPlain() {
        binding.typeTextView.text = pointLogData?.detailContents1
        binding.typeLabelTextView.text = context.getText(R.string.point_history_title_type)
        pointLogData?.iconResource?.let { binding.detailImageView.setImageResource(it) }
        binding.reasonRelativeLayout.visibility = View.GONE
        binding.validityLayout.visibility = View.GONE
    }

    /**
     * Same rows as bindPointLogSimple, used for a cancelled remittance.
     */
    fun bindPointLogCancel() {
        binding.typeTextView.text = pointLogData?.detailContents1
        binding.typeLabelTextView.text = context.getText(R.string.point_history_title_type)
        pointLogData?.iconResource?.let { binding.detailImageView.setImageResource(it) }
        binding.reasonRelativeLayout.visibility = View.GONE
        binding.validityLayout.visibility = View.GONE
    }

    /**
     * Same rows as bindPointLogSimple, used for a sent remittance.
     */
    fun bindPointLogReverse() {
        binding.typeTextView.text = pointLogData?.detailContents1
        binding.typeLabelTextView.text = context.getText(R.string.point_history_title_type)
        pointLogData?.iconResource?.let { binding.detailImageView.setImageResource(it) }
        binding.reasonRelativeLayout.visibility = View.GONE
        binding.validityLayout.visibility = View.GONE
    }

    /**
     * Shows the type row (detailContents1), the reason row (detailContents2) and the validity row
     * with PointLogData.expiryDate.
     */
    fun bindPointLogWithReason() {
        binding.typeTextView.text = pointLogData?.detailContents1
        binding.reasonTextView.text = pointLogData?.detailContents2
        binding.validityTextView.text = pointLogData?.expiryDate
        binding.typeLabelTextView.text = context.getText(R.string.point_history_title_type)
        binding.reasonLabelTextView.text = context.getText(R.string.point_history_title_reason)
        pointLogData?.iconResource?.let { binding.detailImageView.setImageResource(it) }
        binding.validityLayout.visibility = View.VISIBLE
    }

    /**
     * Same texts as bindPointLogWithReason, but the labels are swapped: the first row carries the
     * reason label and the second the type label.
     */
    fun bindReasonAccuLog() {
        binding.typeTextView.text = pointLogData?.detailContents1
        binding.reasonTextView.text = pointLogData?.detailContents2
        binding.validityTextView.text = pointLogData?.expiryDate
        binding.typeLabelTextView.text = context.getText(R.string.point_history_title_reason)
        binding.reasonLabelTextView.text = context.getText(R.string.point_history_title_type)
        pointLogData?.iconResource?.let { binding.detailImageView.setImageResource(it) }
        binding.validityLayout.visibility = View.VISIBLE
    }

    /**
     * The first row is labelled as the merchant and the second as the type; the validity row is
     * hidden, so no expiry is set.
     */
    fun bindMerchantReason() {
        binding.typeTextView.text = pointLogData?.detailContents1
        binding.reasonTextView.text = pointLogData?.detailContents2
        binding.typeLabelTextView.text = context.getText(R.string.point_history_title_accu_merchant)
        binding.reasonLabelTextView.text = context.getText(R.string.point_history_title_type)
        pointLogData?.iconResource?.let { binding.detailImageView.setImageResource(it) }
        binding.validityLayout.visibility = View.GONE
    }

    /**
     * Like bindMerchantReason, but the validity row is shown with the expiry date.
     */
    fun bindAccuMerchantLog() {
        binding.typeTextView.text = pointLogData?.detailContents1
        binding.reasonTextView.text = pointLogData?.detailContents2
        binding.validityTextView.text = pointLogData?.expiryDate
        binding.typeLabelTextView.text = context.getText(R.string.point_history_title_accu_merchant)
        binding.reasonLabelTextView.text = context.getText(R.string.point_history_title_type)
        pointLogData?.iconResource?.let { binding.detailImageView.setImageResource(it) }
        binding.validityLayout.visibility = View.VISIBLE
    }

    /**
     * The type row and the validity row with the expiry date are shown; the reason row is hidden.
     */
    fun bindPointLogDetails() {
        binding.typeTextView.text = pointLogData?.detailContents1
        binding.validityTextView.text = pointLogData?.expiryDate
        binding.typeLabelTextView.text = context.getText(R.string.point_history_title_type)
        pointLogData?.iconResource?.let { binding.detailImageView.setImageResource(it) }
        binding.validityLayout.visibility = View.VISIBLE
        binding.reasonRelativeLayout.visibility = View.GONE
    }

    /**
     * The first row is labelled as the payment place, the second as the type, and the validity row
     * shows the expiry date.
     */
    fun bindPaymentPlaceLayout() {
        binding.typeTextView.text = pointLogData?.detailContents1
        binding.reasonTextView.text = pointLogData?.detailContents2
        binding.validityTextView.text = pointLogData?.expiryDate
        binding.typeLabelTextView.text = context.getText(R.string.point_history_title_payment_place)
        binding.reasonLabelTextView.text = context.getText(R.string.point_history_title_type)
        pointLogData?.iconResource?.let { binding.detailImageView.setImageResource(it) }
        binding.validityLayout.visibility = View.VISIBLE
    }

    /**
     * Sets the generic rows for the PointTxLogData path: the merchant name in the type row, the
     * list title in the reason row, and a period such as formatDate(approvalDate) + "~" +
     * formatDate(expiryDate) in the validity row.
     */
    fun bindPointTxLogData() {
        KonaLog.d(TAG, "initPointTxLogData getAmountMark : " + getAmountSign())
        KonaLog.d(TAG, "initPointTxLogData pointAmount : " + pointTxLogData.pointAmount.toInt())
        // Replaces the amount text that bindTitleAndAmount set, so in this path the shown amount
        // uses MoneyDateFormatter.formatWonInt on the Int value of pointAmount.
        binding.orderPayTv.text = getAmountSign() + MoneyDateFormatter.formatWonInt(pointTxLogData.pointAmount.toInt())
        binding.dateTextView.text = KonaDateUtil.formatSlashDateTime(pointTxLogData.approvalDate)
        binding.typeTextView.text = pointTxLogData.merchantName
        binding.reasonTextView.text = context.getString(pointTxLogData.pointTranType.getListTitleRes())
        binding.validityTextView.text = formatDate(pointTxLogData.approvalDate) + "~" + formatDate(pointTxLogData.expiryDate)
    }

    /**
     * Replaces the merchant name with the list title and uses the minus icon; the reason and
     * validity rows are hidden.
     */
    fun bindPointTxSimple() {
        binding.typeTextView.text = context.getString(pointTxLogData.pointTranType.getListTitleRes())
        binding.reasonTextView.text = pointTxLogData.details
        binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.detailImageView.setImageResource(R.drawable.ic_popup_use_minus)
        binding.reasonRelativeLayout.visibility = View.GONE
        binding.validityLayout.visibility = View.GONE
    }

    /**
     * Keeps the merchant name and list title from bindPointTxLogData and only sets the labels, the
     * plus icon and a visible validity row; it is also the fallback for types with no branch.
     */
    fun bindFranchiseeAccrue() {
        binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_franchisee)
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.detailImageView.setImageResource(R.drawable.ic_popup_use_plus)
        binding.validityLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the merchant row, so only the type title in the reason row and the validity period
     * remain.
     */
    fun bindAccrueNoMerchant() {
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.detailImageView.setImageResource(R.drawable.ic_popup_use_plus)
        binding.typeLabelLayout.visibility = View.GONE
        binding.validityLayout.visibility = View.VISIBLE
    }

    /**
     * Puts the list title in the type row and the transaction details in the reason row, with the
     * plus icon and a visible validity period.
     */
    fun bindReasonAccuTx() {
        binding.typeTextView.text = context.getString(pointTxLogData.pointTranType.getListTitleRes())
        binding.reasonTextView.text = pointTxLogData.details
        binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_reason)
        binding.detailImageView.setImageResource(R.drawable.ic_popup_use_plus)
        binding.validityLayout.visibility = View.VISIBLE
    }

    /**
     * Keeps the generic texts, labels the first row as the cancelling merchant and hides the
     * validity row.
     */
    fun bindFranchiseeCancelRedeem() {
        binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_franchisee_cancel)
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.detailImageView.setImageResource(R.drawable.ic_popup_use_cancel)
        binding.validityLayout.visibility = View.GONE
    }

    /**
     * Same rows as bindReasonAccuTx, but the validity row is hidden.
     */
    fun bindReasonRedeem() {
        binding.typeTextView.text = context.getString(pointTxLogData.pointTranType.getListTitleRes())
        binding.reasonTextView.text = pointTxLogData.details
        binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_reason)
        binding.detailImageView.setImageResource(R.drawable.ic_popup_use_plus)
        binding.validityLayout.visibility = View.GONE
    }

    /**
     * Same rows as bindReasonRedeem, but with the ic_reserve_detail_05 icon.
     */
    fun bindReasonRecall() {
        binding.typeTextView.text = context.getString(pointTxLogData.pointTranType.getListTitleRes())
        binding.reasonTextView.text = pointTxLogData.details
        binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_reason)
        binding.detailImageView.setImageResource(R.drawable.ic_reserve_detail_05)
        binding.validityLayout.visibility = View.GONE
    }

    /**
     * Shows only the list title in the type row, with the minus icon; the reason and validity rows
     * are hidden.
     */
    fun bindRedeemLayout() {
        binding.typeTextView.text = context.getString(pointTxLogData.pointTranType.getListTitleRes())
        binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.detailImageView.setImageResource(R.drawable.ic_popup_use_minus)
        binding.reasonRelativeLayout.visibility = View.GONE
        binding.validityLayout.visibility = View.GONE
    }

    /**
     * Like bindAccrueNoMerchant, but with the ic_reserve_detail_05 icon and a hidden validity row.
     */
    fun bindNoMerchantRecall() {
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.detailImageView.setImageResource(R.drawable.ic_reserve_detail_05)
        binding.typeLabelLayout.visibility = View.GONE
        binding.validityLayout.visibility = View.GONE
    }

    /**
     * Keeps the merchant name and list title, labels the first row as the merchant where points
     * were used, and hides the validity row.
     */
    fun bindUseFranchiseeLayout() {
        binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_use_franchisee)
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.detailImageView.setImageResource(R.drawable.ic_popup_use_minus)
        binding.validityLayout.visibility = View.GONE
    }

    /**
     * Same labels as bindFranchiseeCancel, but the validity row stays visible.
     */
    fun bindFranchiseeUseCancel() {
        binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_use_franchisee_cancel)
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.detailImageView.setImageResource(R.drawable.ic_popup_use_cancel)
        binding.validityLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the reason label and text one by one, and greys the amount using the c_000000_30
     * color; getAmountSign returns "" for this type, so the amount has no sign.
     */
    fun bindFranchiseeCancel() {
        binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_use_franchisee_cancel)
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.detailImageView.setImageResource(R.drawable.ic_popup_use_cancel)
        binding.validityLayout.visibility = View.GONE

        binding.reasonLabelTextView.visibility = View.GONE
        binding.reasonTextView.visibility = View.GONE
        binding.orderPayTv.setTextColor(ContextCompat.getColor(context, R.color.c_000000_30))
    }

    /**
     * Replaces the date row with a date-only format and relabels it as the deletion date; the
     * reason row shows a fixed expiry text.
     */
    fun bindExpireLayout() {
        binding.dateTextView.text = KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(pointTxLogData.approvalDate)
        binding.typeTextView.text = context.getString(pointTxLogData.pointTranType.getListTitleRes())
        binding.reasonTextView.text = context.getString(R.string.reserve_history_use_expire)
        binding.dateLabelTextView.text = context.getText(R.string.reserve_detail_delete_date)
        binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_delete_reason)
        binding.detailImageView.setImageResource(R.drawable.ic_reserve_detail_02)
        binding.validityLayout.visibility = View.GONE
    }

    /**
     * Shows only the list title in the type row, with the minus icon; the reason and validity rows
     * are hidden.
     */
    fun bindPointTxMinus() {
        binding.typeTextView.text = context.getString(pointTxLogData.pointTranType.getListTitleRes())
        binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.detailImageView.setImageResource(R.drawable.ic_popup_use_minus)
        binding.reasonRelativeLayout.visibility = View.GONE
        binding.validityLayout.visibility = View.GONE
    }

    /**
     * Shows the extra cash row with the cash-to-balance list title, puts the merchant in the type
     * row and a fixed reason text in the reason row, and hides the validity row.
     */
    fun bindCashToBalanceLayout() {
        binding.typeTextView.text = pointTxLogData.merchantName
        binding.reasonTextView.text = context.getText(R.string.reserve_detail_dialog_cash_to_balance)
        binding.typeCashTextView.text = context.getText(R.string.reserve_detail_cash_to_balance_list)
        binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_cash_merchant)
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_reason)
        binding.detailImageView.setImageResource(R.drawable.ic_popup_use_minus)
        binding.typeCashLabelLayout.visibility = View.VISIBLE
        binding.validityLayout.visibility = View.GONE
    }

    /**
     * Same rows as bindCashToBalanceLayout, but with the cancel reason text and the plus icon; the
     * validity row's visibility is not changed here.
     */
    fun bindCashToBalanceCancelLayout() {
        binding.typeTextView.text = pointTxLogData.merchantName
        binding.reasonTextView.text = context.getText(R.string.reserve_detail_dialog_cash_to_balance_cancel)
        binding.typeCashTextView.text = context.getText(R.string.reserve_detail_cash_to_balance_list)
        binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_cash_merchant)
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_reason)
        binding.detailImageView.setImageResource(R.drawable.ic_popup_use_plus)
        binding.typeCashLabelLayout.visibility = View.VISIBLE
    }

    /**
     * When merchantName is null or empty, the whole merchant row is hidden; otherwise it shows the
     * merchant. The reason and validity rows are made visible.
     */
    fun bindMerchantAccumulate() {
        if (MoneyDateFormatter.isNullOrEmpty(pointTxLogData.merchantName)) hide(binding.typeLabelLayout) else {
            binding.typeTextView.text = pointTxLogData.merchantName
            binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_franchisee)
        }
        binding.reasonTextView.text = context.getString(pointTxLogData.pointTranType.getListTitleRes())
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.detailImageView.setImageResource(R.drawable.ic_popup_use_plus)
        show(binding.reasonRelativeLayout)
        show(binding.validityLayout)
    }

    /**
     * Same merchant handling as bindMerchantAccumulate, but with the ic_minus_40 icon and the
     * validity row hidden.
     */
    fun bindMerchantCardIssue() {
        if (MoneyDateFormatter.isNullOrEmpty(pointTxLogData.merchantName)) hide(binding.typeLabelLayout) else {
            binding.typeTextView.text = pointTxLogData.merchantName
            binding.typeLabelTextView.text = context.getText(R.string.reserve_detail_franchisee)
        }
        binding.reasonTextView.text = context.getString(pointTxLogData.pointTranType.getListTitleRes())
        binding.reasonLabelTextView.text = context.getText(R.string.reserve_detail_type)
        binding.detailImageView.setImageResource(R.drawable.ic_minus_40)
        show(binding.reasonRelativeLayout)
        hide(binding.validityLayout)
    }

    // Sign placed before the amount for the current transaction type
    fun getAmountSign(): String {
        return when (pointTxLogData.pointTranType) {
            TAKE_BACK_CRS_ADMIN_ACCUMULATION, CANCEL_ACCUMULATION, TAKE_BACK_ADMIN_ACCUMULATION, DONATE_ACCUMULATION, COST_OF_CARD_REISSUE, REDEEM, TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION, DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX, DELETED_POINT_DUE_TO_EXPIRATION, CASH_TO_BALANCE, CANCEL_CRS_ADMIN_ACCUMULATION, REMITTANCE_SEND -> "-"
            EXCEEDED_ACCUMULATION_LIMIT -> ""
            else -> "+"
        }
    }

    /**
     * Formats a timestamp with KonaDateUtil's YYYYMMDD formatter; used for both ends of the
     * validity period.
     */
    fun formatDate(date: Long): String {
        return KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(date)
    }

    /**
     * Creates the dialog as soon as the Builder is made, and each setter writes straight into it.
     * So all setters must be called before show(), which triggers onCreate and the binding.
     */
    class Builder(context: Context) {
        val dialog: ReserveDetailDialog = ReserveDetailDialog(context)

        fun setTitle(title: String) = apply { dialog.title = title }
        fun setPointTxLogData(pointTxLogData: PointTxLogData) = apply { dialog.pointTxLogData = pointTxLogData }
        fun setCancelable(cancelable: Boolean) = apply { dialog.setCancelable(cancelable) }
        /**
         * Wraps the lambda in a standard dismiss listener, so it also runs after a positive tap,
         * because onClick dismisses first.
         */
        fun setOnDismiss(l: (dialog: ReserveDetailDialog) -> Unit) = apply { dialog.setOnDismissListener { l(dialog) } }
        fun setPositiveListener(l: (dialog: ReserveDetailDialog, whichButton: Int) -> Unit) = apply { dialog.positiveListener = l }
        /**
         * Inside apply, show() resolves to the dialog's own Dialog.show(), not to this Builder
         * method, and the same dialog is returned.
         */
        fun show(): ReserveDetailDialog = dialog.apply { show() }
    }
}
