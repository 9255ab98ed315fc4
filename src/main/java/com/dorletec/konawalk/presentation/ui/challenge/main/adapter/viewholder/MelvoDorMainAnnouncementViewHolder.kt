/*
 * Shows one notice title as an announcement row. The companion create inflates the data binding
 * without attaching it to the parent and wraps it in the holder. bind hands EmNoticeTitleData
 * items to onBind and anything else to the base bind. onBind runs the base binding for the item,
 * then makes the row's root view call onNoticeClick with that item when the view model is a
 * MelvoDorMainViewModel.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import app.binding.EmNoticeTitleBinding
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import com.dorletec.konawalk.presentation.ui.challenge.main.MelvoDorMainViewModel

class MelvoDorMainAnnouncementViewHolder(
    binding: EmNoticeTitleBinding,
    variableId: Int,
    viewModel: ViewModel?
): WalkBaseViewHolder2(binding, variableId, viewModel) {
    companion object {
        fun create(parent: ViewGroup, layoutResId:Int, variableId: Int, viewModel: ViewModel?): MelvoDorMainAnnouncementViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<EmNoticeTitleBinding>(
                layoutInflater,
                layoutResId,
                parent,
                false
            )
            return MelvoDorMainAnnouncementViewHolder(binding, variableId, viewModel)
        }
    }

    private val binding: EmNoticeTitleBinding = binding
    private val viewModel: ViewModel? = viewModel

    /**
     * A click action is set only when the view model is a MelvoDorMainViewModel; a null or
     * other view model gets none from this bind.
     */
    override fun bind(item: Any?, pos: Int) {
        if (item is EmNoticeTitleData) onBind(item, pos) else super.bind(item, pos)
    }

    fun onBind(item: EmNoticeTitleData, position: Int) {
        // The base bind still handles the item itself; this holder only adds the click handling on
        // top of it.
        super.bind(item, position)
        (viewModel as? MelvoDorMainViewModel)?.let { vm ->
            binding.root.setOnClickAction {
                vm.onNoticeClick(item)
            }
        }
    }
}
