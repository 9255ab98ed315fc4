/*
 * Shows a menu's option entries. Each updateData call replaces the whole list, and DiffUtil
 * animates the change, keyed by option id.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.placediscount.delivery.brand.viewholder.DeliveryBrandDetailMenuOptionViewHolder
import com.dorletec.konaprepaysdk.model.data.LopMenuSubData

class DeliveryBrandDetailMenuOptionAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<LopMenuSubData>()

    fun updateData(newData: List<LopMenuSubData>, clear: Boolean) {
        // The diff is computed before items is cleared, because items is the old list the callback
        // reads.
        val result = DiffUtil.calculateDiff(BrandMenuDiffCallback(items, newData.toList()))

        items.clear()

        items.addAll(newData)

        result.dispatchUpdatesTo(this)
    }

    inner class BrandMenuDiffCallback(private val oldList: List<LopMenuSubData>, private val newList: List<LopMenuSubData>): DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Any difference in the option objects' equality causes the matched row to be rebound.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * The third argument is true only when there is exactly one option. For example, a list of 1
     * passes true and a list of 2 passes false.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeliveryBrandDetailMenuOptionViewHolder).bindWithLabelHidden(items[position], position, items.size == 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryBrandDetailMenuOptionViewHolder(parent)
    }

}
