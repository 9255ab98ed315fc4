/*
 * Fills one purchase history row from the CouponShopItemData held in a CouponShopItemTypeData: the
 * name, paid amount, purchase number and image. bind calls updateCancelVisibility before
 * applyOrderStatus. So for a canceled order, the status styling hides the cancel label last. For
 * any other status, the visibility chosen by updateCancelVisibility stands. A row tap reports the
 * wrapper data and its adapter position to the listener.
 */
package com.dorletec.konamoney.screen.coupon.shop.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CouponShopPurchaseBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.CouponShopItemTypeData
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CouponOrderStatus
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData

class CouponShopPurchaseViewHolder(viewGroup: ViewGroup, private val onObjectItemClickListener: ObjectPositionListener) :
    BaseViewHolder(CouponShopPurchaseBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)
        with(binding as CouponShopPurchaseBinding) {
            val data = `object` as CouponShopItemTypeData

            data.couponShopItemData.apply {
                tvName.text = this.serviceName ?: ""
                tvPrice.text = MoneyDateFormatter.formatWonAmount(trAmt)
                // A null purchaseId is formatted as an empty string rather than the text "null".
                tvPurchaseNumber.text = String.format(context.getString(R.string.coupon_purchase_number), this.purchaseId ?: "")

                // This order matters: reversing it would let updateCancelVisibility reshow
                // tvCancel on a canceled order.
                updateCancelVisibility(this)
                applyOrderStatus(this.orderStatus)

                GlideUtil.displayImageCircle(context, this.serviceImageUrl ?: "", ivRound)
            }

            (binding as CouponShopPurchaseBinding).root.setOnClickListener {
                onObjectItemClickListener.onObjectPosition(data, position)
            }
        }
    }

    fun updateCancelVisibility(data: CouponShopItemData) {
        val binding = binding as CouponShopPurchaseBinding
        if (data.isCancelable) {
            // tvCancel is hidden only when the item is cancelable and cancelableDueDate, compared
            // with the epoch milliseconds from System.currentTimeMillis, is not earlier than now.
            // For example, a due date one second ahead hides it, and one second past shows it. A
            // non-cancelable item always shows it.
            if (data.cancelableDueDate < System.currentTimeMillis()) {
                (binding as CouponShopPurchaseBinding).tvCancel.visibility = View.VISIBLE
            } else {
                (binding as CouponShopPurchaseBinding).tvCancel.visibility = View.GONE
            }
        } else {
            (binding as CouponShopPurchaseBinding).tvCancel.visibility = View.VISIBLE
        }
    }

    /**
     * The CANCELED branch and the other branch set the same text styles, arrow, dim layer and
     * custom view dim flag. So a recycled row never keeps the previous order's look; only tvCancel
     * is touched just when canceled.
     */
    fun applyOrderStatus(status: CouponOrderStatus) {
        val binding = binding as CouponShopPurchaseBinding
        if (status == CouponOrderStatus.CANCELED) {
            // 취소 상태 스타일
            (binding as CouponShopPurchaseBinding).apply {
                tvName.setTextStyle(R.style.f_000000_40_14R)
                tvPrice.setTextStyle(R.style.f_000000_40_16B)
                tvPurchaseNumber.setTextStyle(R.style.f_666666_40_12R)
                ivArrow.setImageResource(R.drawable.list_arrow_next_pre)
                layoutDim.visibility = View.VISIBLE
                tvCancel.visibility = View.GONE
                customCouponOnOffLineView.setDimOnOff(true)
            }
        } else {
            // 일반 상태 스타일
            (binding as CouponShopPurchaseBinding).apply {
                tvName.setTextStyle(R.style.f_000000_14R)
                tvPrice.setTextStyle(R.style.f_000000_16B)
                tvPurchaseNumber.setTextStyle(R.style.f_666666_12R)
                ivArrow.setImageResource(R.drawable.list_arrow_next_nor)
                layoutDim.visibility = View.GONE
                customCouponOnOffLineView.setDimOnOff(false)
            }
        }
    }

    companion object {
        val TAG: String = CouponShopPurchaseViewHolder::class.java.simpleName
    }
}
