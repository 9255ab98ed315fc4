/*
 * Shows past usage history as a list that only grows. updateItems appends a page of records and
 * dispatches a diff. Each bound row shows a day label only when its date differs from the row
 * above, so the rows are grouped under one label per day.
 */
package com.dorletec.konamoney.screen.usage.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.usage.viewholder.PastUsageHistoryViewHolder
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.ExtTxHistoryHistoryData

class PastUsageHistoryAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    val items = mutableListOf<ExtTxHistoryHistoryData>()
    fun updateItems(newData: MutableList<ExtTxHistoryHistoryData>) {

        // The diff is computed before addAll because the callback keeps a reference to items
        // itself. The new list is a separate concatenation, so if the diff ran after appending,
        // both sides would hold the same rows and nothing would be inserted.
        val diffCallback = UsageDiffUtil(items, items + newData)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both labels are compared after formatting, so when two records fall on the same day, the
        // second row's label is hidden. The first row has no row above it and compares against a
        // blank label, so its date is shown.
        val prevDate = if (position == 0) "" else  KonaDateUtil.formatDate(KonaDateUtil.parseDate(items[position - 1].trDate, "yyyyMMdd"), "yy년 M월 d일")

        val currentDate = KonaDateUtil.formatDate(KonaDateUtil.parseDate(items[position].trDate, "yyyyMMdd"), "yy년 M월 d일")

        val date = if (currentDate != prevDate) currentDate else ""

        (holder as PastUsageHistoryViewHolder).binding.tvDate.visibility = if (date.isNotEmpty()) View.VISIBLE else View.GONE
        holder.binding.tvDate.text = date


        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PastUsageHistoryViewHolder(parent)
    }

    inner class UsageDiffUtil(
        private val oldList: List<ExtTxHistoryHistoryData>,
        private val newList: List<ExtTxHistoryHistoryData>,
    ): DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return  oldList[oldItemPosition] == newList[newItemPosition]
        }

    }

}
