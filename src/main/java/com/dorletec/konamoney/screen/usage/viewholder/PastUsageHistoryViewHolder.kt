/*
 * Binds one ExtTxHistoryHistoryData to a past-usage row, deriving two flags from trType and
 * extTrCancelYn. One flag greys out and strikes through the original amount, and the other shows
 * the cancel area. The type label comes from getTrTypeDisplayName, which also stands in for a
 * missing merchant name. The date is rebuilt by joining the separate date and time fields and
 * parsing them as one yyyyMMddHHmmss value.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ExtTxHistoryHistoryData
import app.binding.PastUsageHistoryItemBinding

/**
 * 과거 사용 내역 목록을 출력
 */
class PastUsageHistoryViewHolder(
    viewGroup: ViewGroup,
) : BaseViewHolder(
    PastUsageHistoryItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
) {
    override val binding: PastUsageHistoryItemBinding get() = super.binding as PastUsageHistoryItemBinding
    override fun bind(obj: Any, position: Int) {
        super.bind(obj, position)
        val data = obj as ExtTxHistoryHistoryData

        // Example: trType "B" strikes the amount but keeps the cancel area hidden; "A" with cancel
        // Y does both; "A" with cancel N does neither.
        with(binding) {
            // 금액 취소선 표시 여부
            val isCancelItem = data.trType == "B" || (
                data.trType == "A" && data.extTrCancelYn == YnStatus.Y
            )
            // 취소 영역 표시 여부
            val isCancelPayment = data.trType == "A" && data.extTrCancelYn == YnStatus.Y

            tvHintMsg.text = context.getString(R.string.past_usage_history_hintMsg, EnvAccess.getEnvValue())
            // Only the first row shows the hint and only later rows show the top border, so the
            // two never appear together.
            tvHintMsg.visibility = if (position == 0) View.VISIBLE else View.GONE
            vBorder.visibility = if (position == 0) View.GONE else View.VISIBLE

            val merchantName = data.merchantName ?: ""
            // A null or empty merchant name falls back to the transaction type label.
            tvMerchantName.text = merchantName.ifEmpty { getTrTypeDisplayName(data) }

            tvPaymentAmt.text = MoneyDateFormatter.formatWonLong(data.orgAmount)
            tvPaymentAmt.apply {
                setTextStyle(if (isCancelItem) R.style.f_999999_16B else R.style.f_000000_16B)
                // The strike flag is cleared explicitly in the else branch because recycled rows
                // keep the previous item's paint flags.
                paintFlags = if (isCancelItem) {
                    paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            }

            tvUseBalanceAmt.text = MoneyDateFormatter.formatWonLong(data.trAmount)
            tvUseCashAmt.text = MoneyDateFormatter.formatWonLong(data.salesAmount)

            // 이용내역
            tvTypeValue.text = getTrTypeDisplayName(data)

            // 취소 영역
            groupCancel.visibility = if (isCancelPayment) View.VISIBLE else View.GONE

            // 결제 및 사용날짜
            tvDateValue.text = KonaDateUtil.formatDate(
                KonaDateUtil.parseDateTime(data.trDate + data.trTime, "yyyyMMddHHmmss"),
                "yyyy/MM/dd HH:mm",
            )
        }
    }

    /**
     * 거래 유형 표시명
     */
    fun getTrTypeDisplayName(data: ExtTxHistoryHistoryData): String = when {
        // Labels are compared with localized string resources, so matching depends on those
        // strings equaling the data's text. Payment by card gives the card label, payment by QR
        // gives the QR label, and anything else returns trTypeName unchanged.
        data.trTypeName == context.getString(R.string.past_usage_history_type_payment_type) &&
            data.trPaymentName == context.getString(R.string.past_usage_history_type_payment_card) -> {
            // 카드 결제
            context.getString(R.string.past_usage_history_type_card)
        }
        data.trTypeName == context.getString(R.string.past_usage_history_type_payment_type) &&
            data.trPaymentName == context.getString(R.string.past_usage_history_type_payment_qr) -> {
            // QR 결제
            context.getString(R.string.past_usage_history_type_qr)
        }
        else -> {
            data.trTypeName
        }
    }

    companion object {
        val TAG: String = PastUsageHistoryViewHolder::class.java.simpleName
    }
}
