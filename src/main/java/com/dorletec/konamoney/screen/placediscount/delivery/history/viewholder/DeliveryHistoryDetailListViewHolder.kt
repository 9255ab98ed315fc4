/*
 * Binds one ordered menu line from a LopOrderHistoryData: the menu name, the total price formatted
 * as won, and the sub-item, option and count details handed to the detail layout.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DeliveryHistoryDetailListItemBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopOrderHistoryData

class DeliveryHistoryDetailListViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder(
        DeliveryHistoryDetailListItemBinding.inflate(
            LayoutInflater.from(
                viewGroup.context
            ), viewGroup, false
        )
    ) {

    val tvMenu by lazy { (binding as DeliveryHistoryDetailListItemBinding).tvMenu }
    private val layoutDetail by lazy { (binding as DeliveryHistoryDetailListItemBinding).layoutDetail }
    private val tvTotalAmount by lazy { (binding as DeliveryHistoryDetailListItemBinding).tvTotalAmount }

    override fun bind(obj: Any, position: Int) {
        super.bind(obj, position)
        val data = obj as LopOrderHistoryData

        tvMenu.text = data.name
        tvTotalAmount.text = MoneyDateFormatter.formatWonLong(data.totalPrice).toString()
        // Laying out sub-items, options and quantity is left to updateOrderItems on the detail
        // layout; this holder only passes the two lists and the count through unchanged.
        layoutDetail.updateOrderItems(data.menuHistorySubItemList, data.menuHistoryOptionList, data.count)
    }
}
