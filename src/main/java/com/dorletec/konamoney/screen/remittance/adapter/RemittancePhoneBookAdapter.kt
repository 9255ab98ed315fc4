/*
 * Backs a RecyclerView list of PhoneBookData rows with single selection: addItems replaces the
 * list, select marks one row and redraws, and each row's PhoneBookViewHolder receives the shared
 * OnClickListener.
 */
package com.dorletec.konamoney.screen.remittance.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.PhoneBookData
import com.dorletec.konamoney.screen.remittance.adapter.viewholder.PhoneBookViewHolder

class RemittancePhoneBookAdapter(private val clickListener: OnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<PhoneBookData>()

    /**
     * Clears every flag before setting one, so at most one row stays selected. The position must
     * be inside items or indexing throws. The full notifyDataSetChanged redraws both the old and
     * the new row.
     */
    fun select(position: Int) {
        items.forEach {
            it.isSelected = false
        }
        items[position].isSelected = true
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents without notifying the adapter, so the visible list changes only after
     * a later notify, such as the one in select.
     */
    fun addItems(data: List<PhoneBookData>) {
        items.clear()
        items.addAll(data)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhoneBookViewHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhoneBookViewHolder(parent, clickListener)
    }

    interface OnClickListener {
        fun onClicked(position: Int)
    }
}
