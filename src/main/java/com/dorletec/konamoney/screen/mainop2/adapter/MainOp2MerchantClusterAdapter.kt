/*
 * Binds a fixed list of map cluster items, passing the merchantData of each item and its row
 * position to a MainOp2MerchantClusterListViewHolder. The list is given at construction and never
 * changes.
 */
package com.dorletec.konamoney.screen.mainop2.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.merchant.map.MerchantClusterItem
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantClusterListViewHolder

/**
 * 가맹점 클러스터 아이템 어댑터
 */
class MainOp2MerchantClusterAdapter(
    private val items: List<MerchantClusterItem>,
    private val listener: MainOp2MerchantContract.OnSelectItemListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Uses one view type, and every holder gets the same listener, which may be null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MainOp2MerchantClusterListViewHolder(parent, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MainOp2MerchantClusterListViewHolder
        // Only the merchantData of the cluster item is passed on, not the cluster item itself.
        val data = items[position].merchantData

        viewHolder.bind(data, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
