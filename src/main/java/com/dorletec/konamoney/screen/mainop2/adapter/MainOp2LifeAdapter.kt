/*
 * Shows a mixed list of DaCreativeData and SupplementServiceData in a RecyclerView, looping it as
 * a carousel when it has two or more items. getItemCount reports 1000 rows, and toDataPosition
 * folds each row back onto the list by modulo. Both getItemViewType and onBindViewHolder use that
 * folded index to pick the holder class and the item.
 */
package com.dorletec.konamoney.screen.mainop2.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.tbos.SupplementServiceData
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2LifeContract
import com.dorletec.konamoney.screen.mainop2.viewholder.DaViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.FuViewHolder
import com.dorletec.konaprepaysdk.model.data.DaCreativeData

class MainOp2LifeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MainOp2LifeContract.Model {

    /**
     * Anything that is not SupplementServiceData is cast to DaCreativeData when bound, so the list
     * must hold only these two types.
     */
    var items: List<Any> = arrayListOf()
        private set

    private val creativeViewType = 10
    private val supplementViewType = 11

    /**
     * With 3 items, row 7 maps to index 7 % 3 = 1. An empty list would make the modulo throw, but
     * getItemCount returns 0 then, so no row is requested.
     */
    fun toDataPosition(position: Int): Int {
        // 무한캐러셀을 위한 데이터 position
        return position % items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == creativeViewType) {
            DaViewHolder(parent)
        } else {
            FuViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder receives the folded data index, not the adapter row.
        if (getItemViewType(toDataPosition(position)) == creativeViewType) {
            val item = items[toDataPosition(position)]
            val holderDa = holder as DaViewHolder
            holderDa.bind(item as DaCreativeData, toDataPosition(position))
        } else {
            val item = items[toDataPosition(position)]
            val holderFu = holder as FuViewHolder
            holderFu.bind(item as SupplementServiceData, toDataPosition(position))
        }
    }

    override fun getItemCount(): Int {
        if (items.isEmpty()) return 0
        // A single item gives one row that does not loop. Two or more items give 1000 rows that
        // cycle through the list.
        return if (items.size == 1) items.size else 1000
    }

    /**
     * Only swaps the list reference; no notify call is made here.
     */
    override fun setData(data: List<Any>) {
        items = data
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[toDataPosition(position)] is SupplementServiceData) supplementViewType
        else creativeViewType
    }
}
