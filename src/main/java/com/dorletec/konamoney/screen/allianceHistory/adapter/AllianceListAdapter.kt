/*
 * Keeps a list of affiliate point history entries for a RecyclerView and binds each one into an
 * AllianceListViewHolder, which also gets the shared reserve listener. Callers fill or clear the
 * list through the Model methods. They then redraw it through the View methods, since no data
 * method sends a notification itself.
 */
package com.dorletec.konamoney.screen.allianceHistory.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.allianceHistory.contract.AllianceListContract
import com.dorletec.konamoney.screen.allianceHistory.viewholder.AllianceListViewHolder
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryData

class AllianceListAdapter(
        private val reserveListener: AllianceListContract.OnReserveListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AllianceListContract.Model, AllianceListContract.View {

    companion object {
        val TAG = AllianceListAdapter::class.java.simpleName
    }

    /**
     * Stays null until the first addItems call, so getItemCount and getItemSize report 0 and
     * addItem does nothing until then.
     */
    private var items: MutableList<AffiliatePointHistoryData>? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemSize(): Int = items?.size ?: 0

    override fun addItem(data: AffiliatePointHistoryData) {
        items?.add(data)
    }

    override fun addItems(list: List<AffiliatePointHistoryData>) {
        // Only addItems creates the backing list.
        if (items == null) items = ArrayList()
        items?.addAll(list)
    }

    override fun clearItems() {
        // Keeps the same list instance and sends no notification, so follow it with notifyDataAll.
        items?.clear()
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AllianceListViewHolder(viewGroup = parent, onReserveListener = reserveListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates AllianceListViewHolder.
        val viewHolder = holder as AllianceListViewHolder
        val item = items?.get(position)
        if (item != null)
            viewHolder.bind(item, position)
    }

}
