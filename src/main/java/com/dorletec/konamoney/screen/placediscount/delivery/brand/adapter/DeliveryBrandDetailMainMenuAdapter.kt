/*
 * Lists brand main-menu items and updates the RecyclerView through DiffUtil. Rows are matched by
 * menuId and rebound when the menu objects are not equal. updateData either replaces the list or,
 * with clear set to false, appends the new items after the current ones.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.placediscount.delivery.brand.viewholder.DeliveryBrandDetailMainMenuViewHolder
import com.dorletec.konaprepaysdk.model.data.BrandMenuData

class DeliveryBrandDetailMainMenuAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<BrandMenuData>()

    fun updateData(newData: List<BrandMenuData>, clear : Boolean = true) {
        // The diff must be computed before items changes, because items itself is passed as the
        // old list. With clear false, the target is the old list plus newData. For example, 5
        // items plus 3 gives 8, which matches what addAll leaves behind.
        val result = DiffUtil.calculateDiff(BrandMenuDiffCallback(items, if (clear) newData.toList() else items + newData))

        if(clear)
            items.clear()

        items.addAll(newData)

        result.dispatchUpdatesTo(this)
    }

    inner class BrandMenuDiffCallback(private val oldList: List<BrandMenuData>, private val newList: List<BrandMenuData>): DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].menuId == newList[newItemPosition].menuId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Full equality of the two menu objects decides whether a matched row gets rebound.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeliveryBrandDetailMainMenuViewHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryBrandDetailMainMenuViewHolder(parent)
    }

}
