/*
 * Holds ViewCard items for a RecyclerView and draws each one with a DonateDetailViewHolder, which
 * gets the adapter's resource URL when it is created. Callers change the list through the contract
 * methods and then call one of the notify methods, because changing the list alone does not redraw
 * the rows. setResourceUrl must run before the first holder is created, because onCreateViewHolder
 * reads that URL.
 */
package com.dorletec.konamoney.screen.donate.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dorletec.konamoney.data.jackson.item.ViewCard
import com.dorletec.konamoney.screen.donate.contract.DonateDetailAdapterContract
import com.dorletec.konamoney.screen.donate.viewholder.DonateDetailViewHolder

class DonateDetailAdapter : RecyclerView.Adapter<ViewHolder>(),
    DonateDetailAdapterContract.Model, DonateDetailAdapterContract.View {

    private val items = mutableListOf<ViewCard>()

    /**
     * Read in onCreateViewHolder, so reading it before setResourceUrl has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resourceUrl : String

    companion object{
        val TAG : String
            get() = DonateDetailAdapter::class.java.simpleName
    }

    override fun setResourceUrl(resourceUrl: String) {
        this.resourceUrl = resourceUrl
    }

    /**
     * Replaces the list rather than adding to it, so passing an empty list leaves the adapter
     * empty.
     */
    override fun addItems(list: List<ViewCard>) {
        items.clear()
        items.addAll(list)
    }

    override fun addItem(data: ViewCard) {
        items.add(data)
    }

    override fun clearItems() {
        items.clear()
    }

    override fun getItemCount() = items.size

    override fun getItemSize() = items.size

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int) {
        this.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun notifyDataAll() {
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as DonateDetailViewHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return DonateDetailViewHolder(parent, resourceUrl)
    }

}
