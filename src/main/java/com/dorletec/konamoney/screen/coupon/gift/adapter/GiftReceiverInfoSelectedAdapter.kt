/*
 * Shows a list of phone book entries, binding each one and its position into a
 * GiftReceiverInfoSelectedHolder that also holds the selection listener.
 */
package com.dorletec.konamoney.screen.coupon.gift.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.PhoneBookData
import com.dorletec.konamoney.screen.coupon.gift.viewholder.GiftReceiverInfoSelectedHolder

class GiftReceiverInfoSelectedAdapter(private val listener: OnGiftReceiverInfoSelectedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<PhoneBookData>()

    /**
     * Appends to the current entries without clearing them first and without notifying the
     * RecyclerView, so repeated calls accumulate entries and the caller must trigger the refresh.
     */
    fun addItems(list: List<PhoneBookData>) {
        items.addAll(list)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GiftReceiverInfoSelectedHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GiftReceiverInfoSelectedHolder(parent, listener)
    }

    interface OnGiftReceiverInfoSelectedListener {
        /**
         * The position is an adapter index into the entries passed to addItems.
         */
        fun onSelect(position: Int)
    }
}
