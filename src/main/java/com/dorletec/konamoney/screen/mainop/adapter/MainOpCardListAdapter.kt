/*
 * Feeds a RecyclerView a list with one prepaid card detail first, followed by the external cards,
 * and every row uses one summary view holder. updateData swaps both sources at once and redraws
 * every row. onBindViewHolder subtracts one from the position to find each row's source.
 */
package com.dorletec.konamoney.screen.mainop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpCardSummaryViewHolder
import com.dorletec.konaprepaysdk.model.data.ExtCardInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainOpCardListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list. updateData clears and refills it in place, so later changes to
     * the caller's list do not reach it.
     */
    private var items: MutableList<ExtCardInfoData> = mutableListOf()

    /**
     * Starts as a default-constructed detail, so row 0 can bind before updateData is ever called.
     */
    private var cardDetailInfo = PrepaidCardDetailInfoData()

    /**
     * With an empty list the count is still 1, so only the detail row shows.
     */
    fun updateData(list: List<ExtCardInfoData>, prepaidCardDetailInfoData: PrepaidCardDetailInfoData) {
        items.clear()
        items.addAll(list)
        cardDetailInfo = prepaidCardDetailInfoData
        notifyDataSetChanged()
    }

    // 첫 항목은 cardDetailInfo, 나머지는 items
    override fun getItemCount(): Int = items.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds MainOpCardSummaryViewHolder. Any
        // other holder type would throw ClassCastException.
        val viewHolder = holder as MainOpCardSummaryViewHolder
        if (position == 0) {
            viewHolder.bindWithCheckFlag(cardDetailInfo, 0, false)
        } else {
            // Position 3 binds items[2] with index 2. The detail row also passes index 0, the same
            // as items[0], so the flag (false for the detail, true for items) is what tells them
            // apart.
            viewHolder.bindWithCheckFlag(items[position - 1], position - 1, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MainOpCardSummaryViewHolder(parent)
    }
}
