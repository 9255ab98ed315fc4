/*
 * Lists menu option entries for a merchant detail screen in a RecyclerView, with one
 * SeoguMerchantMenuOptionsViewHolder per entry. The list holds nullable entries and stays null
 * until addItems creates it. Before that, addItem is ignored and the count is 0. Mutators never
 * refresh the view, so callers follow them with notifyDataAll or notifyDataRangeChanged.
 */
package com.dorletec.konamoney.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.adapter.contract.MerchantMenuOptionsAdapterContract
import com.dorletec.konamoney.adapter.viewholder.SeoguMerchantMenuOptionsViewHolder
import com.dorletec.konamoney.data.MerchantDetailMenuOptionsData
import com.dorletec.konaprepaysdk.model.data.LopMenuItemData

class SeoguMenuOptionsListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    MerchantMenuOptionsAdapterContract.Model,
    MerchantMenuOptionsAdapterContract.View
{
    // A null element still counts as a row but is never bound.
    private var items: ArrayList<MerchantDetailMenuOptionsData?>? = null

    override fun addItemsDelivery(list: ArrayList<LopMenuItemData>?) {
        // 본 클래스 사용 X
    }

    companion object {
        val TAG: String = SeoguMenuOptionsListAdapter::class.java.simpleName
    }

    override fun addItem(data: MerchantDetailMenuOptionsData?) {
        items?.let {
            it.add(data)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0
    override fun getItemSize(): Int = items?.size ?: 0

    override fun addItems(list: ArrayList<MerchantDetailMenuOptionsData>?) {
        items = items.let {
            it ?: arrayListOf<MerchantDetailMenuOptionsData?>()
        }.also {
            // A null list still creates the empty backing list, so later addItem calls are kept.
            it.addAll(list.orEmpty())
        }
    }

    override fun clearItems() {
        items?.let {
            // Empties the list but keeps it, so addItem still works afterwards; the view is not
            // refreshed.
            it.clear()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SeoguMerchantMenuOptionsViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as SeoguMerchantMenuOptionsViewHolder).run {
            items?.get(position)?.let {
                this.bind(it, position)
            }
        }
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(
        positionStart: Int,
        itemCount: Int
    ) {
        notifyItemRangeChanged(positionStart, itemCount)
    }
}
