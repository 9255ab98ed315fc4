/*
 * Binds one order record into a merchant wait item row of the order list. It fills the order and
 * place names, an optional custom-order tag, the address (left out for pickup), a pickup or
 * delivery type tag and a delivery-status tag whose text and background follow the riding status.
 * The holder keeps a copy of the delivery tag's inflated layout params, so a later bind can put
 * back margins that an earlier bind of the same recycled row zeroed. updateCancelCount rewrites
 * only the countdown text and its style, and a tap reports the bound position to the list
 * listener.
 */
package com.dorletec.konamoney.screen.merchantowner.order.viewholder

import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MerchantWaitItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOOrderListContract
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.enums.DeliveryResultType
import com.dorletec.konaprepaysdk.enums.DeliveryRidingStatus
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData

/**
 * Inflates the row without attaching it to the parent, because RecyclerView attaches item views
 * itself; every view access below casts the base binding back to MerchantWaitItemBinding.
 */
class MOOrderListViewHolder(
    viewGroup: ViewGroup,
    private val listener: MOOrderListContract.OnOrderListListener
) : BaseViewHolder(
    MerchantWaitItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    companion object {
        val TAG: String = MOOrderListViewHolder::class.java.simpleName
    }

    var countDownTimer: CountDownTimer? = null

    /**
     * Copied once at construction, before any bind touches tvDeliveryTag, so it holds the inflated
     * left, top, right and start margins; it is a new LayoutParams object, so in-place edits of
     * the view's params later do not reach it.
     */
    private val defaultDeliveryTagParams = ConstraintLayout.LayoutParams(
        (binding as MerchantWaitItemBinding).tvDeliveryTag.layoutParams as ConstraintLayout.LayoutParams
    )

    /**
     * Sets every tag's visibility and style on each call because the holder is recycled, so
     * nothing from the previous order is carried into this row; obj must be a LopOrderResultData
     * or the cast below throws ClassCastException.
     */
    override fun bind(obj: Any, position: Int) {
        super.bind(obj, position)
        obj as LopOrderResultData


        (binding as MerchantWaitItemBinding).tvOrderName.text = obj.printName
        (binding as MerchantWaitItemBinding).tvMerchantName.text = obj.placeName

        // Joins the base address and the detail with one space only when a detail exists; for
        // example "12 Main St" and "3F" give "12 Main St 3F", while a null or empty detail leaves
        // addr as it is.
        var orderAddr = obj.orderer.addr
        if (!obj.orderer.addrDetail.isNullOrEmpty()) {
            orderAddr += " " + obj.orderer.addrDetail
        }

        // The custom-order tag depends only on whether memo is non-empty, and it shows a fixed
        // label rather than the memo text.
        if (!TextUtils.isEmpty(obj.memo)) {
            (binding as MerchantWaitItemBinding).tvCustomTag.text =
                context.getString(R.string.merchant_owner_delivery_custom_order)
            (binding as MerchantWaitItemBinding).tvCustomTag.show()
        } else {
            (binding as MerchantWaitItemBinding).tvCustomTag.hide()
        }
        (binding as MerchantWaitItemBinding).tvCancel.text = context.getString(R.string.merchant_owner_delivery_list_complete)

        // Pickup orders show no address; for any other type the joined address must be non-null
        // for the !!, and it is trimmed before OrderAddrUtil.extractAddressPart picks the part to
        // show.
        if(obj.type == LopDeliveryType.PICKUP.type) (binding as MerchantWaitItemBinding).tvOrderAddr.hide() else{
            (binding as MerchantWaitItemBinding).tvOrderAddr.show()
            (binding as MerchantWaitItemBinding).tvOrderAddr.text = OrderAddrUtil.extractAddressPart(context, orderAddr!!.trim())
        }

        (binding as MerchantWaitItemBinding).tvTypeTag.hide()
        // The tag is hidden first and only a matching branch shows it, so an unknown type leaves
        // it hidden.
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

        // Has to run after the type-tag block because it reads the visibility that block just set.
        // With the type tag gone, the delivery tag's left, top, right and start margins are zeroed
        // and only its current bottom margin is kept. Otherwise those margins come back from
        // defaultDeliveryTagParams. The params are edited in place and assigned back so the view
        // lays out again.
        if ((binding as MerchantWaitItemBinding).tvTypeTag.visibility == View.GONE) {
            val layoutParams = (binding as MerchantWaitItemBinding).tvDeliveryTag.layoutParams as ConstraintLayout.LayoutParams
            val defaultMargin = layoutParams.bottomMargin

            layoutParams.setMargins(0, 0, 0, defaultMargin)
            layoutParams.marginStart = 0
            (binding as MerchantWaitItemBinding).tvDeliveryTag.layoutParams = layoutParams
        } else {
            val layoutParams = (binding as MerchantWaitItemBinding).tvDeliveryTag.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                defaultDeliveryTagParams.leftMargin,
                defaultDeliveryTagParams.topMargin,
                defaultDeliveryTagParams.rightMargin,
                layoutParams.bottomMargin
            )
            layoutParams.marginStart = defaultDeliveryTagParams.marginStart
            (binding as MerchantWaitItemBinding).tvDeliveryTag.layoutParams = layoutParams
        }

        // Every branch shows the delivery tag. CANCELED uses the ff4155 drawable, any status not
        // listed gets the 3dc597 drawable with the accept text, and the rest use the 195ddd
        // drawable.
        when (obj.delivery.status) {
            DeliveryRidingStatus.REGISTERED -> {
                (binding as MerchantWaitItemBinding).tvDeliveryTag.show()
                (binding as MerchantWaitItemBinding).tvDeliveryTag.setBackgroundResource(R.drawable.rectangle_195ddd_all_1)
                (binding as MerchantWaitItemBinding).tvDeliveryTag.text =
                    if (obj.type == LopDeliveryType.PICKUP.type) (binding as MerchantWaitItemBinding).tvDeliveryTag.context.getString(R.string.merchant_owner_delivery_status_registered_pickup) else {
                        // A non-pickup REGISTERED order takes the direct-delivery text when its
                        // delivery type is MANUAL and the plain registered text otherwise, while a
                        // pickup order takes the pickup text whatever its delivery type.
                        if (obj.delivery.type == DeliveryResultType.MANUAL) {
                            (binding as MerchantWaitItemBinding).tvDeliveryTag.context.getString(R.string.merchant_owner_delivery_status_direct)
                        } else {
                            (binding as MerchantWaitItemBinding).tvDeliveryTag.context.getString(R.string.merchant_owner_delivery_status_registered)
                        }
                    }
                setTextStyle((binding as MerchantWaitItemBinding).tvDeliveryTag, R.style.f_ffffff_12R)
            }

            DeliveryRidingStatus.CANCELED -> {
                (binding as MerchantWaitItemBinding).tvDeliveryTag.show()
                (binding as MerchantWaitItemBinding).tvDeliveryTag.setBackgroundResource(R.drawable.rectangle_ff4155_all_1)
                (binding as MerchantWaitItemBinding).tvDeliveryTag.text =
                    (binding as MerchantWaitItemBinding).tvDeliveryTag.context.getString(R.string.merchant_owner_delivery_status_cancel)
                setTextStyle((binding as MerchantWaitItemBinding).tvDeliveryTag, R.style.f_ffffff_12R)
            }

            DeliveryRidingStatus.ALLOCATED -> {
                (binding as MerchantWaitItemBinding).tvDeliveryTag.show()
                (binding as MerchantWaitItemBinding).tvDeliveryTag.setBackgroundResource(R.drawable.rectangle_195ddd_all_1)
                (binding as MerchantWaitItemBinding).tvDeliveryTag.text =
                    (binding as MerchantWaitItemBinding).tvDeliveryTag.context.getString(R.string.merchant_owner_delivery_status_allocated)
                setTextStyle((binding as MerchantWaitItemBinding).tvDeliveryTag, R.style.f_ffffff_12R)
            }

            DeliveryRidingStatus.ALLOCATION_CHANGED -> {
                (binding as MerchantWaitItemBinding).tvDeliveryTag.show()
                (binding as MerchantWaitItemBinding).tvDeliveryTag.setBackgroundResource(R.drawable.rectangle_195ddd_all_1)
                (binding as MerchantWaitItemBinding).tvDeliveryTag.text =
                    (binding as MerchantWaitItemBinding).tvDeliveryTag.context.getString(R.string.merchant_owner_delivery_status_allocation_change)
                setTextStyle((binding as MerchantWaitItemBinding).tvDeliveryTag, R.style.f_ffffff_12R)
            }

            DeliveryRidingStatus.PICKUP_FINISHED -> {
                (binding as MerchantWaitItemBinding).tvDeliveryTag.show()
                (binding as MerchantWaitItemBinding).tvDeliveryTag.setBackgroundResource(R.drawable.rectangle_195ddd_all_1)
                (binding as MerchantWaitItemBinding).tvDeliveryTag.text =
                    (binding as MerchantWaitItemBinding).tvDeliveryTag.context.getString(R.string.merchant_owner_delivery_status_pickup_finished)
                setTextStyle((binding as MerchantWaitItemBinding).tvDeliveryTag, R.style.f_ffffff_12R)
            }

            DeliveryRidingStatus.DROP_FINISHED -> {
                (binding as MerchantWaitItemBinding).tvDeliveryTag.show()
                (binding as MerchantWaitItemBinding).tvDeliveryTag.setBackgroundResource(R.drawable.rectangle_195ddd_all_1)
                (binding as MerchantWaitItemBinding).tvDeliveryTag.text =
                    (binding as MerchantWaitItemBinding).tvDeliveryTag.context.getString(R.string.merchant_owner_delivery_status_drop_finished)
                setTextStyle((binding as MerchantWaitItemBinding).tvDeliveryTag, R.style.f_ffffff_12R)
            }

            else -> {
                (binding as MerchantWaitItemBinding).tvDeliveryTag.show()
                (binding as MerchantWaitItemBinding).tvDeliveryTag.setBackgroundResource(R.drawable.rectangle_3dc597_all_1)
                (binding as MerchantWaitItemBinding).tvDeliveryTag.text =
                    (binding as MerchantWaitItemBinding).tvDeliveryTag.context.getString(R.string.merchant_owner_status_accept)
                // setTextColor comes after the style call, so its color is the last one applied to
                // the tag in this branch.
                setTextStyle((binding as MerchantWaitItemBinding).tvDeliveryTag, R.style.f_ffffff_12R)
                (binding as MerchantWaitItemBinding).tvDeliveryTag.setTextColor(Color.parseColor("#fefefe"))
            }
        }

        (binding as MerchantWaitItemBinding).root.setOnClickListener {
            // Passes the position given to this bind, not the adapter's current position.
            listener.onSelect(position)
        }
    }

    /**
     * Changes only tvCancelCount and needs no rebind; acceptMin fills the format argument. For
     * example 3 gives the f_000000_24B style, and 0 switches to f_ff364b_24B.
     */
    fun updateCancelCount(acceptMin: Int) {
        (binding as MerchantWaitItemBinding).tvCancelCount.text =
            String.format(
                context.getString(R.string.merchant_owner_delivery_list_complete_min),
                acceptMin
            )

        if (acceptMin == 0) {
            setTextStyle((binding as MerchantWaitItemBinding).tvCancelCount, R.style.f_ff364b_24B)
        } else {
            setTextStyle((binding as MerchantWaitItemBinding).tvCancelCount, R.style.f_000000_24B)
        }
    }

}
