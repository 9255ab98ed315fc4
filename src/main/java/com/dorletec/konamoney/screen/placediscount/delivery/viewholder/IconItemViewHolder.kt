/*
 * Fills one icon tile from a ListPageState and reuses its fields for display: message becomes the
 * title, buttonText the image URL, pageIndex the percent text and resultCode an optional badge
 * drawable.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DeliveryDetailReviewBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.util.GlideUtil
import model.ListPageState

/**
 * 주문하기 아이콘 아이템 ViewHolder
 */
class IconItemViewHolder(
    viewGroup: ViewGroup
) : BaseViewHolder(DeliveryDetailReviewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        val item = data as ListPageState
        // Each space becomes a line break, so "Free Delivery" shows on two lines.
        val title: String? = item.message.replace(" ", "\n")
        (binding as DeliveryDetailReviewBinding).tvTitle.text = title
        GlideUtil.displayImage(context, item.buttonText, (binding as DeliveryDetailReviewBinding).ivImage)
        (binding as DeliveryDetailReviewBinding).tvTitle.setTypeface(null, Typeface.NORMAL)
        (binding as DeliveryDetailReviewBinding).tvPercent.text = item.pageIndex.toString()
        (binding as DeliveryDetailReviewBinding).ivBadge.visibility = if (item.resultCode != null) View.VISIBLE else View.GONE
        // The badge is hidden when resultCode is null and otherwise shows that drawable resource
        // id. Both steps run on every bind, so a recycled tile loses a stale badge.
        item.resultCode?.let {
            (binding as DeliveryDetailReviewBinding).ivBadge.setImageResource(it)
        }
    }
}
