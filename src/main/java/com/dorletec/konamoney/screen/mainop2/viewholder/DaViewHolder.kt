/*
 * Shows one DA creative as a life-top list item. Each bind takes the item as DaCreativeData and
 * passes it to the cdvLifeTop view inside the inflated ItemLifeTopDaBinding layout.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemLifeTopDaBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konaprepaysdk.model.data.DaCreativeData

class DaViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    ItemLifeTopDaBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    /**
     * super.bind runs first. The item must be a DaCreativeData, or the cast throws
     * ClassCastException.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        (item as DaCreativeData).let {
            with((binding as ItemLifeTopDaBinding).cdvLifeTop) {
                // loadDaArea comes before afterLoadDaList so a recycled holder is reset before the
                // new data arrives.
                loadDaArea(context)
                afterLoadDaList(it)
            }
        }
    }
}
