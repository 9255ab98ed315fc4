/*
 * Renders one order from the merchant owner's search results as a list row, and passes row taps to
 * the search screen's listener. bind casts the item to LopOrderResultData, then fills in the order
 * number, the names, the address, the order time, a delivery-type tag and a status tag. It also
 * sets the row's top margin from its position. Every view whose visibility or style depends on the
 * order is set in both directions on each call, because a recycled row still carries whatever the
 * previous order left on it.
 */
package com.dorletec.konamoney.screen.merchantowner.search.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.OwnerSearchListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.merchantowner.search.contract.MOSearchContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.DeliveryRidingStatus
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData

class MOSearchViewHolder(
    viewGroup: ViewGroup,
    private val onSearchListItemClickListener: MOSearchContract.OnSearchListListener
) : BaseViewHolder(
    OwnerSearchListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {

    companion object {
        val TAG: String = MOSearchViewHolder::class.java.simpleName
    }

    /**
     * Expects item to be a LopOrderResultData, and any other type fails the cast. The order id
     * must have at least five characters, since only its last five are shown: an id of
     * "ABC1234567" prints "34567" through the merchant_owner_order_unit format.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val model = item as LopOrderResultData

        // 주문번호 끝 5자리 표시
        (binding as OwnerSearchListBinding).tvOrderNum.text =
            String.format(context.getString(R.string.merchant_owner_order_unit), model.orderId.substring(model.orderId.length-5, model.orderId.length))
        (binding as OwnerSearchListBinding).tvOrderName.text = model.printName
        (binding as OwnerSearchListBinding).tvMerchantName.text = model.placeName

        // An order counts as opened only when its status is OK and the rider has finished the
        // drop. Only then is the detail part of the address masked, while the base address stays
        // readable.
        val opened = model.status == DeliveryOrderStatus.OK && model.delivery.status == DeliveryRidingStatus.DROP_FINISHED
        var address = model.orderer.addr
        // The detail is appended after a space only when present, so an empty detail leaves just
        // the base address; the later trim drops any surrounding whitespace before
        // extractAddressPart.
        if (!model.orderer.addrDetail.isNullOrEmpty())
            address += " ${if (opened) MoneyDateFormatter.maskAll(model.orderer.addrDetail) else model.orderer.addrDetail}"

        // 픽업 예외처리
        if (model.type == LopDeliveryType.PICKUP.type)
            (binding as OwnerSearchListBinding).tvOrderAddr.hide()
        else {
            (binding as OwnerSearchListBinding).tvOrderAddr.show()
            (binding as OwnerSearchListBinding).tvOrderAddr.text = OrderAddrUtil.extractAddressPart(context, address.trim())
        }

        (binding as OwnerSearchListBinding).tvOrderTime.text = KonaDateUtil.formatFullDateTime(model.orderDateTime)

        // Both branches reassign the margin because a recycled view keeps its last row's margin:
        // the first row gets a 20 dp top gap and every other row gets 10 dp.
        if (position == 0) {
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0, CommonUtil.dpToPx(context, 20f), 0, 0)
            itemView.layoutParams = layoutParams
        } else {
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0, CommonUtil.dpToPx(context, 10f), 0, 0)
            itemView.layoutParams = layoutParams
        }

        // 유형 텍스트 값 명시
        (binding as OwnerSearchListBinding).tvTypeTag.hide()
        // The tag was hidden just above, so a type other than pickup or delivery never shows a
        // leftover label; each of those two types sets its own background and text.
        when (model.type) {
            LopDeliveryType.PICKUP.type -> {
                (binding as OwnerSearchListBinding).tvTypeTag.apply {
                    show()
                    setBackgroundResource(R.drawable.rectangle_000000_all_1)
                    text = context.getString(R.string.merchant_owner_type_pickup)
                }
            }

            LopDeliveryType.DELIVERY.type -> {
                (binding as OwnerSearchListBinding).tvTypeTag.apply {
                    show()
                    setBackgroundResource(R.drawable.rectangle_195ddd_all_1)
                    text = context.getString(R.string.merchant_owner_type_delivery)
                }
            }

            else -> {
                (binding as OwnerSearchListBinding).tvTypeTag.hide()
            }
        }

        with((binding as OwnerSearchListBinding)) {
            // OK and CANCEL each set their own label, background and text style, and any other
            // status hides the tag.
            when (model.status) {
                DeliveryOrderStatus.OK -> {
                    tvSearchTag.show()
                    tvSearchTag.text = context.getString(R.string.merchant_owner_search_result_order)
                    tvSearchTag.setBackgroundResource(R.drawable.rectangle_3dc597_all_1)
                    setTextStyle(tvSearchTag, R.style.f_ffffff_12R)
                }

                DeliveryOrderStatus.CANCEL -> {
                    tvSearchTag.show()
                    tvSearchTag.text = context.getString(R.string.merchant_owner_search_result_cancel)
                    tvSearchTag.setBackgroundResource(R.drawable.rectangle_dddddd_all_1)
                    setTextStyle(tvSearchTag, R.style.f_000000_12R)
                }

                else -> {
                    tvSearchTag.hide()
                }
            }
        }

        (binding as OwnerSearchListBinding).root.setOnClickListener {
            // Reports the position given to this bind call, as captured by the lambda.
            onSearchListItemClickListener.onSelect(position)
        }
    }

    /**
     * Uses setTextAppearance(int), which needs API level 23 or later.
     */
    fun setTextStyle(textView: TextView, style: Int) {
        textView.setTextAppearance(style)
    }

}
