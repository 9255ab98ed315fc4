/*
 * Renders the header of the benefits list: the user greeting, the grand total of discounts and
 * points, an optional delivery-service banner, an expandable list of benefit cards and a two-tab
 * selector. bindHeader fills the header from whichever of the statistics, partner info and benefit
 * data are non-null, and wires the month bar and the tabs to the listener. updateBenefits rebuilds
 * the card rows from scratch on each call and shows only the first two until the open/close label
 * is tapped. The selected tab is kept in currentTab so that a rebuild restyles the tabs to match.
 */
package com.dorletec.konamoney.screen.main.benefit.viewholder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.ItemBenefitBinding
import app.binding.ItemMybenefitsHeaderBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.AspContactData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.main.benefit.MyBenefitsAdapterContract
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konamoney.util.setHtmlText
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData

class MyBenefitsHeaderViewHolder(
    viewGroup: ViewGroup,
    private val listener: MyBenefitsAdapterContract.OnMyBenefitListener
) :
    BaseViewHolder(
        ItemMybenefitsHeaderBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    ) {
    /**
     * Narrows the base binding by cast; this holds because the constructor always inflates
     * ItemMybenefitsHeaderBinding.
     */
    override val binding: ItemMybenefitsHeaderBinding get() = super.binding as ItemMybenefitsHeaderBinding
    /**
     * Card row bindings in display order; index 0 is always the monthly total row, and the
     * collapse logic relies on that order.
     */
    private val cardItemViews = mutableListOf<ItemBenefitBinding>()
    /**
     * Selected tab, 0 or 1; it survives rebuilds so updateBenefits can restore the tab styling.
     */
    private var currentTab = 0

    fun bindHeader(
        data: Any,
        itemPosition: Int,
        aspInfo: AspInfoDataRoot?,
        myStatistics: LopMyStatisticsData?,
        userBenefitInfoData: UserBenefitInfoData?,
        name: String,
        viewType: Int
    ) {
        super.bind(data, itemPosition)
        setHtmlText(
            binding.tvUserTitle,
            context.getString(R.string.home_benefit_user_title),
            name
        )

        userBenefitInfoData?.let {
            // Sums all three lifetime totals, e.g. 1000 + 500 + 200 = 1700; updateBenefits below
            // writes the same value again.
            val totalAmt = it.totalDiscountAmt + it.totalPointAmt + it.totalUserPointAmt
            binding.tvTotalAmt.text = totalAmt.formatWonLong()
        }
        // The banner is updated only when both statistics and partner info are present; otherwise
        // clDelivery keeps its previous visibility.
        myStatistics?.let { statistics ->
            aspInfo?.let {
                updateDeliveryInfo(statistics, it)
            }
        }
        userBenefitInfoData?.let {
            updateBenefits(it)
        }
        // Listeners are set again on every bind, replacing the earlier ones instead of stacking.
        binding.monthBarView.setOnValueChangeListener { valueSelectEvent(it) }
        binding.tabLayout1.setOnClickListener { tabOneClick() }
        binding.tabLayout2.setOnClickListener { tabTwoClick() }
    }

    /**
     * The event payload is ignored; the month label and its min and max bounds are read back from
     * the month bar itself.
     */
    private fun valueSelectEvent(data: Any) {
        val monthName = binding.monthBarView.monthlyDateForReport
        val minData = binding.monthBarView.monthBarMinDate
        val maxData = binding.monthBarView.monthBarMaxDate

        listener.onMonthChange(monthName, minData, maxData)
    }

    /**
     * The listener is notified before the tab is restyled locally.
     */
    private fun tabOneClick() {
        listener.onTabClick(0)
        tabChange(0)
    }

    private fun tabTwoClick() {
        listener.onTabClick(1)
        tabChange(1)
    }

    private fun tabChange(index: Int) {
        currentTab = index
        if (index == 0) {
            updateTabStyle(binding.tabTextView1, binding.tabUnderline1, true)
            updateTabStyle(binding.tabTextView2, binding.tabUnderline2, false)

        } else {
            updateTabStyle(binding.tabTextView2, binding.tabUnderline2, true)
            updateTabStyle(binding.tabTextView1, binding.tabUnderline1, false)
        }
    }

    /**
     * A selected tab gets a bold font, the main text color and a visible underline; an unselected
     * tab gets a normal font, the grey style and a hidden underline.
     */
    private fun updateTabStyle(tabView: TextView, underline: View, isSelected: Boolean) {
        if (isSelected) {
            tabView.setTypeface(null, Typeface.BOLD)
            tabView.applyMainTextColor()
            underline.setBackgroundAlphaDefault()
            underline.show()
        } else {
            tabView.setTypeface(null, Typeface.NORMAL)
            tabView.applyTextStyle(R.style.f_999999_16R)
            underline.hide()
        }
    }

    private fun toggleCardList(view: View) {
        binding.apply {
            val context = tvOpenClose.context
            // The label flips by comparing the current text with the close string, so "open"
            // becomes "close" and vice versa; the arrow drawable is chosen after the change, so it
            // follows the new label.
            tvOpenClose.text =
                context.getString(if (tvOpenClose.text == context.getString(R.string.home_benefit_close)) R.string.home_benefit_open else R.string.home_benefit_close)
            tvOpenClose.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    context,
                    if (tvOpenClose.text == context.getString(R.string.home_benefit_close)) R.drawable.ic_arr_t_12 else R.drawable.ic_arr_b_12
                ),
                null
            )
        }
        // Rows 0 and 1 stay visible; every later row flips between VISIBLE and GONE, so with five
        // rows, rows 2 to 4 toggle together.
        cardItemViews.forEachIndexed { index, itemBenefitBinding ->
            if (index > 1) {
                itemBenefitBinding.root.let { it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
            }
        }
    }

    fun updateDeliveryInfo(data: LopMyStatisticsData, aspInfoRoot: AspInfoDataRoot) {
        // 배송 서비스가 등록된 경우에만 배송 정보 노출
        aspInfoRoot.data.aspContactList.find { it.addlServicesName == AspContactData.SERVICETYPE.DELIVERY }?.let {
            binding.clDelivery.show()
            binding.tvDeliveryMsg1.text =
                context.getString(R.string.home_benefit_delivery_msg)
                    .format(
                        context.getString(
                            R.string.home_benefit_delivery_name
                        )
                    )
            // Shows the average accumulated discount from statisticsAspDiscountYYYY, formatted in
            // won.
            binding.tvDeliveryMsg2.text =
                context.getString(R.string.home_benefit_delivery_msg2)
                    .format(data.statisticsAspDiscountYYYY.avgAccDiscountAmount.formatWonLong())
            binding.clDelivery.setOnSafeClickListener { listener.onDeliveryClick() }
        } ?: run {
            binding.clDelivery.hide()
        }
    }

    fun updateBenefits(data: UserBenefitInfoData) {
        // The month sum feeds the first card row and the etc calculation; the total sum feeds
        // tvTotalAmt.
        val monthAmt = data.monthDiscountAmt + data.monthPointAmt + data.monthUserPointAmt
        val totalAmt = data.totalDiscountAmt + data.totalPointAmt + data.totalUserPointAmt

        // 총 금액 업데이트
        binding.tvTotalAmt.text = totalAmt.formatWonLong()

        // Clearing both the layout and the list first keeps repeated calls from duplicating rows.
        binding.llCardList.removeAllViews()
        cardItemViews.clear()

        // "이달의 혜택" 카드
        ItemBenefitBinding.inflate(LayoutInflater.from(context), null, false).apply {
            ivCaution.show()
            tvCardName.text = context.getString(R.string.home_benefit_this_month)
                .format(binding.monthBarView.monthForReport)
            tvAmt.text = monthAmt.formatWonLong()
            tvAmt.applyTextStyle(R.style.f_000000_20B)
            ivCaution.setOnSafeClickListener { listener.onBenefitInfoClick() }
            // Added first, so the monthly total row is always index 0.
            cardItemViews.add(this)
            binding.llCardList.addView(this.root)
        }

        // 카드별 상세 카드 추가 (0원 제외)
        val cardBenefitInfos = data.cardBenefitInfos
        var totalCardAmt = 0L
        // Cards with no positive month amount are dropped and the rest are sorted by their month
        // sum, largest first; for A = 3000, B = 0, C = 5000 the rows read C, A.
        cardBenefitInfos
            .filter { it.monthDiscountAmt > 0 || it.monthPointAmt > 0 || it.monthUserPointAmt > 0 }
            .sortedByDescending { it.monthDiscountAmt + it.monthPointAmt + it.monthUserPointAmt }
            .forEach { cardBenefitInfo ->
                ItemBenefitBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                ).apply {
                    val cardAmt =
                        cardBenefitInfo.monthDiscountAmt + cardBenefitInfo.monthPointAmt + cardBenefitInfo.monthUserPointAmt
                    // Falls back to serviceName when no nickname is set.
                    tvCardName.text = cardBenefitInfo.nickname ?: cardBenefitInfo.serviceName
                    tvAmt.text = cardAmt.formatWonLong()
                    totalCardAmt += cardAmt // 총 카드 금액 누적
                    cardItemViews.add(this)
                    binding.llCardList.addView(this.root)
                }
            }

        // 월 전체 혜택 금액 - 카드 총 금액 = 기타 혜택
        val etcAmt = monthAmt - totalCardAmt
        // An etc row appears only when the month total exceeds the card sum; e.g. 10000 - 8000
        // gives a 2000 row, while an equal or larger card sum adds none.
        if (etcAmt > 0) {
            ItemBenefitBinding.inflate(LayoutInflater.from(context), null, false).apply {
                ivCaution.show()
                tvCardName.text = context.getString(R.string.home_benefit_this_month_etc)
                tvAmt.text = etcAmt.formatWonLong()
                ivCaution.setOnSafeClickListener { listener.onEtcClick() }
                cardItemViews.add(this)
                binding.llCardList.addView(this.root)
            }
        }

        // Resets the toggle to its collapsed "open" label so it matches the visibility applied
        // below.
        binding.tvOpenClose.apply {
            val context = context // 명확하게 View의 context를 사용
            text = context.getString(R.string.home_benefit_open)
            setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(context, R.drawable.ic_arr_b_12),
                null
            )
        }

        binding.clCardList.visibility = if (cardItemViews.isNotEmpty()) View.VISIBLE else View.GONE
        // Only the first two rows start visible.
        cardItemViews.forEachIndexed { index, itemBenefitBinding ->
            itemBenefitBinding.root.visibility =
                if (index < 2) View.VISIBLE else View.GONE
        }

        binding.tvOpenClose.setOnClickListener { toggleCardList(it) }
        // The toggle appears only when more than two rows exist, since only then is anything
        // hidden.
        binding.groupOpenClose.visibility =
            if (cardItemViews.size > 2) View.VISIBLE else View.GONE

        // Restores the tab styling from currentTab after a rebuild; the first-tab branch restyles
        // tab 1 only and leaves tab 2 unchanged.
        if (currentTab == 0) {
            binding.tabUnderline1.setBackgroundAlphaDefault()
            binding.tabTextView1.applyMainTextColor()
        } else {
            binding.tabUnderline1.hide()
            binding.tabTextView1.applyTextStyle(R.style.f_999999_16R)
            binding.tabUnderline2.setBackgroundAlphaDefault()
            binding.tabTextView2.applyMainTextColor()
        }
    }
}
