/*
 * Inflates the empty-state merchant item layout into a list row whose bind adds nothing beyond the
 * base holder's own binding, so the row shows the layout as inflated.
 */
package com.dorletec.konamoney.screen.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemBenefitMerchantEmptyBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder

class SpecialBenefitMerchantListDefaultViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    ItemBenefitMerchantEmptyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
    }

}
