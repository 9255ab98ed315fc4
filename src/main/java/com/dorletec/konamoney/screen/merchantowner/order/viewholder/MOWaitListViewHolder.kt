/*
 * Binds one order record into a merchant wait item row of the waiting list. It shares the
 * order-list row's layout but always hides the delivery-status tag and shows a call icon only for
 * held orders. bind fills names, the custom-order and type tags, the address (left out for
 * pickup), a top margin that depends on the position, and the tap callback. updateCancelTime then
 * rewrites only the countdown text and its style.
 */
package com.dorletec.konamoney.screen.merchantowner.order.viewholder

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.MerchantWaitItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOWaitListContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.enums.DeliveryOrderDetailStatus
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData

/**
 * Inflates the row without attaching it, because RecyclerView attaches item views itself.
 */
class MOWaitListViewHolder(
    viewGroup: ViewGroup,
    private val listener: MOWaitListContract.OnWaitListListener
) : BaseViewHolder(
    MerchantWaitItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    companion object {
        val TAG: String = MOWaitListViewHolder::class.java.simpleName
    }

    var countDownTimer: CountDownTimer? = null

    /**
     * obj must be a LopOrderResultData or the cast throws; each view's visibility and style is set
     * explicitly, so a recycled row keeps nothing from the previous order.
     */
    override fun bind(obj: Any, position: Int) {
        super.bind(obj, position)
        obj as LopOrderResultData


        (binding as MerchantWaitItemBinding).tvOrderName.text = obj.printName
        (binding as MerchantWaitItemBinding).tvMerchantName.text = obj.placeName

        // Adds the detail after one space only when it is non-empty, so "12 Main St" plus "3F"
        // gives "12 Main St 3F".
        var orderAddr = obj.orderer.addr
        if (!obj.orderer.addrDetail.isNullOrEmpty()) {
            orderAddr += " " + obj.orderer.addrDetail
        }

        if (!TextUtils.isEmpty(obj.memo)) {
            (binding as MerchantWaitItemBinding).tvCustomTag.text =
                context.getString(R.string.merchant_owner_delivery_custom_order)
            (binding as MerchantWaitItemBinding).tvCustomTag.show()
        } else {
            (binding as MerchantWaitItemBinding).tvCustomTag.hide()
        }

        (binding as MerchantWaitItemBinding).tvTypeTag.hide()
        when {
            obj.type == LopDeliveryType.PICKUP.type -> {
                (binding as MerchantWaitItemBinding).tvTypeTag.show()
                (binding as MerchantWaitItemBinding).tvTypeTag.setBackgroundResource(R.drawable.rectangle_000000_all_1)
                (binding as MerchantWaitItemBinding).tvTypeTag.text = (binding as MerchantWaitItemBinding).tvTypeTag.context.getString(R.string.merchant_owner_type_pickup)
                setTextStyle((binding as MerchantWaitItemBinding).tvTypeTag, R.style.f_ffffff_12R)
            }

            obj.type == LopDeliveryType.DELIVERY.type -> {
                (binding as MerchantWaitItemBinding).tvTypeTag.show()
                (binding as MerchantWaitItemBinding).tvTypeTag.setBackgroundResource(R.drawable.rectangle_195ddd_all_1)
                (binding as MerchantWaitItemBinding).tvTypeTag.text = (binding as MerchantWaitItemBinding).tvTypeTag.context.getString(R.string.merchant_owner_type_delivery)
                setTextStyle((binding as MerchantWaitItemBinding).tvTypeTag, R.style.f_ffffff_12R)
            }

            else -> {
                (binding as MerchantWaitItemBinding).tvTypeTag.hide()
            }
        }

        // Runs after the type-tag block because it reads the visibility set there. With the type
        // tag gone, the delivery tag's left, top, right and start margins are zeroed and its
        // bottom margin is kept. The delivery tag is then hidden in every case.
        if ((binding as MerchantWaitItemBinding).tvTypeTag.visibility == View.GONE) {
            val layoutParams = (binding as MerchantWaitItemBinding).tvDeliveryTag.layoutParams as ConstraintLayout.LayoutParams
            val defaultMargin = layoutParams.bottomMargin

            layoutParams.setMargins(0, 0, 0, defaultMargin)
            layoutParams.marginStart = 0
            (binding as MerchantWaitItemBinding).tvDeliveryTag.layoutParams = layoutParams
        }
        (binding as MerchantWaitItemBinding).tvDeliveryTag.hide()

        // Pickup orders hide the address; other types need the joined address to be non-null for
        // the !!, and show the trimmed part that OrderAddrUtil.extractAddressPart returns.
        if(obj.type == LopDeliveryType.PICKUP.type) (binding as MerchantWaitItemBinding).tvOrderAddr.hide() else{
            (binding as MerchantWaitItemBinding).tvOrderAddr.show()
            (binding as MerchantWaitItemBinding).tvOrderAddr.text = OrderAddrUtil.extractAddressPart(context, orderAddr!!.trim())
        }

        // Both branches set the margin, so a recycled row never keeps the other value: the first
        // row gets a 20dp top gap and every later row 10dp, converted by CommonUtil.dpToPx and
        // assigned back so the change takes effect.
        if (position == 0) {
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0, CommonUtil.dpToPx(context, 20f), 0, 0)
            itemView.layoutParams = layoutParams
        } else {
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0, CommonUtil.dpToPx(context, 10f), 0, 0)
            itemView.layoutParams = layoutParams
        }

        // The call icon appears only when statusDetails is HOLD, and it is made invisible in every
        // other case.
        if (obj.statusDetails == DeliveryOrderDetailStatus.HOLD) {
            (binding as MerchantWaitItemBinding).ivCall.show()
        } else {
            (binding as MerchantWaitItemBinding).ivCall.invisible()
        }

        (binding as MerchantWaitItemBinding).root.setOnClickListener {
            // Passes the position given to this bind to the listener.
            listener.onSelect(position)
        }
    }

    /**
     * Shows minutes and seconds while minute is non-zero and seconds alone once it is zero. For
     * example (2, 5) uses the min-unit format in f_000000_24B, (0, 30) the sec-unit format in the
     * same style, and (0, 0) the sec-unit format in f_ff364b_24B.
     */
    fun updateCancelTime(minute: Int, second: Int) {
        if (minute != 0) {
            setTextStyle((binding as MerchantWaitItemBinding).tvCancelCount, R.style.f_000000_24B)
            (binding as MerchantWaitItemBinding).tvCancelCount.text =
                String.format(
                    context.getString(R.string.merchant_owner_delivery_list_cancel_min_unit),
                    minute,
                    second
                )
        } else {
            (binding as MerchantWaitItemBinding).tvCancelCount.text = String.format(
                context.getString(R.string.merchant_owner_delivery_list_cancel_sec_unit),
                second
            )
            // minute is already 0 in this branch, so second alone decides the style.
            if (minute == 0 && second == 0) {
                setTextStyle((binding as MerchantWaitItemBinding).tvCancelCount, R.style.f_ff364b_24B)
            } else {
                setTextStyle((binding as MerchantWaitItemBinding).tvCancelCount, R.style.f_000000_24B)
            }
        }
    }
}
