/*
 * A row in a menu's option list that shows one MerchantDetailMenuOptionsData as a single line of
 * text, with the price added when the option has one.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.MerchantDetailMenuOptionBinding
import com.dorletec.konamoney.data.MerchantDetailMenuOptionsData
import com.dorletec.konamoney.util.MoneyDateFormatter

class MenuOptionViewHolder(
    viewGroup: ViewGroup
) : BaseViewHolder(MerchantDetailMenuOptionBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        item as MerchantDetailMenuOptionsData
        (binding as MerchantDetailMenuOptionBinding).apply {
            item.apply {
                // With a price, the text is the option name, a colon and the price converted with
                // toInt and formatted by formatWonInt. Price 4500 gives the name, ": " and
                // formatWonInt(4500). Without a price, only the name is shown.
                tvOption.text = price?.let { "${optionName}: ${MoneyDateFormatter.formatWonInt(it.toInt())}" } ?: "${optionName}"
            }
        }
    }

}
