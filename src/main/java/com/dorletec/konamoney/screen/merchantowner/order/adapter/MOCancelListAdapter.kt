/*
 * Feeds a RecyclerView with one header row followed by the rows of cancelItems, so adapter
 * position p shows cancelItems[p - 1]. Callers change the list through addItem, addItems or
 * removeAllItems and then call notifyDataAll or notifyDataRangeChanged, because changing the list
 * alone does not refresh the view. Each row holder receives cancelClickListener for its clicks.
 */
package com.dorletec.konamoney.screen.merchantowner.order.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOCancelListContract
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOListAdapterContract
import com.dorletec.konamoney.screen.merchantowner.order.viewholder.MOCancelListViewHolder
import com.dorletec.konamoney.screen.merchantowner.order.viewholder.MOHeaderCancelViewHolder
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData

class MOCancelListAdapter(
    val cancelClickListener: MOCancelListContract.OnCancelListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    MOListAdapterContract.Model, MOListAdapterContract.View {

    /**
     * Passed unchanged to the header holder on each header bind, and kept apart from
     * cancelItems.size.
     */
    var cancelHeaderCount = 0
    /**
     * Entries may be null; a null entry still takes a row but returns before bind is called.
     */
    var cancelItems: MutableList<LopOrderResultData?> = mutableListOf()

    // region Data
    override fun addItem(data: LopOrderResultData) {
        cancelItems.add(data)
    }

    override fun addItems(list: List<LopOrderResultData?>) {
        cancelItems.addAll(list)
    }

    override fun removeAllItems() {
        cancelItems.clear()
    }
    // endregion

    // region ViewHolder
    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header; every other position gets the base adapter's default
        // type.
        return when (position) {
            0 -> BannerViewType.getIntegerViewType(BannerViewType.HEADER)
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        // One more than the list size for the header, so an empty list still shows one row.
        return cancelItems.size + 1
    }

    override fun getItemSize(): Int {
        return cancelItems.size + 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> MOHeaderCancelViewHolder(parent)
            else -> MOCancelListViewHolder(parent, cancelClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows return early; other rows shift the position down by one, e.g. position 3
        // binds cancelItems[2].
        if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.HEADER)) {
            (holder as MOHeaderCancelViewHolder).bind(cancelHeaderCount, position)
            return
        }

        (holder as MOCancelListViewHolder).apply {
            val data = cancelItems[position - 1] ?: return

            bind(data, position - 1)
        }
    }

    override fun notifyDataAll() {
        this.notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(startPosition: Int, itemCount: Int) {
        // Positions here are adapter positions, where 0 is the header row.
        notifyItemRangeChanged(startPosition, itemCount)
    }
    // endregion
}
