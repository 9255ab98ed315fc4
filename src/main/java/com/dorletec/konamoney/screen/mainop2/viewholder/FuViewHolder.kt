/*
 * Shows one supplement service as a life-top list item. Each bind takes the item as
 * SupplementServiceData and passes it to fvLifeTop.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LifeTopSupplementItemBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.SupplementServiceData
import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo

class FuViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    LifeTopSupplementItemBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    /**
     * The item must be a SupplementServiceData, or the cast throws ClassCastException.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        (item as SupplementServiceData).let {
            with((binding as LifeTopSupplementItemBinding).fvLifeTop) {
                setInit(context)
                // The single item is wrapped in a one-element mutable list, because afterLoadList
                // takes a SupplementServiceDtlInfo.
                afterLoadList(SupplementServiceDtlInfo(mutableListOf(it)))
            }
        }
    }
}
