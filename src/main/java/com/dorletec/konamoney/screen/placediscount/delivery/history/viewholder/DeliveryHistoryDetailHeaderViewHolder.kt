/*
 * Fills the header row of an order detail list from a LopOrderResultDetailData, cast from the
 * bound object, so the adapter must only give this holder that type. Pickup orders get a dark tag,
 * a sequence label and a visible map button whose taps go to the optional contract listener. Other
 * orders get a blue tag, and the sequence label and map button are gone.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemDeliveryHistoryDetailHeaderBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.history.contract.DeliveryHistoryDetailContract
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData

class DeliveryHistoryDetailHeaderViewHolder(viewGroup: ViewGroup, val listener: DeliveryHistoryDetailContract.OnClickListener?) :
    BaseViewHolder(
        ItemDeliveryHistoryDetailHeaderBinding.inflate(
            LayoutInflater.from(
                viewGroup.context
            ), viewGroup, false
        )
    ) {
    private val tvDate by lazy { (binding as ItemDeliveryHistoryDetailHeaderBinding).tvDate }
    val tvMerchantName by lazy { (binding as ItemDeliveryHistoryDetailHeaderBinding).tvMerchantName }
    private val tvMenu by lazy { (binding as ItemDeliveryHistoryDetailHeaderBinding).tvMenu }
    val tvOrderNumber by lazy { (binding as ItemDeliveryHistoryDetailHeaderBinding).tvOrderNumber }
    val tvTag by lazy { (binding as ItemDeliveryHistoryDetailHeaderBinding).tvTag }
    val tvOrderNumberSeq by lazy { (binding as ItemDeliveryHistoryDetailHeaderBinding).tvOrderNumberSeq }
    val tvMapBtn by lazy { (binding as ItemDeliveryHistoryDetailHeaderBinding).tvMapBtn }

    override fun bind(obj: Any, position: Int) {
        super.bind(obj, position)
        val data = obj as LopOrderResultDetailData

        // Only a type equal to the pickup enum's code takes this branch; any other value, an
        // unknown code included, is shown as delivery.
        if(data.type == LopDeliveryType.PICKUP.type) {
            tvTag.setBackgroundResource(R.drawable.rectangle_000000_all_4)
            tvTag.text = context.getString(R.string.delivery_list_tab_pickup)
            tvOrderNumberSeq.text = String.format(context.getString(R.string.delivery_history_order_seq), data.seq)
            tvOrderNumberSeq.show()
            tvMapBtn.show()
        } else {
            tvTag.setBackgroundResource(R.drawable.rectangle_195ddd_all_4)
            tvTag.text = context.getString(R.string.delivery_list_tab_delivery)
            // Each branch sets the tag, sequence label and map button itself, so the row's state
            // depends only on the current data and not on what an earlier bind left.
            tvOrderNumberSeq.visibility = View.GONE
            tvMapBtn.visibility = View.GONE
        }

        tvMerchantName.text = data.placeName
        tvMenu.text = data.printName
        tvDate.text = context.getString(R.string.delivery_history_order_date) + " " + KonaDateUtil.formatSlashDateTime(data.orderDateTime)
        // An agency order id wins when it is non-null and non-empty: with agencyOrderId "A1" the
        // text is the alias label plus " A1", while null or "" falls back to the plain label plus
        // orderId.
        tvOrderNumber.text = if (!data.agencyOrderId.isNullOrEmpty()) {
            context.getString(R.string.delivery_history_detail_order_number_alias) + " " + data.agencyOrderId
        } else {
            context.getString(R.string.delivery_history_detail_order_number) + " " + data.orderId
        }

        // The handler is set on every bind, but the button is visible only on pickup rows; with a
        // null listener a tap does nothing.
        tvMapBtn.setOnClickListener {
            listener?.onMapBtn()
        }
    }
}
