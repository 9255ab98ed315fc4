/*
 * Holds a fixed layout that is only inflated; bind adds nothing beyond BaseViewHolder.bind, so the
 * item and position go no further than that call.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DeliveryMenuDetailFooterItemBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder

class DeliverySimpleViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    DeliveryMenuDetailFooterItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
    }
}
