/*
 * Lists the cards of a UsageHeaderData object. The adapter keeps the whole header and counts rows
 * by its allCardList. Each holder gets the full header plus a position, and picks its own card
 * from it. updateData diffs the current header against the new one by card par before swapping it
 * in and dispatching the changes.
 */
package com.dorletec.konamoney.screen.usage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryContract.OnUsageListSelectListener
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.screen.usage.viewholder.UsageHistoryListOpViewHolder
import usage.model.UsageHeaderData

class UsageHistoryCardAdapter(
    private val dialogSelectMap: HashMap<String, UsageFilterData>,
    private val onUsageListSelectListener: OnUsageListSelectListener,
) : RecyclerView.Adapter<BaseViewHolder>() {

    private var usageData: UsageHeaderData = UsageHeaderData()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Every holder receives the same dialogSelectMap instance and listener, so any state kept
        // in that map is shared across rows.
        return UsageHistoryListOpViewHolder(parent, dialogSelectMap, onUsageListSelectListener)
    }

    override fun getItemCount() = usageData.allCardList.size


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as UsageHistoryListOpViewHolder).bind(usageData, position)
    }


    fun updateData(newData: UsageHeaderData) {
        // The diff runs against the old header before usageData is replaced, so the binds
        // triggered by the dispatch read the new header. A card with the same par but different
        // fields gets a change update rather than a removal and insertion.
        val diffCallback = BrandDiffCallback(usageData, newData)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        usageData = newData
        diffResult.dispatchUpdatesTo(this)
    }

    inner class BrandDiffCallback(
        private val oldList: UsageHeaderData,
        private val newList: UsageHeaderData,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.allCardList.size
        }

        override fun getNewListSize(): Int {
            return newList.allCardList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList.allCardList[oldItemPosition].par == newList.allCardList[newItemPosition].par
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList.allCardList[oldItemPosition]
            val newItem = newList.allCardList[newItemPosition]

            return oldItem == newItem

        }
    }
}
