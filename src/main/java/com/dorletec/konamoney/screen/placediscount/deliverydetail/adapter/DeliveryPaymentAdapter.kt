/*
 * Shows one DeliveryPaymentViewHolder row per entry in the pickup order's menuHistoryList.
 * setPickupOrderData only stores the reference, and notifyDataAll redraws the list. With no order
 * set, or a null list, the count is zero and nothing is bound. The holders get no listener, so
 * these rows raise no callbacks through this adapter.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.placediscount.delivery.history.adapter.DeliveryHistoryDetailAdapter
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryPaymentAdapterContract
import com.dorletec.konamoney.screen.placediscount.deliverydetail.viewholder.DeliveryPaymentViewHolder
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData

class DeliveryPaymentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DeliveryPaymentAdapterContract.Model,
    DeliveryPaymentAdapterContract.View {
    private var pickupOrderData: DeliveryPickupOrderData? = null

    companion object {
        val TAG = DeliveryHistoryDetailAdapter::class.java.simpleName
    }

    /**
     * Does not notify RecyclerView, so the caller has to call notifyDataAll afterwards.
     */
    fun setPickupOrderData(data: DeliveryPickupOrderData) {
        pickupOrderData = data
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return if (pickupOrderData != null && pickupOrderData!!.menuHistoryList != null) {
            pickupOrderData!!.menuHistoryList!!.size
        } else 0
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is a DeliveryPaymentViewHolder because onCreateViewHolder builds no other
        // type.
        val viewHolder = holder as DeliveryPaymentViewHolder

        pickupOrderData?.menuHistoryList?.get(position)?.let { basket ->
            viewHolder.apply {
                // Passes the row count rather than the last index, so for four items the holder
                // receives 4.
                setLastPosition(itemCount)
                bind(basket, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryPaymentViewHolder(parent)
    }
}
