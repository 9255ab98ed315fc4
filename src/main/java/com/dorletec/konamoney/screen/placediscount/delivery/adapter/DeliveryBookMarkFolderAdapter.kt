/*
 * Holds bookmark folders as LopFolderInfoData rows for a RecyclerView and hands a drag helper and
 * a folder listener to each DeliveryBookMarkFolderViewHolder. addItems replaces the whole list and
 * lets DiffUtil work out the row changes, matching folders by id and comparing them with equals.
 * removeItem only drops an entry and leaves notification to the caller.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.placediscount.delivery.bookmark.contract.DeliveryBookMarkFolderContract
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryBookMarkFolderViewHolder
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData

class DeliveryBookMarkFolderAdapter(
    private val itemTouchHelper: ItemTouchHelper,
    private val onDeliveryBookMarkFolderListener: DeliveryBookMarkFolderContract.OnDeliveryBookMarkFolderListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DeliveryBookMarkFolderContract.Model {

    var items: MutableList<LopFolderInfoData> = mutableListOf()

    override fun addItems(newItemList: List<LopFolderInfoData>) {
        // MyDiffUtil keeps a reference to items itself, not a copy, so calculateDiff must run
        // before items is cleared. Clearing first would make the old list look empty and report
        // every row as inserted.
        val diffCallback = MyDiffUtil(items, newItemList)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newItemList)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun removeItem(position: Int) {
        // No notify call is made here, so the caller has to tell the RecyclerView about the
        // removal, or positions and the adapter count fall out of step.
        items.removeAt(position)
    }

    override fun getItemSize(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryBookMarkFolderViewHolder {
        // The folder count passed here is the list size at the moment this holder is created.
        return DeliveryBookMarkFolderViewHolder(parent, itemTouchHelper, onDeliveryBookMarkFolderListener, items.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeliveryBookMarkFolderViewHolder).bind(items[position], position)
    }

    inner class MyDiffUtil(
        private val oldList: List<LopFolderInfoData>,
        private val newList: List<LopFolderInfoData>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
