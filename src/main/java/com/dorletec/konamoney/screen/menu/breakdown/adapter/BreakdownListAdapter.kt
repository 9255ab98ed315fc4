/*
 * Feeds a RecyclerView with prepaid card details framed by one header slot and one footer slot, so
 * adapter positions run one ahead of the backing list. getItemViewType picks the slot type, and
 * both onCreateViewHolder and onBindViewHolder switch on it. The selected card and the all-check
 * flag are public state read on every bind, so a caller that changes them or the list must then
 * call notifyDataAll or notifyDataRangeChanged to redraw.
 */
package com.dorletec.konamoney.screen.menu.breakdown.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.enums.ItemType
import com.dorletec.konamoney.screen.menu.breakdown.contract.BreakdownListAdapterContract
import com.dorletec.konamoney.screen.menu.breakdown.viewholder.BreakdownAllViewHolder
import com.dorletec.konamoney.screen.menu.breakdown.viewholder.BreakdownListViewHolder
import com.dorletec.konamoney.screen.menu.breakdown.viewholder.BreakdownPlaceholderViewHolder
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * 조회 반환 데이터 리스트 Adapter
 */
class BreakdownListAdapter(private val listener: BreakdownListAdapterContract.OnBreakdownListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BreakdownListAdapterContract.Model,
    BreakdownListAdapterContract.View {

    companion object {
        val TAG = BreakdownListAdapter::class.java.simpleName
    }

    // 지갑 데이터 리스트
    private val items: MutableList<PrepaidCardDetailInfoData> = java.util.ArrayList()
    // 선택된 카드 Data
    var prepaidCardData: PrepaidCardDetailInfoData? = null
    // 카드 전체 선택 체크 여부
    var isAllCheck: Boolean = false

    /**
     * Replaces the contents instead of appending, and triggers no redraw by itself.
     */
    override fun addItems(data: MutableList<PrepaidCardDetailInfoData>) {
        items.clear()
        items.addAll(data)
    }

    override fun addItem(data: PrepaidCardDetailInfoData) {
        items.add(data)
    }

    override fun clearItems() {
        items.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.getIntegerViewType(ItemType.HEADER) -> BreakdownPlaceholderViewHolder(parent)
            // The card count is read once when the holder is created, not on each bind.
            ItemType.getIntegerViewType(ItemType.FOOTER) -> BreakdownAllViewHolder(parent, listener, items.size)
            else -> BreakdownListViewHolder(parent, listener, items.size)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            ItemType.getIntegerViewType(ItemType.HEADER) -> {
                (holder as BreakdownPlaceholderViewHolder).bind("", position)
            }

            ItemType.getIntegerViewType(ItemType.FOOTER) -> {
                val allHolder = holder as BreakdownAllViewHolder
                allHolder.setChecked(isAllCheck)
                allHolder.bind("", position)
            }

            else -> {
                val itemHolder = holder as BreakdownListViewHolder
                itemHolder.setSelectedData(prepaidCardData)
                // Subtracting one skips the header: with 3 cards, adapter positions 1 to 3 map to
                // items 0 to 2.
                itemHolder.bind(items[position - 1], position - 1)
            }
        }
    }

    override fun getItemCount(): Int {
        // Two extra slots for the header and footer, so an empty list still yields 2 positions.
        return items.size + 2
    }

    // 실제 카드 리스트 사이즈
    override fun getItemSize(): Int {
        return items.size
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is tested first. With an empty list, position 1 is the footer and no card row
        // is bound.
        return if (position == 0) {
            ItemType.getIntegerViewType(ItemType.HEADER)
        } else if (position == getItemCount() - 1) {
            ItemType.getIntegerViewType(ItemType.FOOTER)
        } else {
            // Card rows use the base adapter's default type, which must differ from the header and
            // footer values to reach the else branches.
            super.getItemViewType(position)
        }
    }
}
