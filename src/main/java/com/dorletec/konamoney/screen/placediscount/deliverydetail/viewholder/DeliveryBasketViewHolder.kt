/*
 * Binds one basket entry: menu name, formatted basket total, option details, a quantity input, a
 * delete button and an age-restriction label. Quantity changes and deletes go to the optional
 * OnBasketListener along with the position passed to bind. The divider lines depend on
 * lastPosition, so setLastPosition must be called before bind for them to show on the right entry.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.ItemDeliveryBasketListBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.CustomAmountInputView
import com.dorletec.konamoney.custom.CustomOrderDetailView
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryBasketAdapterContract
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.DeliveryUnder19Type
import com.dorletec.konaprepaysdk.model.data.LopOrderHistoryData

class DeliveryBasketViewHolder(viewGroup: ViewGroup, private val listener: DeliveryBasketAdapterContract.OnBasketListener?) : BaseViewHolder(
    ItemDeliveryBasketListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    private val tvMenu: CustomTextView by lazy { (binding as ItemDeliveryBasketListBinding).tvMenu }
    private val layoutDetail: CustomOrderDetailView by lazy { (binding as ItemDeliveryBasketListBinding).layoutDetail }
    private val tvTotalAmount: CustomTextView by lazy { (binding as ItemDeliveryBasketListBinding).tvTotalAmount }
    val ivLine: View by lazy { (binding as ItemDeliveryBasketListBinding).ivLine }
    val ivLine2: View by lazy { (binding as ItemDeliveryBasketListBinding).ivLine2 }
    val btnDelete: TextView by lazy { (binding as ItemDeliveryBasketListBinding).btnDelete }
    val amountView: CustomAmountInputView by lazy { (binding as ItemDeliveryBasketListBinding).amountView }
    /**
     * Compared as position + 1 == lastPosition, so it holds the item count, not the last index.
     * With 3 items, setLastPosition(3) shows the lines at position 2. Since position is never
     * negative, the default 0 matches nothing and the lines stay hidden until this is set.
     */
    private var lastPosition = 0

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val order = item as LopOrderHistoryData
        tvMenu.text = order.name
        // Uses totalPriceForBasket, whereas the payment list holder formats totalPrice.
        tvTotalAmount.text = MoneyDateFormatter.formatWonLong(order.totalPriceForBasket).toString()
        // The detail view's own count display is turned off, while the count is still passed to
        // updateOrderItems. The quantity input below shows the count instead.
        layoutDetail.setShowCount(false)
        layoutDetail.updateOrderItems(order.menuHistorySubItemList, order.menuHistoryOptionList, order.count)
        // The last item in the basket shows the lines, every other item hides them
        if(position + 1 == lastPosition) {
            ivLine.show()
            ivLine2.show()
        } else {
            ivLine.hide()
            ivLine2.hide()
        }
        amountView.setAmount(order.count.toLong())
        // Both listeners are replaced on every bind, so a reused holder reports the position from
        // its latest bind, not from an earlier item.
        amountView.setOnAmountChangeListener {
            handleAmountChange(position, it)
        }
        btnDelete.setOnClickListener {
            handleDelete(position, it)
        }

        // Age-restricted label, shown only for items with a known under-19 type
        val tv19 = (binding as ItemDeliveryBasketListBinding).tv19Text
        tv19.visibility = if(order.under19Type == null || order.under19Type == DeliveryUnder19Type.UNKNOWN) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun setLastPosition(position: Int) {
        lastPosition = position
    }

    /**
     * With no listener the change is dropped; nothing is updated locally, and the amount shown
     * stays whatever the input view holds.
     */
    private fun handleAmountChange(position: Int, amount: Long) {
        listener?.onAmountChange(position, amount)
    }

    /**
     * Only the position reaches onDelete; the clicked view is not passed on and nothing is removed
     * here.
     */
    private fun handleDelete(position: Int, item: View) {
        listener?.onDelete(position)
    }
}
