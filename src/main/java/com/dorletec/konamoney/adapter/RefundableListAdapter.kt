/*
 * Drives a RecyclerView of refundable prepaid cards and tracks one selected position. Each row
 * holder gets the card-click listener and an internal selection listener. When a row is toggled it
 * calls onSelected, which records the position, sets that card's isChecked and redraws every row.
 * isOpen marks a card checked and attaches its refund fee and point data. setItems resets the
 * tracked selection, while updateItems keeps it; neither refreshes the view.
 */
package com.dorletec.konamoney.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.adapter.contract.RefundableListContract
import com.dorletec.konamoney.adapter.viewholder.RefundableViewHolder
import com.dorletec.konamoney.data.RefundPrepaidCardData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RefundPointListData

class RefundableListAdapter(
    private val mOnCardClickListener: RefundableListContract.OnCardClickListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
   RefundableListContract.Model,
   RefundableListContract.View
{
    companion object

    // Lets row holders report a check change and read back the tracked position, where -1 means
    // none.
    interface OnSelectItemListener {
        fun onSelected(isChecked: Boolean, position: Int)
        fun getPosition(): Int
    }

    private var items: MutableList<RefundPrepaidCardData> = arrayListOf()
    private var emptyItemCount = 0
    private var selectedPosition = -1

    override fun addItem(data: RefundPrepaidCardData) {
        items.add(data)
    }

    override fun isOpen(
        position: Int,
        refundFeeData: RefundFeeData,
        refundPointListData: RefundPointListData
    ) {
        // Only this card's fields change; selectedPosition is left as it is.
        items[position].isChecked = true
        items[position].refundFeeData = refundFeeData
        items[position].refundPointListData = refundPointListData
        notifyDataAll()
    }

    private val selectListener = object: OnSelectItemListener {
        override fun getPosition(): Int = selectedPosition
        override fun onSelected(
            isChecked: Boolean,
            position: Int
        ) {
            // Only the card at position changes its isChecked; other cards keep theirs.
            selectedPosition = if (isChecked) position else -1
            items[position].isChecked = isChecked
            notifyDataAll()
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

    override fun getItemCount(): Int {
        // With no items this returns emptyItemCount, which stays 0 because nothing here changes
        // it.
        return when(items.isNotEmpty()) {
            true -> items.size
            false -> emptyItemCount
        }
    }

    override fun setCardSelect(position: Int) {
        // Selects a card as if its row had been checked: setCardSelect(2) makes selectedPosition 2
        // and checks items[2].
        selectListener.onSelected(true, position)
    }

    override fun setItems(list: MutableList<RefundPrepaidCardData>) {
        this.items = list
        this.selectedPosition = -1
    }

    override fun updateItems(list: MutableList<RefundPrepaidCardData>) {
        this.items = list
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return  RefundableViewHolder(parent, mOnCardClickListener, selectListener)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as RefundableViewHolder).bind(items[position], position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base implementation ignores payloads and calls the two-argument onBindViewHolder, so
        // every partial update does a full bind.
        super.onBindViewHolder(holder, position, payloads)
    }
}
