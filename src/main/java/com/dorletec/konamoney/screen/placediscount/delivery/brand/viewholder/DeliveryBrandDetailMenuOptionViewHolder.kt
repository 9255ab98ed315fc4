/*
 * Binds one sub-item row showing its name, a colon and its price formatted as won. Callers that
 * want the name and colon hidden use bindWithLabelHidden, which stores the flag before it calls
 * onBind.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DeliveryBrandDetailMenuOptionItemBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopMenuSubData

class DeliveryBrandDetailMenuOptionViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    DeliveryBrandDetailMenuOptionItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {

    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)
        val binding = binding as DeliveryBrandDetailMenuOptionItemBinding
        val data = item as LopMenuSubData


        (binding as DeliveryBrandDetailMenuOptionItemBinding).apply {
            // Reads the flag from the last bindWithLabelHidden call; a plain onBind reuses that
            // value, which is false until it is first set.
            optionNameText.visibility = if (labelHidden) View.GONE else View.VISIBLE
            optionColonText.visibility = if (labelHidden) View.GONE else View.VISIBLE

            optionNameText.text = data.name
            optionAmountText.text = MoneyDateFormatter.formatWonLong(data.price)
        }
    }

    companion object {
        val TAG: String = DeliveryBrandDetailMenuOptionViewHolder::class.java.simpleName
    }


    /**
     * Holder-level state that persists across rebinds of a recycled holder until it is
     * overwritten.
     */
    private var labelHidden: Boolean = false

    /**
     * 옵션명과 콜론의 숨김 여부를 지정한 뒤 바인딩합니다.
     * 금액은 항상 표시됩니다.
     */
    fun bindWithLabelHidden(item: Any, position: Int, hideLabel: Boolean) {
        // Must be set before onBind so that this bind reads the new value.
        labelHidden = hideLabel
        onBind(item, position)
    }
}
