/*
 * Renders one coupon row in a payment coupon picker and reports taps on it. bind casts the raw
 * item to CouponBoxItemData, works out whether this row is the selected one by comparing
 * positions, and passes the styling work to updateCouponView. updateCouponView picks one of three
 * looks from the coupon's minimum spend, the passed limit and the selection flag: unusable,
 * selected or usable. It then sets the type badge's visibility on its own. Clicks go to the
 * optional adapter listener along with the coupon and its position.
 */
package com.dorletec.konamoney.screen.pay.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.binding.ItemCouponUseBinding

import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintViewRotateBackground
import com.dorletec.konamoney.screen.pay.adapter.UseCouponAdapter
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter.formatDiscount
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

/**
 * The row layout is inflated into the parent without attaching it. The listener may be null, in
 * which case taps on the row do nothing.
 */
class CouponBoxViewHolder(
    viewGroup: ViewGroup,
    val listener: UseCouponAdapter.UseCouponAdapterListener?
) : BaseViewHolder(
    ItemCouponUseBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * Narrows the base holder's binding to the coupon row type with a cast, which holds because
     * the constructor always inflates ItemCouponUseBinding.
     */
    override val binding: ItemCouponUseBinding get() = super.binding as ItemCouponUseBinding
    fun bind(item: Any, position: Int, selectPosition: Int, limitAmount: Long) {
        // An item of any other type throws ClassCastException here.
        val data = item as CouponBoxItemData
        // At most the one row whose position equals selectPosition is selected, so a value no row
        // has, such as -1, leaves every row unselected.
        val isSelect: Boolean = position == selectPosition
        updateCouponView(data, isSelect, limitAmount)
        // The listener is set again on every bind so the lambda captures this item's data and
        // position rather than those of an earlier item.
        binding.couponRoot.setOnClickListener { listener?.onCouponClick(data, position) }
    }

    fun updateCouponView(data: CouponBoxItemData, isSelect: Boolean, limitAmount: Long) {
        // 선택됐을때 / 사용가능 / 사용불가능
        if (isSelect) {
            binding.discountAmountTextView.setTextColor(ContextCompat.getColor(context, R.color.c_ffffff))
        } else {
            binding.discountAmountTextView.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
        }

        binding.couponNameTextView.text = data.serviceName
        binding.validEndDateTextView.text = context.getString(
            R.string.coupon_purchase_detail_date, KonaDateUtil.formatSlashDate(data.validEndDate)
        )
        // Only the first discountInfo entry is shown, so the list must hold at least one entry or
        // indexing fails.
        binding.discountAmountTextView.text = formatDiscount(
            data.discountInfo[0].discountValueType, data.discountInfo[0].discountValue
        )

        // Unusable wins over selection: with minConditionAmount 10000 and limitAmount 5000, the
        // row is greyed out even when it is selected. A minConditionAmount of 0 or less never
        // makes a coupon unusable, and a minimum equal to the limit still counts as usable.
        if (data.minConditionAmount > 0 && data.minConditionAmount > limitAmount) {
            // 사용 불가능
            binding.couponBody.setBackgroundResource(R.drawable.rectangle_07000000_all_16)
            binding.couponTypeTextView.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
            binding.couponTypeTextView.setBackgroundResource(R.drawable.rectangle_ffffff_eeeeee_1_all_12) // 사용불가는 회색으로 처리
            binding.couponNameTextView.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
            binding.validEndDateTextView.setTextColor(ContextCompat.getColor(context, R.color.c_666666))
            binding.patternDot.setBackgroundResource(R.drawable.dotted_line_dddddd_2_2_vertical)
            // This replaces the colour set at the top for the selected case, so an unusable
            // selected row shows black discount text.
            binding.discountAmountTextView.setTextColor(ContextCompat.getColor(context, R.color.c_000000))

            val dispMinAmount: String = context.getString(
                R.string.delivery_my_coupon_only_min2, formatWonLong(data.minConditionAmount)
            )

            binding.minConditionAmount.text = dispMinAmount
            // Only this branch shows the minimum-spend note. The other two hide it, so a rebound
            // row does not keep it from a previous coupon.
            binding.minConditionAmount.show()
        } else if (isSelect) {
            // 선택 된 경우
            binding.couponBody.setBackgroundResource(R.drawable.rectangle_main_color_all_16)
            binding.couponBody.setBackgroundAlphaDefault()
            binding.couponTypeTextView.applyMainTextColor()
            binding.couponTypeTextView.setBackgroundResource(R.drawable.rectangle_ffffff_all_12)
            binding.couponNameTextView.setTextColor(ContextCompat.getColor(context, R.color.c_ffffff))
            binding.validEndDateTextView.setTextColor(ContextCompat.getColor(context, R.color.c_ffffff_70))
            binding.patternDot.setBackgroundResource(R.drawable.dotted_line_ffffff_2_2_vertical)
            binding.discountAmountTextView.setTextColor(ContextCompat.getColor(context, R.color.c_ffffff))
            binding.minConditionAmount.hide()
        } else {
            // 사용 가능
            binding.couponBody.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_16)
            binding.couponBody.setBackgroundStrokeDefault()
            binding.couponTypeTextView.applyMainTextColor()
            binding.couponTypeTextView.setBackgroundResource(R.drawable.rectangle_1emain_color_all_12)
            binding.couponTypeTextView.setBackgroundGradientAlpha(0.12f)
            binding.couponNameTextView.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
            binding.validEndDateTextView.setTextColor(ContextCompat.getColor(context, R.color.c_666666))
            binding.patternDot.setBackgroundResource(R.drawable.dotted_line_main_color_2_2_vertical)
            binding.patternDot.tintViewRotateBackground()
            binding.discountAmountTextView.applyMainTextColor()
            binding.minConditionAmount.hide()
        }

        // The badge is set after the state styling and depends only on isMultiDcntCoupon, whatever
        // state the row is in.
        if (data.isMultiDcntCoupon) {
            binding.couponTypeTextView.show()
        } else {
            binding.couponTypeTextView.hide()
        }
    }
}
