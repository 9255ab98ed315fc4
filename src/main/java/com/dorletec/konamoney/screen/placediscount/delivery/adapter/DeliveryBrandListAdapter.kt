/*
 * Keeps a list of BrandInfoData for a RecyclerView of DeliveryBrandListViewHolder rows, each wired
 * to the same brand select listener. setItems either appends a batch or replaces the list, then
 * dispatches a DiffUtil result. In that diff, brands are matched by brandShopId and compared by
 * equals.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryBrandListContract
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryBrandListViewHolder
import com.dorletec.konaprepaysdk.model.data.BrandInfoData

class DeliveryBrandListAdapter(
        private val onBrandSelectListener: DeliveryBrandListContract.OnBrandSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<BrandInfoData>()

    fun getItems(): MutableList<BrandInfoData> {
        // Returns a copy, so callers cannot change the adapter's list without going through
        // setItems.
        return items.toMutableList() //copied
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryBrandListViewHolder {
        return DeliveryBrandListViewHolder(parent, onBrandSelectListener)
    }

    fun setItems(newData: List<BrandInfoData>, hasHeader: Boolean) {
        // The target list is built before items changes: appending makes a new list from items +
        // newData, while replacing uses newData itself. For example, 10 current brands and 5 new
        // ones with hasHeader false give a 15-entry target and five insertions at positions 10 to
        // 14.
        val targetList = if (hasHeader) newData else items + newData
        val diffResult = DiffUtil.calculateDiff(BrandDiffCallback(items, targetList))
        if (hasHeader) {
            items.clear()
        }
        items.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {

        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val realPosition = position
        bindItem(holder, realPosition)

    }

    private fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // A position beyond the list end binds null, so the view holder has to accept a missing
        // brand.
        if (position < items.size) {
            (holder as DeliveryBrandListViewHolder).bindExtra(items[position], position)
        } else {
            (holder as DeliveryBrandListViewHolder).bindExtra(null, position)
        }
    }

    inner class BrandDiffCallback(
        private val oldList: List<BrandInfoData>,
        private val newList: List<BrandInfoData>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].brandShopId == newList[newItemPosition].brandShopId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
