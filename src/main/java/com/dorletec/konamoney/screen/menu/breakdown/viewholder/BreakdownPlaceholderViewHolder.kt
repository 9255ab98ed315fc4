/*
 * Inflates the breakdown header layout and binds nothing beyond BaseViewHolder's own bind, so the
 * row shows only the layout's static content.
 */
package com.dorletec.konamoney.screen.menu.breakdown.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BreakdownHeaderBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder

class BreakdownPlaceholderViewHolder(viewGroup: ViewGroup) : BaseViewHolder(BreakdownHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override fun bind(item: Any, index: Int) {
        super.bind(item, index)
    }
}
