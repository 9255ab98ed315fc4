/*
 * Shows menu option entries in a RecyclerView, one row per element of data, each drawn by a
 * MenuOptionViewHolder. The list is read directly, so after changing data the owner has to send
 * the matching notify call itself.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.MerchantDetailMenuOptionsData
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.MenuOptionViewHolder

class MerchantDetailMenuOptionsAdapter(
    val data :ArrayList<MerchantDetailMenuOptionsData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The cast holds because onCreateViewHolder builds only MenuOptionViewHolder, whatever the
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenuOptionViewHolder).bind(data.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MenuOptionViewHolder(parent)
    }
}
