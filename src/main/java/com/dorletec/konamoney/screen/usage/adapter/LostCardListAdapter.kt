/*
 * Shows a list of LostCardData rows through a ListAdapter. The adapter diffs each submitted list
 * itself using the shared diffUtil callback, then creates and binds one LostCardListViewHolder per
 * row.
 */
package com.dorletec.konamoney.screen.usage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.usage.viewholder.LostCardListViewHolder
import com.dorletec.konaprepaysdk.model.data.LostCardData

class LostCardListAdapter :
    ListAdapter<LostCardData, RecyclerView.ViewHolder>(diffUtil) {

    companion object {
        /**
         * Two rows with equal par values count as the same card, so a changed card is updated in
         * place rather than removed and reinserted. Contents are compared with the data's own
         * equals, so any field that differs triggers a rebind of that row.
         */
        val diffUtil: DiffUtil.ItemCallback<LostCardData> =
            object : DiffUtil.ItemCallback<LostCardData>() {
                override fun areItemsTheSame(oldItem: LostCardData, newItem: LostCardData): Boolean {
                    return oldItem.par == newItem.par
                }

                override fun areContentsTheSame(oldItem: LostCardData, newItem: LostCardData): Boolean {
                    return oldItem == newItem
                }

            }

    }


    fun bindItem(holder: LostCardListViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LostCardListViewHolder {
        return LostCardListViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as LostCardListViewHolder, position)
    }

}
