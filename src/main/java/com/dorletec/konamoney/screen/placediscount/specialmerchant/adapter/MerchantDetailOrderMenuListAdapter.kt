/*
 * Shows order menu entries in a RecyclerView with one OrderMenuViewHolder per element, reading the
 * given list directly on every bind.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.MerchantDetailOrderMenuListData
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.OrderMenuViewHolder

class MerchantDetailOrderMenuListAdapter(
    val data :List<MerchantDetailOrderMenuListData>,
    val compact :Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderMenuViewHolder).bind(data.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every holder gets the same compact flag fixed at construction, so switching layout needs
        // a new adapter.
        return OrderMenuViewHolder(parent, compact)
    }
}
