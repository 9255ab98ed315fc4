/*
 * Shows one menu option as its name and won-formatted price. It dims the name, colon and amount to
 * half opacity when the soldOut flag given at construction is set.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DeliveryMenuOptionBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopMenuSubData

class DeliveryMenuOptionsListViewHolder(
    viewGroup: ViewGroup,
    private val soldOut: Boolean
) : BaseViewHolder(
    DeliveryMenuOptionBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup, false
    )
) {
    companion object {
        val TAG: String = DeliveryMenuOptionsListViewHolder::class.java.simpleName
    }

    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)
        val binding = this.binding as DeliveryMenuOptionBinding

        // The item must be LopMenuSubData, or the cast throws; its price is formatted as a Long.
        val optionData = item as LopMenuSubData
        (binding as DeliveryMenuOptionBinding).tvOptionName.text = optionData.name
        (binding as DeliveryMenuOptionBinding).tvOptionAmount.text = MoneyDateFormatter.formatWonLong(optionData.price)

        // 메뉴 품절 시 옵션을 흐리게 표시
        if (soldOut) {
            (binding as DeliveryMenuOptionBinding).tvOptionName.alpha = 0.5f
            (binding as DeliveryMenuOptionBinding).tvOptionColon.alpha = 0.5f
            (binding as DeliveryMenuOptionBinding).tvOptionAmount.alpha = 0.5f
        } else {
            (binding as DeliveryMenuOptionBinding).tvOptionName.alpha = 1f
            (binding as DeliveryMenuOptionBinding).tvOptionColon.alpha = 1f
            (binding as DeliveryMenuOptionBinding).tvOptionAmount.alpha = 1f
        }
    }
}
