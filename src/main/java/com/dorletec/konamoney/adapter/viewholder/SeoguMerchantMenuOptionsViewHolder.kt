/*
 * Shows one merchant menu option as a single line of text: the option name, followed by its price
 * formatted in won when a price is present.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MerchantDetailMenuOptionsData
import com.dorletec.konamoney.util.MoneyDateFormatter

import app.binding.SeoguMenuOptionsHolderBinding

class SeoguMerchantMenuOptionsViewHolder  (
    viewGroup: ViewGroup
) : BaseViewHolder(
    SeoguMenuOptionsHolderBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    companion object {
        val TAG: String = SeoguMerchantMenuOptionsViewHolder::class.java.simpleName
    }

    /**
     * Looked up once, on first access; a missing id throws at that point.
     */
    private val optionTextView: TextView by lazy { itemView.findViewById<TextView>(R.id.optionTv)!! }
    private lateinit var listData: MerchantDetailMenuOptionsData

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)


        // Throws ClassCastException for any other item type; the field is replaced on every bind.
        listData = item as MerchantDetailMenuOptionsData
        val optionName = listData.optionName
        val price = listData.price


       // If price is null, only the name is shown; a null optionName still prints as null. The
       // price is narrowed to Int before formatting.
       optionTextView.text = price?.let { "$optionName: ${MoneyDateFormatter.formatWonInt(it.toInt())}" } ?: "$optionName"

    }
}
