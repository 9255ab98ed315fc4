/*
 * Footer row of the brand menu list that only inflates its layout; its onBind binds no data and
 * does nothing beyond the base class call.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DeliveryBrandDetailMenuFooterBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder

class DeliveryBrandDetailMenuFooterViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    DeliveryBrandDetailMenuFooterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)
    }

    companion object {
        val TAG: String = DeliveryBrandDetailMenuFooterViewHolder::class.java.simpleName
    }
}
