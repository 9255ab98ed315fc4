/*
 * Shows a lost-card usage list in a RecyclerView with header, info, transaction log and empty
 * rows, chosen by each item's TYPE. Transaction log holders are always created with
 * UsageType.CARD. Holders shared with other lists get the constructor's listener through the
 * lostCardListener argument. updateItems diffs new data against the current rows by id and
 * equality and notifies only changed positions. The TYPE-to-id mapping in getItemViewType, the
 * holder built for each id in onCreateViewHolder and the cast in onBindViewHolder must agree.
 */
package com.dorletec.konamoney.screen.usage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.usage.contract.UsageOpLostCardContract
import com.dorletec.konamoney.screen.usage.data.UsageOpListData
import com.dorletec.konamoney.screen.usage.viewholder.TxLogOpViewHolder
import com.dorletec.konamoney.screen.usage.viewholder.UsageOpEmptyViewHolder
import com.dorletec.konamoney.screen.usage.viewholder.UsageOpLostCardHeaderViewHolder
import com.dorletec.konamoney.screen.usage.viewholder.UsageOpLostCardInfoViewHolder
import usage.UsageType

class UsageOpLostCardListAdapter(private val onUsageOpListSelectListener: UsageOpLostCardContract.OnUsageListSelectListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType {
        DA_HEADER, HEADER, INFO, TXLOG, EMPTY
    }

    /**
     * Holds the integer ids shared by getItemViewType and onCreateViewHolder; for example HEADER
     * is 1 and EMPTY is 4.
     */
    fun getViewTypeId(type: ViewType) = when (type) {
        ViewType.DA_HEADER -> 0
        ViewType.HEADER -> 1
        ViewType.INFO -> 2
        ViewType.TXLOG -> 3
        ViewType.EMPTY -> 4
        else -> 5
    }

    var isExpanded = false
    private val items = mutableListOf<UsageOpListData>()

    /**
     * Returns a separate read-only snapshot, so callers can derive a new list and hand it to
     * updateItems without changing the live rows.
     */
    fun copyItems() = items.toList()

    fun updateItems(newData: List<UsageOpListData>) {
        // The old rows must still be in items while the diff is calculated. Clearing first would
        // diff the new list against itself.
        val result = DiffUtil.calculateDiff(UsageDiffUtil(items, newData))
        items.clear()
        items.addAll(newData)
        // Notifications go out only after items holds the new rows, so rebinding shows current
        // data. Example: old ids [A, B, C] and new ids [A, C] give one removal at position 1.
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    /**
     * Example: an item of TYPE.HEADER yields id 1, which onCreateViewHolder turns into a
     * UsageOpLostCardHeaderViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position].type) {
        UsageOpListData.TYPE.HEADER -> getViewTypeId(ViewType.HEADER)
        UsageOpListData.TYPE.INFO -> getViewTypeId(ViewType.INFO)
        UsageOpListData.TYPE.TXLOG -> getViewTypeId(ViewType.TXLOG)
        UsageOpListData.TYPE.EMPTY -> getViewTypeId(ViewType.EMPTY)
        else -> getViewTypeId(ViewType.TXLOG)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast depends on onCreateViewHolder having built the holder for this TYPE's id. A
        // different mapping there would throw ClassCastException here.
        when (items[position].type) {
            UsageOpListData.TYPE.HEADER -> {
                (holder as UsageOpLostCardHeaderViewHolder).bind(items[position], position)
            }
            UsageOpListData.TYPE.INFO -> {
                (holder as UsageOpLostCardInfoViewHolder).bind(items[position], position)
            }
            UsageOpListData.TYPE.TXLOG -> {
                (holder as TxLogOpViewHolder).bind(items[position], position)
            }
            UsageOpListData.TYPE.EMPTY -> {
                (holder as UsageOpEmptyViewHolder).bind(items[position], position)
            }
            else -> {
                (holder as UsageOpEmptyViewHolder).bind(items[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            getViewTypeId(ViewType.HEADER) -> {
                // The header holder is built from the parent alone, without the listener.
                UsageOpLostCardHeaderViewHolder(parent)
            }
            getViewTypeId(ViewType.DA_HEADER), getViewTypeId(ViewType.TXLOG) -> {
                // The named argument hands the listener over as the lost-card listener. The
                // DA_HEADER id is served by this same holder.
                TxLogOpViewHolder(parent, UsageType.CARD, lostCardListener = onUsageOpListSelectListener)
            }
            getViewTypeId(ViewType.EMPTY) -> {
                UsageOpEmptyViewHolder(parent, lostCardListener = onUsageOpListSelectListener)
            }
            getViewTypeId(ViewType.INFO) -> {
                UsageOpLostCardInfoViewHolder(parent, onUsageOpListSelectListener)
            }
            else -> {
                TxLogOpViewHolder(parent, UsageType.CARD, lostCardListener = onUsageOpListSelectListener)
            }
        }
    }

    /**
     * Decides row identity by id and redraws by equals. A row whose id stays but whose data
     * changes is rebound in place rather than removed and reinserted.
     */
    inner class UsageDiffUtil(
        private val oldList: List<UsageOpListData>,
        private val newList: List<UsageOpListData>,
    ): DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
