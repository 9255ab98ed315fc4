/*
 * Binds one option group (LopMenuOptionData) of a delivery menu. It draws a header colored by
 * isHighLight, a title that joins the group name with a selection-rule hint, and one inflated row
 * per option showing sold-out or price. getSelectionText picks the hint's format and arguments
 * from selectCount and requiredCount. menuState must be set before bind. In OPEN state, available
 * options mirror isDefaultSelect and report taps with the group's adapter position and the option
 * index.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.MenuDetailItemBinding
import app.binding.OrderMenuOptionBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setStyledText
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.placediscount.deliverydetail.adapter.DeliveryMenuDetailAdapter
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryMenuDetailAdapterContract
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopMenuOptionData

class DeliveryMenuOptionViewHolder(
    viewGroup: ViewGroup,
    val listener: DeliveryMenuDetailAdapterContract.OnMenuDetailListener?,
) : BaseViewHolder(MenuDetailItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * Must be assigned before bind reads it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuState: DeliveryMenuDetailAdapter.MENU_STATE

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        // The cast throws if anything else is passed. isHighLight then switches the header to a
        // c_ff364b background with c_ffffff text instead of c_f4f6f8 with c_000000.
        val lopMenuOptionData = `object` as LopMenuOptionData

        (binding as MenuDetailItemBinding).layoutGroup.setBackgroundColor(ContextCompat.getColor(context, if (lopMenuOptionData.isHighLight) R.color.c_ff364b else R.color.c_f4f6f8))
        (binding as MenuDetailItemBinding).tvGroupName.text = lopMenuOptionData.name
        (binding as MenuDetailItemBinding).tvGroupName.setTextColor(ContextCompat.getColor(context, if (lopMenuOptionData.isHighLight) R.color.c_ffffff else R.color.c_000000))

        (binding as MenuDetailItemBinding).tvOptionSelect.hideView()

        // Fetched once per bind and appended directly after each price, with no separator.
        val won: String = context.getString(R.string.won)
        (binding as MenuDetailItemBinding).linearMenu.removeAllViews()

        // tvOptionSelect stays hidden and its text is only read back to build the title. With both
        // counts zero the hint is blank, so the title is just the name; otherwise getSelectionText
        // builds the hint and setStyledText applies it.
        if (lopMenuOptionData.selectCount == 0 && lopMenuOptionData.requiredCount == 0) {
            (binding as MenuDetailItemBinding).tvOptionSelect.text = ""
        } else {
            (binding as MenuDetailItemBinding).tvOptionSelect.setStyledText(
                getSelectionText(
                    lopMenuOptionData.selectCount,
                    lopMenuOptionData.requiredCount,
                    lopMenuOptionData.isHighLight
                )
            )
        }
        (binding as MenuDetailItemBinding).tvGroupName.text = lopMenuOptionData.name + (binding as MenuDetailItemBinding).tvOptionSelect.text

        // Rows are rebuilt after linearMenu was cleared above, one per entry of
        // menuOptionItemList, which is iterated without a null check.
        for ((optionPosition, menuOptionItemData) in lopMenuOptionData.menuOptionItemList.withIndex()) {
            val orderMenuOptionBinding: OrderMenuOptionBinding = OrderMenuOptionBinding.inflate(LayoutInflater.from(context), null, false)
            orderMenuOptionBinding.tvOptionName.text = menuOptionItemData.name

            // Sold-out options show their label, hide the price and dim the name to 30% opacity;
            // the others show the price.
            if (menuOptionItemData.isSoldOut) {
                orderMenuOptionBinding.tvSoldOut.showView()
                orderMenuOptionBinding.tvOptionAmount.hideView()
                orderMenuOptionBinding.tvOptionName.alpha = 0.3f
            } else if (!menuOptionItemData.isSoldOut) {
                orderMenuOptionBinding.tvSoldOut.hideView()
                orderMenuOptionBinding.tvOptionAmount.showView()
                orderMenuOptionBinding.tvOptionName.alpha = 1f
                orderMenuOptionBinding.tvOptionAmount.text = MoneyDateFormatter.formatLongNumber(menuOptionItemData.price) + won
            }

            // In OPEN state a sold-out option is forced unchecked and ignores taps, while an
            // available one reflects isDefaultSelect. In any other state every option is unchecked
            // and inert.
            if (menuState == DeliveryMenuDetailAdapter.MENU_STATE.OPEN) {
                if (menuOptionItemData.isSoldOut) {
                    orderMenuOptionBinding.checkBtn.isChecked = false
                    orderMenuOptionBinding.root.setOnClickListener(null)
                } else {
                    orderMenuOptionBinding.checkBtn.isChecked = menuOptionItemData.isDefaultSelect
                    orderMenuOptionBinding.root.setOnClickListener {
                        // Passes the group's adapter position together with the option's index, so
                        // the listener can locate the exact option.
                        listener?.onCheckClick(true, false, position, optionPosition)
                    }
                }
            } else {
                orderMenuOptionBinding.checkBtn.isChecked = false
                orderMenuOptionBinding.root.setOnClickListener(null)
            }
            (binding as MenuDetailItemBinding).linearMenu.addView(orderMenuOptionBinding.getRoot())
        }
    }

    /**
     * Only a maximum (select > 0, required 0) uses the max string with selectCount. Only a minimum
     * uses the min string with requiredCount. Two different positive counts use min_max with
     * requiredCount then selectCount, so select 3, required 1 gives (1, 3). Any other pair, such
     * as 2 and 2, uses the min string with selectCount. isHighLight swaps in the highlight
     * variants of the min strings only.
     */
    fun getSelectionText(selectCount: Int, requiredCount: Int, isHighLight: Boolean): String {
        val text: String
        if (selectCount > 0 && requiredCount == 0) {
            text = String.format(context.getString(R.string.delivery_menu_detail_option_select_max), selectCount)
        } else if (selectCount == 0 && requiredCount > 0) {
            text = String.format(
                if (isHighLight) context.getString(R.string.delivery_menu_detail_option_select_min_highlight)
                else context.getString(R.string.delivery_menu_detail_option_select_min), requiredCount
            )
        } else if (selectCount > 0 && requiredCount > 0 && selectCount != requiredCount) {
            text = String.format(
                if (isHighLight) context.getString(R.string.delivery_menu_detail_option_select_min_max_highlight)
                else context.getString(R.string.delivery_menu_detail_option_select_min_max), requiredCount, selectCount
            )
        } else {
            text = String.format(
                if (isHighLight) context.getString(R.string.delivery_menu_detail_option_select_min_highlight)
                else context.getString(R.string.delivery_menu_detail_option_select_min), selectCount
            )
        }
        return text
    }
}
