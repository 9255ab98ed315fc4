/*
 * Feeds a RecyclerView with card shipping records and creates an IssuanceStatusViewHolder for
 * every row, passing the row click listener on to it. Callers fill or replace the list through the
 * Model methods and then ask for a redraw through the View methods, because none of the mutators
 * here notify the RecyclerView themselves. The server time and the isCnvg flag are stored in the
 * adapter and pushed into each holder at bind time, so they should be set before the notify call
 * that triggers rebinding.
 */
package com.dorletec.konamoney.screen.menu.issuancestatus.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.menu.issuancestatus.contract.IssuanceStatusAdapterContract
import com.dorletec.konamoney.screen.menu.issuancestatus.viewholder.IssuanceStatusViewHolder
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingData
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingListData

class IssuanceStatusAdapter(private val listener: IssuanceStatusAdapterContract.OnIssuanceStatusListener): RecyclerView.Adapter<RecyclerView.ViewHolder>(), IssuanceStatusAdapterContract.Model, IssuanceStatusAdapterContract.View {
    private var items: MutableList<IntegratedCardShippingData> = mutableListOf()

    /**
     * Stays 0 until setServerDateTime is called, so rows bound earlier receive 0 as their server
     * time.
     */
    private var serverDateTime: Long = 0
    private var isCnvg = false

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemSize(): Int { return items.size }

    override fun addItem(data: IntegratedCardShippingData) { items.add(data) }

    /**
     * Replaces rather than appends: the old list is cleared first, so passing the same data twice
     * leaves one copy of each record.
     */
    override fun addItems(data: IntegratedCardShippingListData) {
        items.clear()
        items.addAll(data.issuedCardList)
    }

    override fun setServerDateTime(date: Long) { serverDateTime = date }

    override fun checkCnvg(isCnvg: Boolean) { this.isCnvg = isCnvg }

    override fun clearItems() { items.clear() }

    override fun notifyDataAll() { notifyDataSetChanged() }

    override fun notifyDataRangeChanged(startPosition: Int, itemCount: Int) { notifyItemRangeChanged(startPosition, itemCount) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IssuanceStatusViewHolder(parent, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns an IssuanceStatusViewHolder for every
        // viewType.
        with(holder as IssuanceStatusViewHolder) {
            // Every holder gets the total row count, not a value for its own row; with three
            // records, each row binds with viewState 3.
            this.viewState = getItemSize()
            this.serverCurrentTime = serverDateTime
            bindWithFlag(items[position], position, isCnvg)
        }
    }

    companion object {
        val TAG: String = IssuanceStatusAdapter::class.java.simpleName
    }
}
