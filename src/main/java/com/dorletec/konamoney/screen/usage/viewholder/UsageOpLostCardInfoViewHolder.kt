/*
 * Binds the summary header for lost-card usage history, repeating the period, cash-filter and
 * total logic of the plain usage header but reporting to UsageOpLostCardContract's listener. It
 * first reduces lostCardPointData to the entries marked isHaveGot; that list drives the card row's
 * visibility, is handed to the listener when the row is tapped, and is where a selected policy's
 * name is looked up. The card label is chosen from policyId on UsageOpListData, not from the
 * history payload. Amount and icon are reset before the filter total lookup so recycled rows start
 * blank.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ItemUsageOpHistoryLostCardInfoBinding
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.UsageOpHistoryData
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.screen.usage.contract.UsageOpLostCardContract
import com.dorletec.konamoney.screen.usage.data.UsageOpListData
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LostCardPointInfo
import usage.model.UsageHeaderData

class UsageOpLostCardInfoViewHolder(
    viewGroup: ViewGroup,
    private val onUsageOpListSelectListener: UsageOpLostCardContract.OnUsageListSelectListener,
) : BaseViewHolder(
    ItemUsageOpHistoryLostCardInfoBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false,
    ),
) {
    /**
     * Narrows the base binding by cast, valid because the constructor inflates
     * ItemUsageOpHistoryLostCardInfoBinding.
     */
    override val binding: ItemUsageOpHistoryLostCardInfoBinding get() = super.binding as ItemUsageOpHistoryLostCardInfoBinding

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        // Any other item type throws ClassCastException; a payload other than UsageOpHistoryData
        // skips the bind entirely.
        val parentData: UsageOpListData = `object` as UsageOpListData
        val itemData = parentData.data

        if (itemData is UsageOpHistoryData) {
            val lostCardPoint = itemData.lostCardPointData
            // Builds a new list of only the isHaveGot entries in their original order, e.g. three
            // entries where only the second is got give a one-element list.
            val list = mutableListOf<LostCardPointInfo>().also { mutable ->
                lostCardPoint.forEach {
                    if (it.isHaveGot) {
                        mutable.add(it)
                    }
                }
            }
            // The card row shows whenever the flag is enabled, even with an empty list; otherwise
            // it needs at least one got entry.
            binding.clCard.isVisible = EnvAccess.isEnvFlagEnabled() || list.isNotEmpty()
            // Passes the filtered list built in this bind, not the full lostCardPointData.
            binding.clCard.setOnSingleClickListener { onUsageOpListSelectListener.onSelectType(list) }

            // "-1" shows the all-types label, an empty id the balance label, and any other id the
            // name of the matching got entry.
            if (parentData.policyId == "-1") {
                binding.tvCardFilter.text = context.getString(R.string.usage_history_op_lost_card_type_all)
            } else if (parentData.policyId.isEmpty()) {
                binding.tvCardFilter.text = context.getString(R.string.usage_history_op_lost_card_type_balance)
            } else {
                // With no match, e.g. a policy not among the got entries, the text is not set and
                // keeps whatever an earlier bind left.
                list.find { it.policyId == parentData.policyId }?.let { binding.tvCardFilter.text = it.policyName }
            }

            // A positive index with header data shows a min-to-max date range; otherwise a single
            // date with year from getDate.
            if (itemData.currentIndex > 0 && itemData.usageData is UsageHeaderData) {
                binding.tvPeriod.text = context.getString(
                    R.string.usage_history_op_period,
                    UsageHistoryOpTotalUtil.convertData((itemData.usageData as UsageHeaderData).monthBarMinDate),
                    UsageHistoryOpTotalUtil.convertData((itemData.usageData as UsageHeaderData).monthBarMaxDate),
                )
            } else {
                binding.tvPeriod.text = UsageHistoryOpTotalUtil.getDate(context, itemData.currentIndex, isIncludeYear = true)
            }
            // Reports the index captured at bind time.
            binding.tvPeriod.setOnSingleClickListener { onUsageOpListSelectListener.onSelectMonth(itemData.currentIndex) }

            val convertFilterType = UsageHistoryOpTotalUtil.getConvertFilterType(context, itemData.cashFilterCode)
            binding.tvSort.text = convertFilterType
            // The summary row is hidden for a null filter code, though its text is still built.
            binding.clSummary.isVisible = itemData.cashFilterCode != null
            binding.tvSummary.text = context.getString(R.string.usage_history_op_filter_info, convertFilterType)

            // 선택된 필터 유형의 합계 금액 표기
            binding.tvSummaryAmt.text = ""
            // Cleared so that a missing filterData or no entry of the selected type leaves the
            // amount blank and the icon hidden.
            binding.ivSummaryInfo.isVisible = false
            itemData.filterData?.find { it.typeEnum == itemData.cashFilterCode }?.let { tsData ->
                binding.tvSummaryAmt.text = MoneyDateFormatter.formatWonLong(tsData.sum)
                binding.ivSummaryInfo.apply {
                    // Shown only for a negative sum whose type is neither ETC nor TRANSFER; the
                    // click handler is attached even when hidden.
                    isVisible = tsData.sum < 0 && tsData.typeEnum != TxPaymentCode.ETC && tsData.typeEnum != TxPaymentCode.TRANSFER
                    setOnSingleClickListener { onUsageOpListSelectListener.onShowSummaryInfo() }
                }
            }

            // orEmpty gives the listener an empty list when filterData is null.
            binding.tvSort.setOnSingleClickListener {
                onUsageOpListSelectListener.onShowCashFilter(itemData.cashFilterCode, itemData.filterData.orEmpty())
            }
        }
    }
}
