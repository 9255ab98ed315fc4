/*
 * Fills the header row of the conversion history list: the total amount, the month bar's listener
 * and date, and the row's height. All of this runs in bindHeader, and only when the view model
 * passed in is a WalkConversionHistoryViewModel; any other type gets just the base bind.
 */
package com.dorletec.konawalk.presentation.ui.conversion.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konawalk.presentation.base.adapter.model.WalkBaseRVData
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import com.dorletec.konawalk.presentation.ui.conversion.WalkConversionHistoryViewModel
import com.dorletec.konawalk.presentation.ui.custom.ConversionHistoryAdapter
import app.binding.MileageTotalBinding
import app.walk.ext.formatWon

class WalkConversionHistoryHeaderViewHolder(
    private val binding: MileageTotalBinding,
    _variableId: Int,
    _viewModel: ViewModel?,
) : WalkBaseViewHolder2(binding, _variableId, _viewModel) {

    private val viewModel: ViewModel? = _viewModel

    /**
     * The position argument is only forwarded to the base bind; the header's own content comes
     * from the view model's current values.
     */
    fun bindHeader(item: WalkBaseRVData, position: Int, listener: ConversionHistoryAdapter, viewModel: ViewModel) {
        super.bind(item, position)

        if(viewModel is WalkConversionHistoryViewModel) {
            // A null total sets the title text to null, which leaves the title empty.
            binding.titleText.text = viewModel.totalAmount.value?.formatWon()
            binding.monthBarView.listener = listener
            viewModel.selectedMonth.value?.let { binding.monthBarView.setDateText(it) }
            // When history is null neither branch runs, so a reused header keeps the height and
            // container visibility from its earlier bind.
            viewModel.history.value?.let {
                // with at most one entry the header shows the empty view and fills the list
                if(it.size > 1) {
                    binding.containerLayout.hide()
                    // The params object is changed in place and then assigned back, so the view
                    // lays itself out again with the new height.
                    binding.root.layoutParams = binding.root.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                }else {
                    binding.containerLayout.show()
                    binding.root.layoutParams = binding.root.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, layoutResId: Int, variableId: Int, viewModel: ViewModel?): WalkConversionHistoryHeaderViewHolder {
            return WalkConversionHistoryHeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId, parent, false), variableId, viewModel)
        }
    }
}
