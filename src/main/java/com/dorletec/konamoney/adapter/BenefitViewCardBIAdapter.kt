/*
 * RecyclerView adapter over ViewCardList entries that creates BenefitViewCardBIViewHolder rows
 * with the click listener and prefix held here. Only the secondary constructor sets prefix, so
 * creating holders after the no-argument constructor alone hits the uninitialised lateinit.
 * Because the listener is read when a holder is created, it must be set before rows are laid out
 * to reach them.
 */
package com.dorletec.konamoney.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.adapter.contract.BenefitViewCardBIContract
import com.dorletec.konamoney.adapter.viewholder.BenefitViewCardBIViewHolder
import com.dorletec.konamoney.data.jackson.item.ViewCardList
import com.dorletec.konamoney.listener.ObjectPositionListener

class BenefitViewCardBIAdapter()
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BenefitViewCardBIContract.Model,
    BenefitViewCardBIContract.View
{

    companion object {
        val TAG = BenefitViewCardBIAdapter::class.java.simpleName
    }

    private var listener: ObjectPositionListener? = null
    // Public so callers can change entries directly and then call notifyDataAll or
    // notifyDataRangeChanged.
    val items = ArrayList<ViewCardList>()
    private lateinit var prefix: String

    constructor(list: List<ViewCardList>, prefix: String): this() {
        items.addAll(list)
        this.prefix = prefix
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BenefitViewCardBIViewHolder(parent, listener, prefix)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].let { item ->
            (holder as BenefitViewCardBIViewHolder).bind(item, position)
        }
    }

    // Holders that already exist keep the listener they got when they were created.
    override fun setOnObjectItemClickListener(listener: ObjectPositionListener) {
        this.listener = listener
    }

}
