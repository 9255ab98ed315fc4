/*
 * View holder for a usage-history card row, inflating UsageHistoryCardBinding into the parent
 * without attaching it. It exposes the screen's select listener to the click-listener classes in
 * this package, which read it and the binding when a row is tapped.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.UsageHistoryCardBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryContract
import com.dorletec.konamoney.screen.usage.data.UsageFilterData

class UsageHistoryListViewHolder(
    viewGroup: ViewGroup,
    private val dialogSelectMap: HashMap<String, UsageFilterData>,
    onUsageListSelectListener: UsageHistoryContract.OnUsageListSelectListener
) : BaseViewHolder(
        UsageHistoryCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    companion object {
        val TAG: String = UsageHistoryListViewHolder::class.java.simpleName
    }

    internal val listener: UsageHistoryContract.OnUsageListSelectListener = onUsageListSelectListener
}
