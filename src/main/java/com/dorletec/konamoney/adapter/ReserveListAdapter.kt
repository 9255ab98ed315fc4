/*
 * Lists point transaction log entries in a RecyclerView and passes the optional listener to every
 * row holder. The list is null until addItems creates it, so an earlier addItem is dropped and the
 * count is 0. clearItems empties the list but keeps it, so later addItem calls take effect. Data
 * changes never refresh the view on their own.
 */
package com.dorletec.konamoney.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.adapter.contract.ReserveListContract
import com.dorletec.konamoney.adapter.viewholder.ReserveLogViewHolder
import com.dorletec.konaprepaysdk.model.data.PointTxLogData

class ReserveListAdapter(
    private val listener: ReserveListContract.OnReserveListener?
): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
   ReserveListContract.Model,
   ReserveListContract.View {

    private var items: MutableList<PointTxLogData>? = null

    companion object {
        /**
         * Also used as the log tag by BcBenefitDetailAdapter.
         */
        val TAG: String = ReserveListAdapter::class.java.simpleName
    }

    override fun addItem(data: PointTxLogData) {
        items?.let {
            it.add(data)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0
    override fun getItemSize(): Int = items?.size ?: 0

    override fun addItems(list: List<PointTxLogData>) {
        items = items.let {
            it ?: mutableListOf<PointTxLogData>()
        }.also {
            it.addAll(list)
        }
    }

    override fun clearItems() {
        items?.let {
            it.clear()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ReserveLogViewHolder(parent, listener)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ReserveLogViewHolder).run {
            // Positions come from the same list as getItemCount, so changing the list without a
            // notify call can put a position out of range for get.
            items?.get(position)?.let {
                this.bind(item = it, position)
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
