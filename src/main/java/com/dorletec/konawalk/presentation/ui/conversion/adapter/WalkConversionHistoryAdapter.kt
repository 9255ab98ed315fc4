/*
 * Shows the conversion history rows through DiffListAdapter, which diffs each new list with the
 * callback defined here and builds holders with WalkConversionHistoryVHFactory. Header rows are
 * bound here so they also get the month listener and the view model, while every other row goes
 * through the base binding.
 */
package com.dorletec.konawalk.presentation.ui.conversion.adapter

import androidx.lifecycle.ViewModel
import com.dorletec.konawalk.presentation.base.adapter.model.WalkBaseRVData
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import com.dorletec.konawalk.presentation.ui.conversion.factory.WalkConversionHistoryVHFactory
import com.dorletec.konawalk.presentation.ui.conversion.viewholder.WalkConversionHistoryHeaderViewHolder
import com.dorletec.konawalk.presentation.ui.custom.ConversionHistoryAdapter
import diff.BaseDiffCallback
import ui.diffadapter.DiffListAdapter

/**
 * Rows of the conversion history: a header (month bar, told to the listener) and the list rows,
 * built by WalkConversionHistoryVHFactory.
 */
class WalkConversionHistoryAdapter(
    private val viewModel: ViewModel,
    private val listener: ConversionHistoryAdapter
) : DiffListAdapter<WalkBaseRVData>(object : BaseDiffCallback<WalkBaseRVData>() {
    /**
     * Two rows count as the same item only when both view type and data are equal, so a header and
     * a list row that carry equal data stay distinct.
     */
    override fun areItemsTheSame(oldItem: WalkBaseRVData, newItem: WalkBaseRVData): Boolean =
        oldItem.viewType == newItem.viewType && oldItem.data == newItem.data

    override fun areContentsTheSame(oldItem: WalkBaseRVData, newItem: WalkBaseRVData): Boolean =
        oldItem.data == newItem.data
}, WalkConversionHistoryVHFactory(), viewModel) {

    override fun bindItem(holder: WalkBaseViewHolder2, position: Int) {
        if (holder is WalkConversionHistoryHeaderViewHolder) {
            holder.bindHeader(differ.currentList[position], position, listener, viewModel)
        } else {
            super.bindItem(holder, position)
        }
    }
}
