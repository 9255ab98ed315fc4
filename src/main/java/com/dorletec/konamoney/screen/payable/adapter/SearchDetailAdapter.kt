/*
 * Shows search detail results in a RecyclerView, with one row type and one row per entry. Each
 * addItems call replaces the whole list and clearItem empties it. Both refresh the full list.
 */
package com.dorletec.konamoney.screen.payable.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import data.search.SearchDetailData
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract.OnSearchDetailListener
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract.TYPE
import com.dorletec.konamoney.screen.payable.viewholder.SearchDetailViewHolder

class SearchDetailAdapter(
    private val type: TYPE,
    private val onSearchDetailListener: OnSearchDetailListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<SearchDetailData> = ArrayList()

    fun addItems(list: List<SearchDetailData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clearItem() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // There is no header or footer, so the row count equals the number of entries; getItemSize
        // returns the same value.
        return items.size
    }

    fun getItemSize(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchDetailViewHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row holder gets the same type and listener that were given to the adapter.
        return SearchDetailViewHolder(parent, type, onSearchDetailListener)
    }

    companion object {
        val TAG = SearchDetailAdapter::class.java.simpleName
    }
}
