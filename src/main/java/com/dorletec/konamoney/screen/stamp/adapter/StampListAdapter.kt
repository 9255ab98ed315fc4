/*
 * Shows a list of untyped items, each bound by a StampListViewHolder that reports selections to
 * the given listener. setData appends and removeAllItems empties, but neither one notifies the
 * RecyclerView, so the caller must trigger a redraw.
 */
package com.dorletec.konamoney.screen.stamp.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.listener.StringSelectListener
import com.dorletec.konamoney.screen.stamp.viewholder.StampListViewHolder

class StampListAdapter(val onItemSelectListener: StringSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val TAG: String = StampListAdapter::class.java.simpleName
    }

    var items = mutableListOf<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row gets the same holder type, which is why the cast in onBindViewHolder holds.
        return StampListViewHolder(parent, onItemSelectListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StampListViewHolder).bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun removeAllItems() {
        items.clear()
    }

    fun setData(list: List<Any>) {
        // Items are appended to the existing ones. To replace the list, call removeAllItems first.
        items.addAll(list)
    }
}
