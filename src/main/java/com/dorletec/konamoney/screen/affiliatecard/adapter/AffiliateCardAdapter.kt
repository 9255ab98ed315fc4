/*
 * Feeds PlccCard entries to a RecyclerView. Cards added through addItems appear only after
 * notifyDataAll refreshes the list. Every row is built as a PlccCardViewHolder that is given
 * whatever click listener is set at the moment the holder is created.
 */
package com.dorletec.konamoney.screen.affiliatecard.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.screen.affiliatecard.data.PlccCard
import valrebex.PlccCardViewHolder

class AffiliateCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = AffiliateCardAdapter::class.java.simpleName
    }

    private var onItemClickListener: ObjectPositionListener? = null
    private val items: MutableList<PlccCard?> = mutableListOf()

    /**
     * Appends without clearing, so passing the same list twice shows each card twice.
     */
    fun addItems(list: List<PlccCard>) {
        items.addAll(list)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PlccCardViewHolder
        items[position]?.let { viewHolder.bind(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The listener is read here at creation time, so a holder created before
        // setOnObjectItemClickListener keeps a null listener.
        return PlccCardViewHolder(parent, onItemClickListener)
    }

    fun setOnObjectItemClickListener(listener: ObjectPositionListener) {
        onItemClickListener = listener
    }

}
