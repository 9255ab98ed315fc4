/*
 * Shows a place's menu entries in a RecyclerView together with one expanded flag shared by all
 * rows. updateMenus diffs the held list against the new one, matching rows by menuId and comparing
 * full equality. It then swaps the contents and dispatches only the resulting inserts, removals,
 * moves and changes. Each bind passes the menu, its position, the expanded flag and the total
 * count to a holder built with the same place data and header listener.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract.OnHeaderClickListener
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMenuListViewHolder
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

class DeliveryMenuListAdapter(
    private val deliveryData: LopPlaceData,
    private val onHeaderClickListener: OnHeaderClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read on every bind. Change it through updateMenus, because setting it directly rebinds no
     * rows.
     */
    var expanded : Boolean = false
    private val menus = mutableListOf<LopMenuData>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateMenus(newData : List<LopMenuData>, expanded : Boolean) {
        // Set before dispatch so rows rebound by the diff see the new value. Rows the diff finds
        // unchanged are not rebound by it, so a call that flips expanded rebinds every row below.
        val expandedChanged = this.expanded != expanded
        this.expanded = expanded

        // The diff must run before menus is cleared, because the callback reads the old rows from
        // this same list rather than from a copy.
        val diffResult = DiffUtil.calculateDiff(MenuDiffCallback(menus, newData))

        menus.clear()
        menus.addAll(newData)

        // Dispatched after the swap so that rows bound as a result read from the new list.
        diffResult.dispatchUpdatesTo(this)
        if (expandedChanged) notifyItemRangeChanged(0, menus.size)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeliveryMenuListViewHolder).bindItem(menus[position], position, expanded, menus.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryMenuListViewHolder(parent, deliveryData, onHeaderClickListener)
    }
    override fun getItemCount(): Int {
        return menus.size
    }


    // DiffUtil Callback 정의
    inner class MenuDiffCallback(
        private val oldList: List<LopMenuData>,
        private val newList: List<LopMenuData>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // 아이템의 고유 ID를 기준으로 비교
            return oldList[oldItemPosition].menuId == newList[newItemPosition].menuId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // 아이템의 내용이 같은지 비교
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
