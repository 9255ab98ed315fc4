/*
 * Shows items in a RecyclerView with a footer row that collapses the list to five items or expands
 * it to all of them. footerState, set by addItems or setFooterState, decides the row count.
 * getItemViewType marks the last row as the footer when there are more than five items, and
 * onBindViewHolder hands the state to that footer holder.
 */
package com.dorletec.konamoney.screen.main.jalleza.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.main.jalleza.contract.JalleZaAdapterContract
import jalleza.viewholder.JalleZaMoreViewHolder
import jalleza.viewholder.PointGovInfoViewHolder

class JalleZaAdapter(
    private val listener: JalleZaAdapterContract.OnJalleZaListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    JalleZaAdapterContract.Model,
    JalleZaAdapterContract.View {
    companion object {
        val TAG = JalleZaAdapter::class.java.simpleName
    }

    private var items = mutableListOf<Any>()

    // 0: no footer, 1: first five items plus footer, 2: all items plus footer
    private var footerState: Int = 0

    /**
     * Replaces all items and starts collapsed when there are more than five. Neither this method
     * nor setFooterState notifies the RecyclerView, so the caller must refresh it.
     */
    fun addItems(data: List<Any>) {
        items.clear()
        items.addAll(data)

        if (items.size <= 5) {
            footerState = 0
        } else {
            footerState = 1
        }
    }

    fun setFooterState(state: Int) {
        footerState = state
    }

    override fun getItemCount(): Int {
        // Five or fewer items never show a footer, whatever state was set.
        if (items.size <= 5) {
            footerState = 0
        }

        // With 8 items, state 1 gives 6 rows (items at positions 0–4, footer at 5) and state 2
        // gives 9 rows (footer at 8).
        return when {
            (footerState == 1 && items.size > 5) -> 6
            (footerState == 2 && items.size > 5) -> items.size + 1
            else -> items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            (position == itemCount - 1 && items.size > 5) -> BannerViewType.getIntegerViewType(BannerViewType.FOOTER)
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.FOOTER)) {
            (holder as JalleZaMoreViewHolder).bindMoreState(footerState)
        } else {
            (holder as PointGovInfoViewHolder).bind(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BannerViewType.getIntegerViewType(BannerViewType.FOOTER) -> JalleZaMoreViewHolder(parent, listener)
            else -> PointGovInfoViewHolder(parent, listener)
        }
    }
}
