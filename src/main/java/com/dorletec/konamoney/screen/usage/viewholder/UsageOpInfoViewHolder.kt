/*
 * Binds the summary header row of the usage history list from a UsageOpListData whose payload is
 * UsageOpHistoryData, filling the period label, the cash-filter label and the total for the
 * selected filter. Taps go to the listener given at construction: the period label reports the
 * current index, the sort label passes the filter code and filter list, and the info icon asks for
 * summary info. The amount and icon are cleared before the total is looked up, so a recycled
 * holder does not keep the previous row's values.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ItemUsageOpHistoryInfoBinding
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.UsageOpHistoryData
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.screen.usage.contract.UsageOpHistoryContract
import com.dorletec.konamoney.screen.usage.data.UsageOpListData
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import usage.model.UsageHeaderData

class UsageOpInfoViewHolder(
    viewGroup: ViewGroup,
    private val onUsageOpListSelectListener: UsageOpHistoryContract.OnUsageListSelectListener,
) : BaseViewHolder(
    ItemUsageOpHistoryInfoBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false,
    ),
) {
    /**
     * Narrows the base binding by cast, which holds because the constructor always inflates
     * ItemUsageOpHistoryInfoBinding.
     */
    override val binding: ItemUsageOpHistoryInfoBinding get() = super.binding as ItemUsageOpHistoryInfoBinding

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        // Any other item type throws ClassCastException here; a payload other than
        // UsageOpHistoryData skips the whole bind and leaves the views as a previous bind set
        // them.
        val parentData: UsageOpListData = `object` as UsageOpListData
        val itemData = parentData.data
        if (itemData is UsageOpHistoryData) {
            // A positive index with header data shows a min-to-max date range; index 0, a negative
            // index or any other usageData falls back to the single date from getDate with the
            // year included.
            if (itemData.currentIndex > 0 && itemData.usageData is UsageHeaderData) {
                binding.tvPeriod.text = context.getString(
                    R.string.usage_history_op_period,
                    UsageHistoryOpTotalUtil.convertData((itemData.usageData as UsageHeaderData).monthBarMinDate),
                    UsageHistoryOpTotalUtil.convertData((itemData.usageData as UsageHeaderData).monthBarMaxDate),
                )
            } else {
                binding.tvPeriod.text = UsageHistoryOpTotalUtil.getDate(context, itemData.currentIndex, isIncludeYear = true)
            }

            // The lambda captures this itemData, so the tap reports the index bound at this time.
            binding.tvPeriod.setOnSingleClickListener { onUsageOpListSelectListener.onSelectMonth(itemData.currentIndex) }

            val convertFilterType = UsageHistoryOpTotalUtil.getConvertFilterType(context, itemData.cashFilterCode)
            binding.tvSort.text = convertFilterType
            // The summary row shows only when a filter code is set, though its text is still built
            // for a null code.
            binding.clSummary.isVisible = itemData.cashFilterCode != null
            binding.tvSummary.text = context.getString(R.string.usage_history_op_filter_info, convertFilterType)

            // 선택된 필터 유형의 합계 금액 표기
            binding.tvSummaryAmt.text = ""
            // Reset first because the lookup below may not match: with null filterData, or no
            // entry of the selected type, the amount stays blank and the icon hidden.
            binding.ivSummaryInfo.isVisible = false
            itemData.filterData?.find { it.typeEnum == itemData.cashFilterCode }?.let { tsData ->
                binding.tvSummaryAmt.text = MoneyDateFormatter.formatWonLong(tsData.sum)
                binding.ivSummaryInfo.apply {
                    // The icon shows only for a negative sum outside ETC and TRANSFER, e.g. -5000
                    // for ETC stays hidden while -5000 for another type shows; the click handler
                    // is set even when hidden.
                    isVisible = tsData.sum < 0 && tsData.typeEnum != TxPaymentCode.ETC && tsData.typeEnum != TxPaymentCode.TRANSFER
                    setOnSingleClickListener { onUsageOpListSelectListener.onShowSummaryInfo() }
                }
            }

            // orEmpty hands the listener an empty list when filterData is null.
            binding.tvSort.setOnSingleClickListener { onUsageOpListSelectListener.onShowCashFilter(itemData.cashFilterCode, itemData.filterData.orEmpty()) }
        }
    }
}
