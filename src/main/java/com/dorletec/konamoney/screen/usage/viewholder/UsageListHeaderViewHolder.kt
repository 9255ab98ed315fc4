/*
 * Binds the header row of a usage list: a swipeable card pager with a page indicator, a month bar,
 * a point filter and two summary amounts. bind unwraps a UsageListData holding UsageHeaderData and
 * builds a new UsageHistoryCardAdapter on every call. It then moves to the selected card while no
 * page callback is registered, and only after that registers a fresh callback. That callback,
 * together with the tap listeners, reports card, month, filter and payment-info actions to
 * selectListener. bindSummary fills the two amount rows from monthly transaction or point summary
 * results and can also be called on its own.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.ext.setIndicatorText
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.usage.adapter.UsageHistoryCardAdapter
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryContract
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.screen.usage.data.UsageListData
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.MonthlyTxResultData
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfo
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.binding.UsageListHeaderBinding
import usage.model.UsageHeaderData
import usage.UsageType

class UsageListHeaderViewHolder(
    viewGroup: ViewGroup,
    private val headerType: UsageType,
    private val selectListener: UsageHistoryContract.OnUsageListSelectListener
) : BaseViewHolder(UsageListHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: UsageListHeaderBinding get() = super.binding as UsageListHeaderBinding
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Stays null until the first page selection sets it to false. Once it is set to true from
     * outside, the next idle scroll state while isEnableCardScroll holds turns off user swiping
     * and resets this flag to false.
     */
    var pendingScrollFlag: Boolean? = null

    override fun bind(any: Any, position: Int) {
        super.bind(any, position)

        with(binding as UsageListHeaderBinding) {
            root.id = View.generateViewId()

            val data = (any as UsageListData).data
            if (data is UsageHeaderData) {
                // Filter icon and point filter are shown only for a non-card filter type
                if ((any.dialogSelectMap[data.selectCardPar] as UsageFilterData?)?.filterType == null || (any.dialogSelectMap[data.selectCardPar] as UsageFilterData?)?.filterType == UsageFilterData.USAGE_DIALOG_FILTER_TYPE.CARD) {
                    paymentInfoIcon.visibility = View.GONE
                    pointFilterLayout.hide()
                } else {
                    paymentInfoIcon.show()
                    pointFilterLayout.show()
                    // The label comes from the string resource that UsageHistoryTotalUtil picks
                    // for the current pointFilter.
                    pointFilterText.text = context.getString(UsageHistoryTotalUtil.getFilterName(any.pointFilter))
                }

                monthBarView.setCurrentDate(data.currentIndex)

                indicatorLayout.visibility = if (data.allCardList.size > 1) View.VISIBLE else View.GONE
                // The pager's first child is its internal RecyclerView, and turning off overscroll
                // there removes the edge glow when swiping past the first or last card.
                contentsPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                val adapter = UsageHistoryCardAdapter(any.dialogSelectMap, selectListener)

                contentsPager.adapter = adapter
                contentsPager.offscreenPageLimit = 2

                // The 12dp side padding is converted to pixels for the screen density.
                contentsPager.setPadding(CommonUtil.dpToPx(context, 12f), 0, CommonUtil.dpToPx(context, 12f), 0)

                adapter.updateData(data.deepCopy())

                if (data.allCardList.isNotEmpty()) {
                    // With more than 10 cards a text counter replaces the dots. With 1 to 10 cards
                    // the dots use 5dp spacing. With an empty list neither view is touched, so
                    // both keep their earlier visibility.
                    if (data.allCardList.size > 10) {
                        indicatorText.show()
                        indicatorView.hide()
                    } else {
                        indicatorText.hide()
                        indicatorView.show()
                        indicatorView.setIndicators(data.allCardList.size, R.drawable.circle_19333333, R.drawable.rectangle_cc333333_all_100, CommonUtil.dpToPx(context, 5f))
                    }
                }

                // Holders are recycled, so the callback from an earlier bind is removed first.
                // Otherwise callbacks would pile up, and the position changes below would report
                // selections through old callbacks.
                pageChangeCallback?.let { contentsPager.unregisterOnPageChangeCallback(it) }

                // This position is overridden further down by the index of the card matching
                // selectCardPar.
                contentsPager.setCurrentItem(data.viewPagerPosition, false)

                pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        // Swiping is switched off only after the pager settles, and only once,
                        // because the flag and isEnableCardScroll are both cleared.
                        if (pendingScrollFlag == true && state == ViewPager2.SCROLL_STATE_IDLE && any.isEnableCardScroll) {
                            any.isEnableCardScroll = false
                            contentsPager.isUserInputEnabled = false
                            pendingScrollFlag = false
                        }
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        if (pendingScrollFlag == null) {
                            pendingScrollFlag = false
                        }

                        // The counter is one-based: with 15 cards, position 11 shows 12 of 15.
                        if (data.allCardList.size > 10) {
                            indicatorText.setIndicatorText(context.getString(R.string.usage_history_indicator), position + 1, data.allCardList.size)
                        } else {
                            indicatorView.updateSelection(position)
                        }

                        // The listener receives the zero-based page position.
                        selectListener.onCardSelectListener(position)
                    }
                }

                // 인디케이터 초기 세팅
                val tempList = mutableListOf<PrepaidCardDetailInfoData>()
                // Only the first card whose par equals selectCardPar is used. For example, with
                // cards A, B, C and B selected, the index is 1, so the dots highlight the second
                // card.
                data.allCardList.forEach {
                    if (it.par == data.selectCardPar) tempList.add(it)
                }
                if (data.allCardList.size > 10) {
                    indicatorText.setIndicatorText(
                        context.getString(R.string.usage_history_indicator),
                        data.allCardList.indexOf(tempList.firstOrNull()) + 1,
                        data.allCardList.size
                    )
                } else indicatorView.updateSelection(data.allCardList.indexOf(tempList.firstOrNull()))

                // This runs before the new callback is registered, so restoring the selected card
                // does not report a selection to selectListener.
                contentsPager.setCurrentItem(data.allCardList.indexOf(tempList.firstOrNull()), false)

                pageChangeCallback?.let { contentsPager.registerOnPageChangeCallback(it) }

                // Input is only switched on here. When isEnableCardScroll is false, the pager
                // keeps its earlier state, such as being disabled by the idle handler.
                if (any.isEnableCardScroll) contentsPager.isUserInputEnabled = true

                data.initData?.let {
                    (it.first as MonthlyTxResultData?)?.let { bindSummary(it) }
                }

                // If both parts of initData are present, the point summary is bound last and
                // overwrites the monthly labels and amounts.
                data.initData?.let {
                    (it.second as PointSummaryInfo?)?.let { bindSummary(it) }
                }

                // The click reports the selectCardPar captured from this bind's data.
                paymentInfoIcon.setClickListener {
                    selectListener.onPaymentInfoSelectListener(data.selectCardPar)
                }
            }

            // This and the month bar listener are set even when the data is not UsageHeaderData.
            pointFilterLayout.setClickListener {
                selectListener.onShowCashFilter(any.pointFilter)
            }

            // The first argument is always true, followed by the month bar's current index, date
            // and min/max bounds.
            monthBarView.setOnValueChangeListener {
                selectListener.onMonthBarChangeListener(
                    true,
                    monthBarView.currentIndex,
                    monthBarView.monthlyDate,
                    monthBarView.monthBarMinDate,
                    monthBarView.monthBarMaxDate
                )
            }
        }
    }

    /**
     * Null or any other type leaves the views unchanged. For points, the saved amount adds
     * accumulated and without-accumulation values, for example 1,000 + 500 shows as 1,500.
     */
    fun bindSummary(data: Any?) {
        data?.let {
            (binding as UsageListHeaderBinding).apply {
                when (data) {
                    is MonthlyTxResultData -> {
                        paymentTitleText.text = context.getString(R.string.usage_history_month_payment)
                        chargeTitleText.text = context.getString(R.string.usage_history_month_charge)

                        paymentText.text = MoneyDateFormatter.formatWonLong(data.perfPaymentAmt)
                        chargeText.text = MoneyDateFormatter.formatWonLong(data.perfRechargeAmt)
                    }

                    is PointSummaryInfo -> {
                        paymentTitleText.text = context.getString(R.string.usage_history_month_save)
                        chargeTitleText.text = context.getString(R.string.usage_history_month_use)

                        paymentText.text = MoneyDateFormatter.formatWonLong(data.pointTMAccAmt + data.pointTMWithoutAccAmt)
                        chargeText.text = MoneyDateFormatter.formatWonLong(data.pointTMUseAmt)
                    }
                }
            }
        }
    }

    companion object {
        val TAG: String = UsageListHeaderViewHolder::class.java.simpleName
    }
}
