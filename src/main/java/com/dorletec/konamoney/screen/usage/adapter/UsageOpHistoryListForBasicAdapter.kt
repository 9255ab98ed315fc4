/*
 * Shows a list of usage rows in a RecyclerView where every row uses the one holder type,
 * TxLogOpViewForBasicHolder, with a single shared selection listener. New data goes through
 * updateItems, which diffs it against the current rows and notifies only the changed positions.
 * copyItems hands out a copy that callers can edit and send back.
 */
package com.dorletec.konamoney.screen.usage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.usage.contract.UsageOpHistoryForBasicContract
import com.dorletec.konamoney.screen.usage.data.UsageOpListData
import com.dorletec.konamoney.screen.usage.viewholder.TxLogOpViewForBasicHolder

class UsageOpHistoryListForBasicAdapter(private val onUsageListSelectListener: UsageOpHistoryForBasicContract.OnUsageListSelectListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<UsageOpListData>()

    fun copyItems() = items.toList()

    /**
     * The diff must be calculated before items is cleared and dispatched after it is refilled, so
     * that rebinding reads the new rows.
     */
    fun updateItems(newData: List<UsageOpListData>) {
        val result = DiffUtil.calculateDiff(UsageDiffUtil(items, newData))
        items.clear()
        items.addAll(newData)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder builds only this holder type, whatever viewType it
     * is given.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TxLogOpViewForBasicHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TxLogOpViewForBasicHolder(parent, onUsageListSelectListener)
    }

    inner class UsageDiffUtil(
        private val oldList: List<UsageOpListData>,
        private val newList: List<UsageOpListData>,
    ): DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Rows with an equal id count as the same entry, and areContentsTheSame then uses equals
         * to decide whether that entry is redrawn.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
