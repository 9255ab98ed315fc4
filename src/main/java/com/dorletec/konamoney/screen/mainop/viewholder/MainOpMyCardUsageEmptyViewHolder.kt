/*
 * Binds the empty-state row of the card usage list: it shows a display-ad banner when creatives
 * exist, sets the empty message's visibility, and offers a button that asks the presenter for the
 * period one index earlier. An object that is not a MainOpMyCardData wrapping
 * MainOpUsageHistoryData returns early and leaves the views unchanged.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MyCardEmptyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainOpUsageHistoryData
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil

class MainOpMyCardUsageEmptyViewHolder(viewGroup: ViewGroup, private val presenter: MainOpMyCardContract.Presenter) : BaseViewHolder(
    MyCardEmptyBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        val usageData = `object` as? MainOpMyCardData ?: return
        if (usageData.data !is MainOpUsageHistoryData) { return }
        (usageData.data as MainOpUsageHistoryData).let { opHistoryData ->
            (binding as MyCardEmptyBinding).apply {
                banner.apply {
                    visibility = if (opHistoryData.daData?.creativesInfoList?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    // Visibility is read back right after it is set, so this branch follows the
                    // creatives check; with no creatives the banner is reset so a recycled holder
                    // does not keep earlier ad content.
                    if (visibility == View.VISIBLE) {
                        setDAInventoryId(DAInventoryId.USAGE_CARD_TOP_1)
                        loadDaArea(context)
                        opHistoryData.daData?.let { daUsageData ->
                            afterLoadDaList(daUsageData)
                        }
                    } else {
                        resetContent()
                    }
                }

                // 검색 결과가 없을 경우에는 비춰질 부분
                emptyView.visibility = if (opHistoryData.usageData != false) View.VISIBLE else View.GONE

                loadMoreButton.apply {
                    // Shown only for indices 0 down to -59; for example, index 0 shows it, while
                    // -60 or 1 hides it.
                    visibility = if (presenter.getCurrentIndex() <= 0 && presenter.getCurrentIndex() > -60) View.VISIBLE else View.GONE
                    // The label and the click both use the current index minus one, so at index 0
                    // the button names and requests index -1.
                    text = this@MainOpMyCardUsageEmptyViewHolder.context.getString(R.string.usage_history_op_month_year_more_btn_txt, UsageHistoryOpTotalUtil.getDate(this@MainOpMyCardUsageEmptyViewHolder.context, presenter.getCurrentIndex() - 1, false, true))
                    setOnSafeClickListener { presenter.onLoadMore(presenter.getCurrentIndex() - 1) }
                }
            }
        }
    }
}
