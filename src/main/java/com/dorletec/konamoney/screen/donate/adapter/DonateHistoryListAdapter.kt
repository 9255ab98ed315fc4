/*
 * Shows donation transaction records in a RecyclerView with one DonateLogViewHolder per row, and
 * hands the click listener to each holder when it is created. appendItems adds records until
 * removeAllItems clears them, and rows change on screen only after notifyDataAll.
 */
package com.dorletec.konamoney.screen.donate.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.screen.donate.viewholder.DonateLogViewHolder
import com.dorletec.konaprepaysdk.model.data.DonationTransactionData

class DonateHistoryListAdapter : RecyclerView.Adapter<ViewHolder>() {
    companion object{
        val TAG : String
            get() = DonateHistoryListAdapter::class.java.simpleName
    }

    private val items = mutableListOf<DonationTransactionData?>()

    /**
     * Set this before rows are created, since each holder gets the listener in its constructor and
     * later changes do not reach holders that already exist.
     */
    private var itemClickListener : ObjectPositionListener? = null

    fun removeAllItems(){
        items.clear()
    }

    fun appendItems(list: List<DonationTransactionData?>){
        items.addAll(list)
    }

    fun notifyDataAll(){
        notifyDataSetChanged()
    }

    fun setOnObjectItemClickListener(listener: ObjectPositionListener){
        this.itemClickListener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val logHolder = holder as DonateLogViewHolder
        // A null entry still takes a row and counts toward getItemCount, but bind is skipped for
        // it.
        items[position]?.let { logHolder.bind(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return DonateLogViewHolder(parent, itemClickListener)
    }


}
