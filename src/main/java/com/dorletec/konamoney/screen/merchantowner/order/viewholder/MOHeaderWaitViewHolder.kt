/*
 * Header row for the wait list that shows no info text. bind hides tvInfo and uses the item only
 * through BaseViewHolder's bind.
 */
package com.dorletec.konamoney.screen.merchantowner.order.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MerchantHeaderBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide

class MOHeaderWaitViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder(MerchantHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    companion object {
        val TAG: String = MOHeaderWaitViewHolder::class.java.simpleName
    }

    /**
     * Hides tvInfo instead of filling it, unlike the order and cancel headers, which share the
     * same MerchantHeaderBinding.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        (binding as MerchantHeaderBinding).tvInfo.hide()
    }
}
