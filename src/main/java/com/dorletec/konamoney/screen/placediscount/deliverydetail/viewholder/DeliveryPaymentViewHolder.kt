/*
 * Binds one read-only order line for a payment summary: menu name, formatted totalPrice and option
 * details. A divider is shown only on the entry that lastPosition marks. Unlike the basket holder,
 * it registers no listeners and does not change the detail view's count display.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PaymentListBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.CustomOrderDetailView
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopOrderHistoryData

class DeliveryPaymentViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    PaymentListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {

    private val tvMenu: CustomTextView by lazy { (binding as PaymentListBinding).menuText }
    private val layoutDetail: CustomOrderDetailView by lazy { (binding as PaymentListBinding).detailLayout }
    private val tvTotalAmount: CustomTextView by lazy { (binding as PaymentListBinding).totalAmountText }

    private val ivLine: View by lazy { (binding as PaymentListBinding).divider }

    /**
     * Holds the item count, not the last index: bind shows the divider where position + 1 equals
     * it. For 4 items, setLastPosition(4) marks position 3, and the default 0 matches no position.
     */
    private var lastPosition = 0

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val order = item as LopOrderHistoryData
        tvMenu.text = order.name
        tvTotalAmount.text = MoneyDateFormatter.formatWonLong(order.totalPrice).toString()
        layoutDetail.updateOrderItems(order.menuHistorySubItemList, order.menuHistoryOptionList, order.count)

        // Only the last item shows the line
        if(position + 1 == lastPosition) {
            ivLine.show()
        } else {
            ivLine.hide()
        }
    }
    fun setLastPosition(position: Int) {
        lastPosition = position
    }
}
