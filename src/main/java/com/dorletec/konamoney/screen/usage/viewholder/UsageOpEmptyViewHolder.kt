/*
 * Binds the empty-state row of an operation usage history list, used by either a history screen or
 * a lost-card screen depending on which listener is passed. It shows an ad banner when creatives
 * exist, an empty message, and a load-more button. The button's label and its callback both use
 * currentIndex - 1.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.UsageOpHistoryData
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.screen.usage.contract.UsageOpHistoryContract
import com.dorletec.konamoney.screen.usage.contract.UsageOpLostCardContract
import com.dorletec.konamoney.screen.usage.data.UsageOpListData
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import app.binding.UsageOpEmptyItemBinding

class UsageOpEmptyViewHolder(
    viewGroup: ViewGroup,
    private val historyListener: UsageOpHistoryContract.OnUsageListSelectListener? = null,
    private val lostCardListener: UsageOpLostCardContract.OnUsageListSelectListener? = null
) : BaseViewHolder(UsageOpEmptyItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: UsageOpEmptyItemBinding get() = super.binding as UsageOpEmptyItemBinding
    override fun bind(any: Any, position: Int) {
        super.bind(any, position)

        with(binding as UsageOpEmptyItemBinding) {
            // For any other item the views keep whatever the recycled holder last showed.
            if (any is UsageOpListData && any.data is UsageOpHistoryData) {
                val data = any.data as UsageOpHistoryData

                cdvBanner.run {
                    // The banner is hidden when daData is null or has no creatives. Even so,
                    // loadDaArea still runs whenever daData is non-null.
                    visibility = if (data.daData?.creativesInfoList.isNullOrEmpty()) View.GONE else View.VISIBLE

                    data.daData?.let {
                        this.loadDaArea(context)
                        this.addItems(it.creativesInfoList ?: ArrayList())
                    }
                }

                // The empty view shows when usageData is true or null, and hides only when it is
                // false.
                clEmptyView.visibility = if (data.usageData != false) View.VISIBLE else View.GONE
                // The button shows for currentIndex from -59 through 0. For example, 0 shows it
                // labelled for index -1, while -60 hides it.
                tvLoadMoreBtn.visibility = if (data.currentIndex <= 0 && data.currentIndex > -60) View.VISIBLE else View.GONE
                tvLoadMoreBtn.text = context.getString(R.string.usage_history_op_month_year_more_btn_txt, UsageHistoryOpTotalUtil.getDate(context, data.currentIndex - 1, isSimpleFormat = true))
                tvLoadMoreBtn.setClickListener {
                    // Both listeners are called if both were supplied.
                    historyListener?.onLoadMore(data.currentIndex - 1)
                    lostCardListener?.onLoadMore(data.currentIndex - 1)
                }
            }
        }
    }
}
