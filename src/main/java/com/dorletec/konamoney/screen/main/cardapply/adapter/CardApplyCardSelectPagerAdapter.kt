/*
 * Supplies card rows to a RecyclerView from a CardSelect list, with an optional footer row after
 * the last card. None of the setters notify the adapter, so callers must do that themselves after
 * changing the list, the selection or the footer flag.
 */
package com.dorletec.konamoney.screen.main.cardapply.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.jackson.item.CardSelect
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.main.cardapply.viewholder.CardApplyCardSelectPagerViewHolder
import com.dorletec.konamoney.screen.main.cardapply.viewholder.CardApplyMallViewHolder

class CardApplyCardSelectPagerAdapter(
    private val listener: OnCardSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list: MutableList<CardSelect> = mutableListOf()
    private var selectPosition = -1
    private var showFooter: Boolean = false

    fun setShowFooter(showFooter: Boolean) {
        this.showFooter = showFooter
    }

    /**
     * With 3 cards and the footer on, there are 4 rows, and the footer sits at position 3.
     */
    override fun getItemCount(): Int = if (showFooter) list.size+1 else list.size
    /**
     * Only the footer row gets the footer type, because position == list.size exists only when the
     * footer is on; every card row gets the default type.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == list.size) BannerViewType.getIntegerViewType(BannerViewType.FOOTER) else super.getItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardApplyCardSelectPagerViewHolder -> {
                // The holder gets the whole list, its own position and the current selection,
                // which starts at -1.
                holder.bindCard(list, position, selectPosition)
            }
            is CardApplyMallViewHolder -> {
                holder.bind(list, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == BannerViewType.getIntegerViewType(BannerViewType.FOOTER))
            CardApplyMallViewHolder(parent)
        else
            CardApplyCardSelectPagerViewHolder(parent, listener)
    }

    /**
     * Keeps the caller's list object rather than a copy.
     */
    fun setList(data: MutableList<CardSelect>) {
        list = data
    }

    fun setSelectPosition(position: Int) {
        selectPosition = position
    }

    interface OnCardSelectListener {
        fun selectCard(data: CardSelect, position: Int)
    }
}
