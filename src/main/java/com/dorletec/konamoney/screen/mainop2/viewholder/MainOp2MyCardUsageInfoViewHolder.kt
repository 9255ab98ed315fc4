/*
 * Binds the usage summary header of the card usage list: a period label, a filter selector and an
 * optional filtered total. The presenter owns the month range and the filter choices, and taps on
 * the period, the filter and the info icon are all forwarded to it along with the bound index or
 * filter data.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CardUsageInfoItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainOpUsageHistoryData
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MyCardContract
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.TxPaymentCode

class MainOp2MyCardUsageInfoViewHolder(viewGroup: ViewGroup, private val presenter: MainOp2MyCardContract.Presenter) :
    BaseViewHolder(
        CardUsageInfoItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    ) {
    override val binding: CardUsageInfoItemBinding get() = super.binding as CardUsageInfoItemBinding
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // The cast throws if the item is not MainOpMyCardData; data of any other type leaves the
        // row unbound.
        val data = (item as MainOpMyCardData).data
        if (data is MainOpUsageHistoryData) {
            binding.apply {
                // A positive currentIndex shows a range between the presenter's month bar min and
                // max dates; zero or negative shows a single date for that index.
                if (data.currentIndex > 0) {
                    tvPeriod.text = context.getString(
                        R.string.usage_history_op_period,
                        UsageHistoryOpTotalUtil.convertData(presenter.monthBarMinDate),
                        UsageHistoryOpTotalUtil.convertData(presenter.monthBarMaxDate)
                    )
                } else {
                    tvPeriod.text =
                        UsageHistoryOpTotalUtil.getDate(context, data.currentIndex, isSimpleFormat = true)
                }
                tvPeriod.setOnSafeClickListener {
                    presenter.onSelectMonth(data.currentIndex)
                }
                // The filter label is built once and reused for both the sort text and the summary
                // sentence.
                val cashFilterCode = UsageHistoryOpTotalUtil.getConvertFilterType(
                    context,
                    data.cashFilterCode
                )
                tvSort.text = cashFilterCode
                // The summary area shows only when a filter code is set; with a null code it is
                // hidden, though its texts are still assigned.
                clSummary.visibility =
                    if (data.cashFilterCode != null) View.VISIBLE else View.GONE
                tvSummary.text = context.getString(
                    R.string.usage_history_op_filter_info,
                    cashFilterCode
                )
                // The total comes from the first filterData entry whose type equals the selected
                // code; with no match or null filterData, the amount and icon keep whatever an
                // earlier bind set.
                val summaryData = data.filterData?.firstOrNull {
                    it.typeEnum == data.cashFilterCode
                }
                summaryData?.run {
                    tvSummaryAmt.text = MoneyDateFormatter.formatWonLong(sum)
                    // The info icon shows only for a negative sum whose type is neither ETC nor
                    // TRANSFER, e.g. -5000 for another type shows it, -5000 for TRANSFER hides it.
                    ivSummaryInfo.visibility =
                        if (sum < 0L && typeEnum != TxPaymentCode.ETC && typeEnum != TxPaymentCode.TRANSFER) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    ivSummaryInfo.setOnSafeClickListener {
                        presenter.onShowSummaryInfo()
                    }
                }
                tvSort.setOnSafeClickListener {
                    // Both the selected code and the full filter data go to the presenter.
                    presenter.onShowCashFilter(data.cashFilterCode, data.filterData)
                }
            }
        }
    }
}
