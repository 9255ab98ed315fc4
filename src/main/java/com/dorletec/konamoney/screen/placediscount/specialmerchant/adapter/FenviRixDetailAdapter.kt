/*
 * Shows SearchDetailData entries in a RecyclerView, building each row as a
 * FenviRixDetailViewHolder with the adapter's TYPE and OnSearchDetailListener. addItems swaps the
 * backing list's contents without notifying, so a caller must trigger a refresh afterwards, while
 * clearItem empties the list and notifies in one step.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import data.search.SearchDetailData
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialDiscountBenefitListContract
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.FenviRixDetailViewHolder

class FenviRixDetailAdapter(
    private val type: SpecialDiscountBenefitListContract.TYPE,
    private val onSearchDetailListener: SpecialDiscountBenefitListContract.OnSearchDetailListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<SearchDetailData>()

    fun addItems(list: List<SearchDetailData>) {
        items.clear()
        items.addAll(list)
    }

    /**
     * Returns the live backing list rather than a copy, so changes made through it bypass the
     * adapter and need a notify call before they show.
     */
    fun getItems(): ArrayList<SearchDetailData> {
        return items
    }

    fun clearItem() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only FenviRixDetailViewHolder, and the
        // row index goes along so the holder can use its position.
        val holderTmp = holder as FenviRixDetailViewHolder
        items[position].let { holderTmp.bind(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FenviRixDetailViewHolder(parent, type, onSearchDetailListener)
    }

    companion object {
        val TAG = FenviRixDetailAdapter::class.java.simpleName
    }
}
