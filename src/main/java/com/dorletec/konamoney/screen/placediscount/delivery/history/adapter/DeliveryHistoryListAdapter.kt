/*
 * Lists delivery orders, one row each, all through a single holder type that gets the review
 * listener. addAllItems appends rows, so batches can be added one after another, and
 * removeAllItems empties the list. Neither method notifies, so callers follow them with
 * notifyDataAll.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.listener.DeliveryReviewListener
import com.dorletec.konamoney.screen.placediscount.delivery.history.viewholder.DeliveryHistoryViewHolder
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData

class DeliveryHistoryListAdapter(
    private val listener: DeliveryReviewListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object{
        val TAG = DeliveryHistoryListAdapter::class.java.simpleName
    }

    private var itemList: MutableList<LopOrderResultData>? = ArrayList()

    /**
     * Appends after the current items without checking for repeats, so reloading without
     * removeAllItems first shows the old rows again.
     */
    fun addAllItems(list: List<LopOrderResultData>) {
        itemList?.addAll(list)
    }

    fun removeAllItems() {
        itemList?.clear()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeliveryHistoryViewHolder).also {
            itemList?.get(position)?.let {
                holder.bind(it, position)
            }
        }
    }

    /**
     * viewType is ignored because every row uses the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryHistoryViewHolder(parent, listener)
    }
}
