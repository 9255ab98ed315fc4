/*
 * Shows a list of ListPageState entries in a RecyclerView, each drawn by an IconItemViewHolder.
 * setItems only swaps the list reference, so the caller follows it with notifyDataAll; null
 * entries keep their row but are not bound.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.IconItemViewHolder
import model.ListPageState

class DeliveryDetailReviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    companion object {
        val TAG = DeliveryDetailReviewAdapter::class.java.simpleName
    }

    /**
     * Null until setItems runs, and until then getItemCount reports 0.
     */
    private var items: List<ListPageState?>? = null

    fun setItems(list: List<ListPageState?>) {
        items = list
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun notifyDataAll() {
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as IconItemViewHolder
        items?.let {
            val item = it[position]
            if (item != null) {
                viewHolder.bind(item, position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IconItemViewHolder(parent)
    }
}
