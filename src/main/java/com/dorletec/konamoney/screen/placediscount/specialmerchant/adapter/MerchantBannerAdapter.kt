/*
 * Shows banner images in a RecyclerView and updates them through DiffUtil instead of full
 * refreshes. updateItems diffs the current list against the target list, then changes items, then
 * dispatches the result, so RecyclerView receives insert, remove and change events that match the
 * new contents. Rows are matched by image URL and redrawn when the BannerData values differ by
 * equals. Each holder receives the adapter itself when it is created.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.MerchantBannerViewHolder

class MerchantBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<BannerData>()
    /**
     * Unlike items, this getter returns a new snapshot copy on each access, so a reader does not
     * see later updates.
     */
    val getItems: List<BannerData>
        get() = items.toList()

    fun bindItem(holder: MerchantBannerViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantBannerViewHolder {
        return MerchantBannerViewHolder(parent, this)
    }

    fun updateItems(newData: List<BannerData>, clear: Boolean = true) {
        // The diff has to be computed before items changes, because oldList is the same ArrayList
        // as items. Example: with clear false, old [A,B] and newData [C] give the new list
        // [A,B,C], so the diff reports one insert at position 2.
        val diffCallback = BrandDiffCallback(items, if (clear) newData else items + newData)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        if (clear) {
            items.clear()
        }
        items.addAll(newData)
        // Dispatch comes after the change, so any item count read during the update already
        // matches the new list.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MerchantBannerViewHolder, position)
    }

    inner class BrandDiffCallback(
        private val oldList: List<BannerData>,
        private val newList: List<BannerData>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Identity is the image URL, so a changed URL is reported as a removal plus an insertion
         * rather than a change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].imageUrl == newList[newItemPosition].imageUrl
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
