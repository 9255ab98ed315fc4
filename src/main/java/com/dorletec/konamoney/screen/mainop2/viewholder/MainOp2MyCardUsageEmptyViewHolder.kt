/*
 * Binds the empty-state row of the card usage list. For usage-history items it shows or hides a
 * display-ad banner, an empty message and a button that loads an earlier month. The button label
 * is computed at bind time from the presenter's currentIndex minus one, while the click reads
 * currentIndex only when tapped.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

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
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MyCardContract
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil

class MainOp2MyCardUsageEmptyViewHolder(viewGroup: ViewGroup, private val presenter: MainOp2MyCardContract.Presenter) :
    BaseViewHolder(
        MyCardEmptyBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    ) {
    override val binding: MyCardEmptyBinding get() = super.binding as MyCardEmptyBinding
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // Items that are not MainOpMyCardData, or whose data is not usage history, leave the views
        // as an earlier bind left them.
        if (item is MainOpMyCardData) {
            when (val data = item.data) {
                is MainOpUsageHistoryData -> {
                    binding.apply {
                        val daData = data.daData
                        // The banner shows only when daData is present and its creatives list is
                        // non-empty; a null daData or null list hides it.
                        banner.visibility =
                            if (daData?.creativesInfoList?.isNotEmpty() == true) View.VISIBLE else View.GONE
                        if (banner.visibility == View.VISIBLE) {
                            banner.setDAInventoryId(DAInventoryId.USAGE_CARD_TOP_1)
                            banner.loadDaArea(banner.context)
                            // The non-null assertion holds because the banner was made visible
                            // only when daData was non-null.
                            banner.afterLoadDaList(daData!!)
                        } else {
                            banner.resetContent()
                        }
                        // usageData is compared with false, so both true and null show the empty
                        // view; only an explicit false hides it.
                        emptyView.visibility = if (data.usageData != false) View.VISIBLE else View.GONE

                        loadMoreButton.visibility =
                            if (presenter.currentIndex <= 0 && presenter.currentIndex > -60) View.VISIBLE else View.GONE
                        // The label formats index currentIndex - 1 in simple form, e.g.
                        // currentIndex -2 gives the date for index -3.
                        loadMoreButton.text = context.getString(
                            R.string.usage_history_op_month_year_more_btn_txt,
                            UsageHistoryOpTotalUtil.getDate(
                                context,
                                presenter.currentIndex - 1,
                                isSimpleFormat = true
                            )
                        )
                        loadMoreButton.setOnSafeClickListener {
                            // The index is read at tap time, so if the presenter's currentIndex
                            // changed after binding, the request uses the new value minus one.
                            presenter.onLoadMore(presenter.currentIndex - 1)
                        }
                    }
                }
            }
        }
    }
}
