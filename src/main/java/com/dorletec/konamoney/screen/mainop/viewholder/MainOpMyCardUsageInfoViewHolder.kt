/*
 * Binds the header row of the card usage list: the selected period label, the payment-type filter
 * label and, when a filter code is set, a summary line with that type's total. Taps on the period,
 * the filter and the info icon are forwarded to the presenter with the current index or filter
 * state. Data other than MainOpUsageHistoryData returns early.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CardUsageInfoItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainOpUsageHistoryData
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.enums.TxPaymentCode

class MainOpMyCardUsageInfoViewHolder(viewGroup: ViewGroup, private val presenter: MainOpMyCardContract.Presenter) : BaseViewHolder(CardUsageInfoItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        // The cast is unconditional, so an object of another type throws here, while a wrapper
        // holding other data returns at the next check.
        val usageData = `object` as MainOpMyCardData
        val anyData = usageData.data
        if (anyData !is MainOpUsageHistoryData) { return }
        anyData.let { opHistoryData ->
            // 선택 날짜 텍스트 세팅
            (binding as CardUsageInfoItemBinding).apply {
                tvPeriod.apply {
                    // Positive indices show a range between the presenter's month-bar min and max
                    // dates; 0 and below show the single date for that index, for example -2.
                    if (opHistoryData.currentIndex > 0) {
                        text = this@MainOpMyCardUsageInfoViewHolder.context.getString(R.string.usage_history_op_period, UsageHistoryOpTotalUtil.convertData(presenter.getMonthBarMinDate()), UsageHistoryOpTotalUtil.convertData(presenter.getMonthBarMaxDate()))
                    } else {
                        text = UsageHistoryOpTotalUtil.getDate(this@MainOpMyCardUsageInfoViewHolder.context, opHistoryData.currentIndex, false, true)
                    }
                    setOnSafeClickListener {
                        presenter.onSelectMonth(opHistoryData.currentIndex)
                    }
                }
                // 결제구분 세팅
                val cashFilterText = UsageHistoryOpTotalUtil.getConvertFilterType(context, opHistoryData.cashFilterCode)
                // The same converted label feeds the summary sentence, and the code may be null.
                tvSort.text = cashFilterText
                // The summary row appears only when a filter code is set, but its text is filled
                // either way.
                clSummary.visibility = if (opHistoryData.cashFilterCode != null) View.VISIBLE else View.GONE
                tvSummary.text = context.getString(R.string.usage_history_op_filter_info, cashFilterText)
                // With no matching filterData entry, the amount is empty and the info icon hidden.
                // The icon appears only for a negative sum outside ETC and TRANSFER.
                tvSummaryAmt.text = ""
                ivSummaryInfo.visibility = View.GONE
                // Takes the first filterData entry whose typeEnum equals the selected code; a null
                // filterData skips this block and keeps the reset values.
                opHistoryData.filterData?.firstOrNull { it.typeEnum == opHistoryData.cashFilterCode }?.let { sumData ->
                    // 해당 결제구분 금액
                    tvSummaryAmt.text = sumData.sum.formatWonLong()

                    // 해당 결제구분 금액 안내 버튼
                    ivSummaryInfo.visibility = if (sumData.sum < 0 && (sumData.typeEnum != TxPaymentCode.ETC && sumData.typeEnum != TxPaymentCode.TRANSFER)) View.VISIBLE else View.GONE
                    // This listener is attached only when a matching entry exists, even if the
                    // icon stays hidden.
                    ivSummaryInfo.setOnSafeClickListener {
                        presenter.onShowSummaryInfo()
                    }
                }

                // 결제구분 클릭
                tvSort.setOnSafeClickListener {
                    // 결제구분 선택 팝업 호출
                    presenter.onShowCashFilter(opHistoryData.cashFilterCode, opHistoryData.filterData)
                }
            }
        }
    }
}
