/*
 * Binds one LopOrderResultData into a history row. It picks the tag style from the order type,
 * fills in the texts and sets the click handlers again on each bind. Each handler forwards the
 * order's ids and state to the listener.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DeliveryHistoryItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.listener.DeliveryReviewListener
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData

/**
 * One order of the delivery history list. With a null listener the buttons do nothing.
 */
class DeliveryHistoryViewHolder(viewGroup: ViewGroup, private val listener: DeliveryReviewListener?) :
    BaseViewHolder(
        DeliveryHistoryItemBinding.inflate(
            LayoutInflater.from(
                viewGroup.context
            ), viewGroup, false
        )
    ) {
    /**
     * Casts the inflated binding back to its generated type for field access.
     */
    private val itemBinding get() = binding as DeliveryHistoryItemBinding

    override fun bind(obj: Any, position: Int) {
        super.bind(obj, position)
        // The adapter must pass a LopOrderResultData here, or the cast throws.
        val data = obj as LopOrderResultData
        // Computed once and reused for the tag, the reorder call and the merchant call. Any type
        // other than pickup counts as delivery.
        val isDelivery = data.type != LopDeliveryType.PICKUP.type

        // Pickup orders get the pickup tag; every other type is shown as a delivery.
        if (isDelivery) {
            itemBinding.tvTag.setBackgroundResource(R.drawable.rectangle_195ddd_all_4)
            itemBinding.tvTag.text = context.getString(R.string.delivery_list_tab_delivery)
        } else {
            itemBinding.tvTag.setBackgroundResource(R.drawable.rectangle_000000_all_4)
            itemBinding.tvTag.text = context.getString(R.string.delivery_list_tab_pickup)
        }

        itemBinding.tvMerchantName.text = data.placeName
        itemBinding.tvMenu.text = data.printName
        // The raw orderDateTime is formatted by KonaDateUtil.formatSlashDateTime.
        itemBinding.tvDate.text = KonaDateUtil.formatSlashDateTime(data.orderDateTime)

        // Only a completed order can be reviewed.
        itemBinding.btnReview.visibility = if (data.status == DeliveryOrderStatus.OK) View.VISIBLE else View.GONE

        // The handlers are replaced on each bind, so a recycled row acts on the order it shows
        // now.
        itemBinding.btnDetail.setOnClickListener {
            listener?.onDeliveryStatusChange(data.orderId, data.status)
        }
        itemBinding.btnReOrder.setOnClickListener {
            // Passes isDelivery, so the listener knows which kind of order to repeat.
            listener?.onOrderUpdate(data.orderId, data.placeId, isDelivery)
        }
        itemBinding.btnReview.setOnClickListener {
            listener?.onReviewSubmit(data.orderId, data.placeId, data.placeName)
        }
        // The merchant name and its arrow lead to the merchant.
        val toMerchant = View.OnClickListener {
            // Both merchant targets call onReviewConfirm with the order id, the place id and
            // isDelivery.
            listener?.onReviewConfirm(data.orderId, data.placeId, isDelivery)
        }
        itemBinding.tvMerchantName.setOnClickListener(toMerchant)
        itemBinding.ivMerchantArrow.setOnClickListener(toMerchant)
    }
}
