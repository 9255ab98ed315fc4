/*
 * Renders one row of the reserve (points) transaction history list from a PointTxLogData. bind
 * first asks CommonTransactionUtil for a prebuilt PointLogData; when one comes back it supplies
 * the label, amount style, icon and merchant line. Otherwise the private lookup tables map the
 * transaction type to a string, style, drawable and merchant label. Any row whose label ends up
 * equal to the default transaction string is blanked and made unclickable. The amount is shown in
 * won, the approval date is shown with or without time depending on type, and clicks go to the
 * optional listener.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.contract.ReserveListContract
import com.dorletec.konamoney.data.PointLogData
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.util.CommonTransactionUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.PointTxType
import com.dorletec.konaprepaysdk.model.data.PointTxLogData

import app.binding.ReserveHistoryItemBinding

class ReserveLogViewHolder (
    viewGroup: ViewGroup,
    private val listener: ReserveListContract.OnReserveListener?
) : BaseViewHolder(
    ReserveHistoryItemBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
)
{

    /**
     * Each view is looked up once, on first access, and the result is reused across later binds of
     * this recycled holder; a missing id throws at that first access.
     */
    private val containerLayout: View   by lazy { itemView.findViewById<View>(R.id.containerLayout)!! }
    private val iconImageView: ImageView   by lazy { itemView.findViewById<ImageView>(R.id.iconImageView)!! }
    private val detailsTextView: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.detailsTextView)!! }
    private val amountTextView: AppCompatTextView  by lazy { itemView.findViewById<AppCompatTextView>(R.id.amountTextView)!! }
    private val merchantNameTextView: AppCompatTextView  by lazy { itemView.findViewById<AppCompatTextView>(R.id.merchantNameTextView)!! }
    private val approvalDateTextView: AppCompatTextView  by lazy { itemView.findViewById<AppCompatTextView>(R.id.approvalDateTextView)!! }

    /**
     * Reassigned on every bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pointTxLogData: PointTxLogData
    /**
     * Recomputed on every bind and read by the click lambda at click time, so a reused holder
     * always uses the value from its latest bind.
     */
    private var clickDisabled = false

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // Throws ClassCastException if the adapter passes any other item type.
        pointTxLogData = item as PointTxLogData

        // When non-null, this result takes precedence over the local type tables for the details
        // text, amount style, icon and merchant line.
        val pointLog: PointLogData? = CommonTransactionUtil.buildPointLogByMode(
            context = context,
            pointTxLogData = this.pointTxLogData
        )

        // A row with no type gets the default label, the ACCUMULATION amount style and the
        // un_payment icon; icon visibility is not touched in this branch.
        if(pointTxLogData.pointTranType == null) {
            detailsTextView.text = context.getString(R.string.mycard_01_transaction_default_type)
            amountTextView.setTextStyle(getTypeStyle(PointTxType.ACCUMULATION))
            iconImageView.setImageResource(R.drawable.ic_wallet_un_payment)
        } else {
            if (pointLog != null) {
                detailsTextView.text = pointLog!!.listDetails
                amountTextView.setTextStyle(pointLog!!.listFontStyle)
                iconImageView.setImageResource(pointLog!!.iconResource)
            } else {
                // The smart-cast type cannot be null here, so getTypeStyle's non-null parameter is
                // satisfied.
                detailsTextView.text = context.getString(getTypeTextRes(pointTxLogData.pointTranType))
                amountTextView.setTextStyle(getTypeStyle(pointTxLogData.pointTranType))
                iconImageView.setImageResource(getTypeIconRes(pointTxLogData.pointTranType))
            }
            iconImageView.visibility = View.VISIBLE
        }

         // The merchant line follows the same precedence: the PointLogData value if present,
         // otherwise the per-type label from getMerchantLabel.
         if(pointLog != null) {
             merchantNameTextView.text = pointLog.listMerchantName.passThrough()
        } else {
            merchantNameTextView.text = getMerchantLabel(pointTxLogData).passThrough()
        }
        // The amount is converted with toInt() before being formatted as won.
        amountTextView.text  = MoneyDateFormatter.formatWonInt(pointTxLogData.pointAmount.toInt())

        // Items without a known transaction type are shown as default and are not clickable
        clickDisabled = detailsTextView.text == context.getString(R.string.mycard_01_transaction_default_type)

        // The comparison is on the displayed text, so both paths end here. A null type, a type
        // that falls to getTypeTextRes's else branch, or a PointLogData whose listDetails equals
        // the default string all set the flag. Such a row keeps its amount and date but gets an
        // empty merchant line and the un_payment icon.
        if(clickDisabled) {
            detailsTextView.text = context.getString(R.string.mycard_01_transaction_default_type)
            merchantNameTextView.text = ""
            iconImageView.setImageResource(R.drawable.ic_wallet_un_payment)
        }

        // Must run after clickDisabled is set. Otherwise a reused holder would gate clicks on the
        // previous item's state.
        bindClickListener(pointTxLogData)
        bindApprovalDate(pointTxLogData)
    }

    /**
     * Maps a type to the text appearance used for the amount. For example, REDEEM gives
     * f_main_color_14R and CANCEL_REDEEM gives f_000000_14R. Any type not listed falls to
     * f_sub_color_14R, the same style as the accumulation group.
     */
    private fun getTypeStyle(type: PointTxType): Int {
        return when (type) {

            //매장 현금 적립 , 서구 현금 적립 , 카드 감사 배치, CALLCENTER 공사 적립, 관리자 공사 적립, 현금차지 보유금액, 현금적립금 이관-기존 적립 취소
            PointTxType.CRS_ADMIN_ACCUMULATION, PointTxType.ACCUMULATION,
            PointTxType.ACCUMULATION_BY_CARD_AUDIT_BATCH,
            PointTxType.CALLCENTER_ADMIN_ACCUMULATION,
            PointTxType.ADMIN_ACCUMULATION,
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE,
            PointTxType.CASH_TO_BALANCE_CANCEL -> R.style.f_sub_color_14R

            //적립 취소 , 현금 적립 취소, 출연금 적림 취소
            PointTxType.CANCEL_REDEEM,
            PointTxType.CANCEL_ACCUMULATION,
            PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION -> R.style.f_000000_14R

            //사용, 현금적립 회수 포인트, 카드 재발급 비용 차감, 출연금 사용, 잔액 전환
            PointTxType.REDEEM, PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION,
            PointTxType.COST_OF_CARD_REISSUE, PointTxType.DONATE_ACCUMULATION,
            PointTxType.CASH_TO_BALANCE -> R.style.f_main_color_14R

            //점포 공사 적립 차감, 고객센터 공사 적립 차감
            PointTxType.TAKE_BACK_ADMIN_ACCUMULATION,
            PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> R.style.f_000000_14R

            // 미사용 소멸 , 연결해제 소멸
            PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX,
            PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> R.style.f_000000_14R

            //적립한 상한금액 초과
            PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> R.style.f_000000_30_14R

            else -> {
                R.style.f_sub_color_14R
            }
        }
    }

    private fun formatDateYmd(timestamp: Long): String {
        return KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(timestamp)
    }

    private fun formatDateYmdHm(timestamp: Long): String {
        return KonaDateUtil.getDateFormatFromTimestampToYYYYMMDDHHMM(timestamp)
    }

    /**
     * 유형별 텍스트
     */
    private fun getTypeTextRes(type: PointTxType?): Int = when (type) {
        // A null or unlisted type returns the default transaction string, which bind then treats
        // as not clickable. Both deletion types share one string, and so do CASH_TO_BALANCE and
        // CASH_TO_BALANCE_CANCEL.
        PointTxType.ACCUMULATION -> R.string.reserve_detail_accumulate
        PointTxType.ADMIN_ACCUMULATION -> R.string.reserve_detail_event
        PointTxType.COST_OF_CARD_REISSUE -> R.string.reserve_detail_card_reissue_deduction
        PointTxType.ACCUMULATION_BY_CARD_AUDIT_BATCH -> R.string.welfare_dialog_detail_admin_audit
        PointTxType.REDEEM -> R.string.reserve_detail_use
        PointTxType.CALLCENTER_ADMIN_ACCUMULATION -> R.string.reserve_detail_service_center_accumulate
        PointTxType.CASH_TO_BALANCE -> R.string.reserve_detail_cash_to_balance_list
        PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX -> R.string.reserve_detail_accumulate_extinction
        PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> R.string.reserve_detail_accumulate_extinction
        PointTxType.CANCEL_REDEEM -> R.string.reserve_detail_use_cancel
        PointTxType.CANCEL_ACCUMULATION -> R.string.reserve_detail_accumulate_cancel
        PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> R.string.reserve_detail_deduction
        PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> R.string.reserve_detail_service_center_deduction
        PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> R.string.reserve_detail_cash_recovery
        PointTxType.CASH_TO_BALANCE_CANCEL -> R.string.reserve_detail_cash_to_balance_list
        PointTxType.CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_cashbag_nocash
        PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_cashbag_cancel_nocash
        PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION -> R.string.reserve_detail_deduction
        PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> R.string.reserve_detail_limit_excess
        PointTxType.DONATE_ACCUMULATION -> R.string.reserve_detail_cash_donate
        else -> { R.string.mycard_01_transaction_default_type }
    }

    private fun getTypeIconRes(type: PointTxType?): Int = when (type) {
            // Groups types by icon: plus for credits, cancel, minus for debits, return for the two
            // TAKE_BACK admin types, and alert for deletions. EXCEEDED_ACCUMULATION_LIMIT reuses
            // the cancel icon, and a null or unlisted type gets the alert icon.
            PointTxType.ACCUMULATION, PointTxType.ADMIN_ACCUMULATION,
            PointTxType.ACCUMULATION_BY_CARD_AUDIT_BATCH,
            PointTxType.CALLCENTER_ADMIN_ACCUMULATION,
            PointTxType.CRS_ADMIN_ACCUMULATION,
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE,
            PointTxType.CASH_TO_BALANCE_CANCEL -> R.drawable.ic_plus_40
            PointTxType.CANCEL_REDEEM, PointTxType.CANCEL_ACCUMULATION -> R.drawable.ic_cancel_40
            PointTxType.REDEEM,
            PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION,
            PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION,
            PointTxType.COST_OF_CARD_REISSUE,
            PointTxType.DONATE_ACCUMULATION,
            PointTxType.CASH_TO_BALANCE -> R.drawable.ic_minus_40
            PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION, PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> R.drawable.ic_return_40
            PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX, PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> R.drawable.ic_alert_40
            PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> R.drawable.ic_cancel_40
            else -> R.drawable.ic_alert_40
        }

    /**
     * Returns its receiver unchanged, so the merchant text is exactly the given value, including
     * null.
     */
    private fun String?.passThrough(): String? = this

    /**
     * Builds the second line of a row when no PointLogData is available. The CRS admin types use
     * merchantName, and the ADMIN types use details instead. Several types use a fixed string
     * resource, CHARGE_MINUS_POINT_WITH_CARD_BALANCE uses EnvAccess.getEnvValue(), and
     * DONATE_ACCUMULATION uses an empty string. Anything else, including a null type, falls back
     * to merchantName, or an empty string when it is null.
     */
    private fun getMerchantLabel(data: PointTxLogData): String = when (data.pointTranType) {
        PointTxType.CRS_ADMIN_ACCUMULATION,
        PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION -> data.merchantName.orEmpty()
        PointTxType.CALLCENTER_ADMIN_ACCUMULATION,
        PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> context.getString(R.string.reserve_detail_service_center)
        PointTxType.ADMIN_ACCUMULATION,
        PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> data.details.orEmpty() //점포
        PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> EnvAccess.getEnvValue()
        PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX,
        PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> context.getString(R.string.reserve_history_use_expire)
        PointTxType.COST_OF_CARD_REISSUE -> context.getString(R.string.reserve_detail_service_center_card_reissue)
        PointTxType.DONATE_ACCUMULATION -> ""
        PointTxType.CASH_TO_BALANCE -> context.getString(R.string.reserve_detail_cash_to_balance_list_reason)
        PointTxType.CASH_TO_BALANCE_CANCEL -> context.getString(R.string.reserve_detail_cash_to_balance_cancel_list_reason)
        else -> data.merchantName.orEmpty()
    }

    /**
     * The two deletion types show the approval date only, as year-month-day. Every other type,
     * including a null type, also shows hour and minute.
     */
    private fun bindApprovalDate(data: PointTxLogData) {
        when(data.pointTranType) {
            (PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX),
            (PointTxType.DELETED_POINT_DUE_TO_EXPIRATION) -> {
                approvalDateTextView.text = formatDateYmd(data.approvalDate)
            }
            else -> {
                approvalDateTextView.text = formatDateYmdHm(data.approvalDate)
            }
        }
    }

    /**
     * Installs a click handler only when a listener was given. The handler passes the data
     * captured at this bind and does nothing while clickDisabled is true.
     */
    private fun bindClickListener(data: PointTxLogData) {
        listener?.let { reserveListener ->
            containerLayout.setOnClickListener {
                if(!clickDisabled) {reserveListener.onClicked(data)}
            }
        }
    }
}
