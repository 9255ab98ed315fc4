/*
 * Holds the inflated coupon-download list header layout for the empty case and binds no data
 * beyond the base class handling.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemDeliveryCouponDownloadListHeaderBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder

/**
 * 주문하기 빈값 없음 ViewHolder
 */
class EmptyViewHolder(
    viewGroup: ViewGroup
) : BaseViewHolder(ItemDeliveryCouponDownloadListHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
    }
}
