/*
 * Binds one date row of the coupon shop purchase list. It shows couponShopItemData.creationTime
 * through KonaDateUtil.formatSlashDate, and shows the divider only on the row at adapter position
 * 0.
 */
package com.dorletec.konamoney.screen.coupon.shop.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemCouponshopPurchaseDateBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.CouponShopItemTypeData
import com.dorletec.konamoney.util.KonaDateUtil

class CouponShopDateViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    ItemCouponshopPurchaseDateBinding.inflate(
        LayoutInflater.from(
            viewGroup.context
        ), viewGroup, false)
)  {
    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        // The cast throws ClassCastException if the adapter passes any other type for this row.
        val data = (`object` as CouponShopItemTypeData).couponShopItemData

        (binding as ItemCouponshopPurchaseDateBinding).creationTime.setText(KonaDateUtil.formatSlashDate(data.creationTime)) //연월일

        // 첫번째 아이템에만 divider 노출
        (binding as ItemCouponshopPurchaseDateBinding).dividerView.visibility = if (position == 0) View.VISIBLE else View.GONE
    }
}
