/*
 * Binds one LopOrderResultData into a MerchantWaitItemBinding row for the cancel list. It shows
 * the print and place names, a pickup or delivery type tag, and a custom tag when a memo exists.
 * It also shows the address for non-pickup orders and a formatted time when the delivery has an
 * updated value. For every item the call icon is made invisible and the cancel button and delivery
 * tag are hidden. A tap reports the bound position to the listener given at construction.
 */
package com.dorletec.konamoney.screen.merchantowner.order.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MerchantWaitItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setTextAppearanceCompat
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOCancelListContract
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData

class MOCancelListViewHolder(viewGroup: ViewGroup, onListItemClickListener: MOCancelListContract.OnCancelListListener) :
    BaseViewHolder(MerchantWaitItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * Kept so that each row's click handler can report its position.
     */
    private val listener = onListItemClickListener

    companion object {
        val TAG: String = MOCancelListViewHolder::class.java.simpleName
    }

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        // Callers must pass a LopOrderResultData; any other item type makes this cast throw a
        // ClassCastException.
        val data = item as LopOrderResultData

        (binding as MerchantWaitItemBinding).tvOrderName.text = data.printName
        (binding as MerchantWaitItemBinding).tvMerchantName.text = data.placeName
        // Joins the base address, a space and the masked detail. A null or empty detail leaves the
        // base address on its own.
        var addr = data.orderer.addr
        if (!data.orderer.addrDetail.isNullOrEmpty()) {
            addr = addr + " " + MoneyDateFormatter.maskAll(data.orderer.addrDetail)
        }

        // The tag is hidden before the branches below decide whether to show it.
        val tvType = (binding as MerchantWaitItemBinding).tvTypeTag
        tvType.hide()

        // Compares the raw type string with each LopDeliveryType's type. Pickup and delivery each
        // get their own background and label, and any other value keeps the tag hidden.
        if (data.type == LopDeliveryType.PICKUP.type) {
            (binding as MerchantWaitItemBinding).tvTypeTag.show()
            (binding as MerchantWaitItemBinding).tvTypeTag.setBackgroundResource(R.drawable.rectangle_000000_all_1)
            (binding as MerchantWaitItemBinding).tvTypeTag.text = (binding as MerchantWaitItemBinding).tvTypeTag.context.getString(R.string.merchant_owner_type_pickup)
            (binding as MerchantWaitItemBinding).tvTypeTag.setTextAppearanceCompat(R.style.f_ffffff_12R)
        } else if (data.type == LopDeliveryType.DELIVERY.type) {
            (binding as MerchantWaitItemBinding).tvTypeTag.show()
            (binding as MerchantWaitItemBinding).tvTypeTag.setBackgroundResource(R.drawable.rectangle_195ddd_all_1)
            (binding as MerchantWaitItemBinding).tvTypeTag.text = (binding as MerchantWaitItemBinding).tvTypeTag.context.getString(R.string.merchant_owner_type_delivery)
            (binding as MerchantWaitItemBinding).tvTypeTag.setTextAppearanceCompat(R.style.f_ffffff_12R)
        } else {
            (binding as MerchantWaitItemBinding).tvTypeTag.hide()
        }

        // Without a type tag, the delivery tag moves to the start of the row.
        if ((binding as MerchantWaitItemBinding).tvTypeTag.visibility == View.GONE) {
            val params = (binding as MerchantWaitItemBinding).tvDeliveryTag.layoutParams as ConstraintLayout.LayoutParams
            // Sets the left, top and right margins to zero and keeps the existing bottom margin.
            params.setMargins(0, 0, 0, params.bottomMargin)
            // The start margin is stored apart from the left margin, so it is cleared as well, or
            // the tag would still be offset.
            params.marginStart = 0
            (binding as MerchantWaitItemBinding).tvDeliveryTag.layoutParams = params
        }

        // A non-empty memo shows the custom-order tag; a null or empty memo hides it.
        if (!TextUtils.isEmpty(data.memo)) {
            (binding as MerchantWaitItemBinding).tvCustomTag.text = context.getString(R.string.merchant_owner_delivery_custom_order)
            (binding as MerchantWaitItemBinding).tvCustomTag.show()
        } else {
            (binding as MerchantWaitItemBinding).tvCustomTag.hide()
        }

        (binding as MerchantWaitItemBinding).ivCall.invisible()
        // Pickup orders show no address. Any other type needs a non-null addr, because the !!
        // throws a NullPointerException on null. Only the part that OrderAddrUtil extracts from
        // the trimmed text is shown.
        if (data.type == LopDeliveryType.PICKUP.type) {
            (binding as MerchantWaitItemBinding).tvOrderAddr.hide()
        } else {
            (binding as MerchantWaitItemBinding).tvOrderAddr.show()
            (binding as MerchantWaitItemBinding).tvOrderAddr.text = OrderAddrUtil.extractAddressPart(context, addr!!.trim())
        }

        (binding as MerchantWaitItemBinding).tvCancel.hide()

        // Shows the delivery's updated value, formatted with the
        // merchant_owner_delivery_list_complete_time string. A null or empty value hides the line.
        if (data.delivery.updated.isNullOrEmpty()) {
            (binding as MerchantWaitItemBinding).tvCancelCount.hide()
        } else {
            (binding as MerchantWaitItemBinding).tvCancelCount.show()
            (binding as MerchantWaitItemBinding).tvCancelCount.text = KonaDateUtil.formatCompactTimestamp(
                context.getString(R.string.merchant_owner_delivery_list_complete_time),
                data.delivery.updated
            )
        }


        (binding as MerchantWaitItemBinding).tvDeliveryTag.hide()

        (binding as MerchantWaitItemBinding).root.setOnClickListener {
            // Uses the position passed to bind, which the lambda captures, and not a position
            // looked up at click time.
            listener.onSelect(position)
        }
    }

}
