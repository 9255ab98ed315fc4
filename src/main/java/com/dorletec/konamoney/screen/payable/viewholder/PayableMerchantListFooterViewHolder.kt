/*
 * Sizes and shows or hides the footer row of the payable merchant list. bind casts the item to
 * PayableMerchantDetailCustomData and picks a height from the position and whether a search bar is
 * present. It then applies that height to the root layout. When isNull is false, it also sets
 * visibility from the item's isEmpty flag.
 */
package com.dorletec.konamoney.screen.payable.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PayableMerchantFooterBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.PayableMerchantDetailCustomData
import com.dorletec.konamoney.ext.setViewHeight
import com.dorletec.konamoney.util.CommonUtil

class PayableMerchantListFooterViewHolder(viewGroup: ViewGroup, private val hasSearchBar: Boolean)
    : BaseViewHolder(PayableMerchantFooterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: PayableMerchantFooterBinding get() = super.binding as PayableMerchantFooterBinding

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        with(item as PayableMerchantDetailCustomData) {

            // With a search bar and a position from 0 to 3, the height is 0. Any other case gets
            // 80dp converted to pixels plus searchViewHeight. For example, position 2 without a
            // search bar still gets the full height.
            val adaptHeight = when {
                hasSearchBar && position < 4 -> 0
                else -> CommonUtil.dpToPx(context, 80f) + item.searchViewHeight
            }

            with(binding as PayableMerchantFooterBinding) {
                rootLayout.setViewHeight(adaptHeight)
            }

            // When isNull is true, visibility is left as it was, so a reused holder keeps its
            // earlier state.
            if (!isNull) {
                binding.root.visibility = when {
                    // The footer shows only when isEmpty is exactly false and is hidden for any
                    // other value.
                    isEmpty != false -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }
    }

    companion object {
        val TAG: String = PayableMerchantListFooterViewHolder::class.java.simpleName
    }
}
