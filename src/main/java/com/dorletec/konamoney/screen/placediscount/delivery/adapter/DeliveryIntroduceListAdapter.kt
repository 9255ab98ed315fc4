/*
 * Shows LopPlaceIntroData entries in a RecyclerView, with list edits and redraw requests exposed
 * through the contract's Model and View interfaces. addDeliveryItems appends and clearItems
 * empties the list. Neither notifies RecyclerView, so the caller follows them with notifyDataAll
 * or notifyDataRangeChanged.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.jackson.item.IntroduceItem
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryIntroduceListAdapterContract
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryIntroduceListViewHolder
import com.dorletec.konaprepaysdk.model.data.LopPlaceIntroData

class DeliveryIntroduceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DeliveryIntroduceListAdapterContract.Model, DeliveryIntroduceListAdapterContract.View
{
    companion object {
        val TAG = DeliveryIntroduceListAdapter::class.java.simpleName
    }

    // Null until the first addDeliveryItems. While it is null, clearItems does nothing and both
    // counts read 0.
    private var items: ArrayList<LopPlaceIntroData?>? = null

    override fun addDeliveryItems(list: ArrayList<LopPlaceIntroData>)
    {
        // Creates the list on first use and appends afterwards, e.g. calls with 10 and then 5
        // items leave 15 rows.
        items = items ?: arrayListOf()
        items?.addAll(list)
    }

    override fun addItems(list: ArrayList<IntroduceItem>)
    {
    }

    override fun addItem(data: IntroduceItem)
    {
    }

    override fun clearItems()
    {
        items?.clear()
    }

    override fun getItemCount(): Int
    {
        return items?.size ?: 0
    }

    override fun getItemSize(): Int
    {
        return items?.size ?: 0
    }

    override fun notifyDataAll()
    {
        this.notifyDataSetChanged()
    }

    // Rebinds positions positionStart to positionStart + itemCount - 1, e.g. (10, 5) rebinds rows
    // 10 to 14.
    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    {
        this.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val viewHolder = holder as DeliveryIntroduceListViewHolder
        items?.let {
            val item = it[position]
            if (item != null) {
                viewHolder.bind(item, position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return DeliveryIntroduceListViewHolder(parent)
    }
}
