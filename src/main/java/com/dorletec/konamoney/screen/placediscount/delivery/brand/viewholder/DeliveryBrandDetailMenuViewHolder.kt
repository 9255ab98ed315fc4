/*
 * Row holder that inflates the DeliveryBrandMenuBinding2 layout; it overrides no binding, so
 * onBind is inherited unchanged from BaseViewHolder.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DeliveryBrandMenuBinding2
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.brand.adapter.DeliveryBrandDetailMenuOptionAdapter

class DeliveryBrandDetailMenuViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    DeliveryBrandMenuBinding2.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    /**
     * Lazy, so no option adapter is built until this property is first read.
     */
    private val adapter: DeliveryBrandDetailMenuOptionAdapter by lazy {
        DeliveryBrandDetailMenuOptionAdapter()
    }
    companion object {
        val TAG: String = DeliveryBrandDetailMenuViewHolder::class.java.simpleName
    }
}
