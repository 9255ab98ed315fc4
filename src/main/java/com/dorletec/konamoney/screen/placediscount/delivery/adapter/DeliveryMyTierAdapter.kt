/*
 * Shows tier benefit coupons in a RecyclerView where every row is the same coupon holder. Callers
 * load rows with addItems, which replaces the list, and then call notifyDataAll to redraw all
 * rows. Each holder receives the whole list and its own position.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorletec.konamoney.screen.placediscount.delivery.my.contract.DeliveryMyTierContract
import com.dorletec.konamoney.screen.placediscount.delivery.my.viewholder.DeliveryLankBenefitCouponViewHolder

class DeliveryMyTierAdapter(
    private val mListener: DeliveryMyTierContract.Listener
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), DeliveryMyTierContract.Model {

    /**
     * Entries are untyped, so nothing checks their type when the list is filled.
     */
    private val items = ArrayList<Any>()

    override fun addItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DeliveryLankBenefitCouponViewHolder -> { holder.bind(items, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType is ignored, so every row is this holder type, which is the only case
        // onBindViewHolder binds.
        return DeliveryLankBenefitCouponViewHolder(parent, mListener)
    }
}
