/*
 * Shows the merchant phone number given at construction at the foot of the detail list and dials
 * it when the row is tapped.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.SpecialMerchantDetailAdapter
import com.dorletec.konamoney.util.MoneyDateFormatter
import app.binding.MerchantDetailFooterBinding

/**
 * num is fixed for the holder's life. An empty string hides the phone row.
 */
class MerchantDetailFooterViewHolder(
    viewGroup: ViewGroup,
    val activity: BaseExActivity<*>?,
    private val adapter: SpecialMerchantDetailAdapter,
    private val position: Int,
    private val num: String
) : BaseViewHolder(
    MerchantDetailFooterBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * The bound item is not read. The visibility and text come only from num, formatted with
     * dashes.
     */
    override fun bindExtra(item: Any?, position: Int) {
        super.bindExtra(item, position)

        (binding as MerchantDetailFooterBinding).bottomPhone.visibility = if (num.isNotEmpty()) View.VISIBLE else View.GONE
        (binding as MerchantDetailFooterBinding).bottomPhone.text = MoneyDateFormatter.formatPhoneWithDashes(num)

        (binding as MerchantDetailFooterBinding).layoutBottomPhone.setOnClick {
            // With a null activity, a tap does nothing. The dial string is the tel_colon resource
            // followed by the displayed, dash-formatted text rather than the raw num.
            activity?.let {
                (context.getString(R.string.tel_colon) + (binding as MerchantDetailFooterBinding).bottomPhone.text).dial(it)
            }
        }
    }
}
