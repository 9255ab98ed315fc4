/*
 * Keeps a growing list of benefit merchants page by page and shows it through an AsyncListDiffer,
 * which diffs updates off the main thread. replaceItems stores the view mode, clears or appends to
 * the private items buffer, then submits a copy. Binding and item count read the differ's current
 * list, not the buffer.
 */
package com.dorletec.konamoney.screen.placediscount.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.jackson.item.Merchant
import com.dorletec.konamoney.data.tbos.BenefitMerchantData
import com.dorletec.konamoney.listener.MerchantActionListener
import com.dorletec.konamoney.screen.placediscount.viewholder.BenefitMerchantListViewHolder

class BenefitMerchantListAdapter(private val onMerchantListener: MerchantActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = arrayListOf<BenefitMerchantData>()
    private val differ: AsyncListDiffer<BenefitMerchantData> = AsyncListDiffer(this, BenefitSimpleDiffCallback())

    var viewMode: Int = 0

    class BenefitSimpleDiffCallback : DiffUtil.ItemCallback<BenefitMerchantData>() {

        override fun areItemsTheSame(oldItem: BenefitMerchantData, newItem: BenefitMerchantData): Boolean {
            // Two entries count as the same row when their placeNo matches, even if other fields
            // changed; areContentsTheSame then decides whether that row is rebound.
            return oldItem.placeNo == newItem.placeNo
        }

        override fun areContentsTheSame(oldItem: BenefitMerchantData, newItem: BenefitMerchantData): Boolean {
            return oldItem == newItem
        }
    }

    inner class BenefitDiffCallback(private val oldList: List<Merchant>, private val newList: List<Merchant>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].mctPlayerId == newList[newItemPosition].mctPlayerId

        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitMerchantListViewHolder {
        return BenefitMerchantListViewHolder(parent, onMerchantListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BenefitMerchantListViewHolder, position)
    }

    fun bindItem(it: BenefitMerchantListViewHolder, position: Int) {
        // Reads the differ's list rather than items, because items may already hold a newer page
        // whose diff has not finished; this keeps positions in step with getItemCount.
        val data = differ.currentList[position]
        it.bindWithSelection(data, viewMode, position)
    }

    fun getItems(): List<BenefitMerchantData> {
        return items.toMutableList()
    }

    fun replaceItems(page: Int, viewMode: Int, newData: List<BenefitMerchantData>) {

        this.viewMode = viewMode

        // Page 1 starts over and any other page appends, so page 1 with 20 rows followed by page 2
        // with 20 rows gives 40.
        if (page == 1) items.clear()
        items.addAll(newData)
        // A fresh copy is submitted because AsyncListDiffer skips a submit of the same list
        // instance, and later changes to items must not alter the list being diffed.
        differ.submitList(items.toList())
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
