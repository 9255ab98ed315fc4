/*
 * Shows at most four brand menu entries followed by one trailing slot, all bound into
 * DeliveryBrandListMenuViewHolder. updateItems stores the full list, caps the shown count at four
 * and dispatches a diff over the first four entries, matched by menuId. A click on a menu row
 * calls selectBrand, and a click on the trailing slot calls selectMore. Both pass the
 * selectedPosition from the last updateItems call, not the clicked row.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryBrandListContract
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryBrandListMenuViewHolder
import com.dorletec.konaprepaysdk.model.data.BrandMenuInfoData

class DeliveryBrandListMenuAdapter(
        private val onBrandSelectListener: DeliveryBrandListContract.OnBrandSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<BrandMenuInfoData>()
    private var menuCount = 0
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryBrandListMenuViewHolder {
        return DeliveryBrandListMenuViewHolder(parent, onBrandSelectListener)
    }

    fun updateItems(newData: List<BrandMenuInfoData>, _selectedPosition: Int) {

        // Click handlers read this field at click time, so every existing row reports the newest
        // value, not the one current when it was bound.
        selectedPosition = _selectedPosition
        // The diff compares only the shown menu entries, so the trailing slot keeps its place after them.
        val diffResult = DiffUtil.calculateDiff(MenuDiffCallback(items.take(4), newData.take(4)))
        items.clear()
        items.addAll(newData)
        // Entries past the fourth stay in items but are never shown. For example, 6 entries give
        // menuCount 4 and an item count of 5, with position 4 as the trailing slot. An empty list
        // gives menuCount 0 and only the trailing slot.
        menuCount = if (items.size <= 4) items.size else 4
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return menuCount + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val realPosition = position
        bindItem(holder, realPosition)
    }

    private fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        //set content
        if (position < menuCount) {
            (holder as DeliveryBrandListMenuViewHolder).bindExtra(items[position], position)

        } else {
            (holder as DeliveryBrandListMenuViewHolder).bindExtra(null, position)
        }

        //add event listener
        holder.itemView.setOnClickListener {
            // position is the value captured at this row's last bind, and each bind replaces the
            // listener.
            if (position < menuCount) {
                onBrandSelectListener.selectBrand(selectedPosition)
            } else {
                onBrandSelectListener.selectMore(selectedPosition)
            }
        }
    }


    inner class MenuDiffCallback(
        private val oldList: List<BrandMenuInfoData>,
        private val newList: List<BrandMenuInfoData>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].menuId == newList[newItemPosition].menuId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
