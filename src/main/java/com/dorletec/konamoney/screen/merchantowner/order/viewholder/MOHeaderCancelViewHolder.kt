/*
 * Header row for the cancel list. bind uses the item and position only by passing them to
 * BaseViewHolder. It makes tvInfo visible and gives it the merchant_owner_delivery_complete_info
 * string through MoneyDateFormatter.setHtmlText.
 */
package com.dorletec.konamoney.screen.merchantowner.order.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MerchantHeaderBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.MoneyDateFormatter

class MOHeaderCancelViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder(MerchantHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    companion object {
        val TAG: String = MOHeaderCancelViewHolder::class.java.simpleName
    }

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        (binding as MerchantHeaderBinding).tvInfo.show()

        // The text comes from a fixed resource, so every cancel header shows the same message
        // whatever item is bound.
        MoneyDateFormatter.setHtmlText(
            (binding as MerchantHeaderBinding).tvInfo,
            context.getString(R.string.merchant_owner_delivery_complete_info)
        )
    }
}
