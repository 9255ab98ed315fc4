/*
 * Binds one terms-of-use row and links its checkbox and title to the policy view model. The
 * factory calls create to inflate the row's binding and build the holder. On each bind,
 * EmUserTcData items get the checkbox state and click handlers, and any other item gets only the
 * base binding. Checkbox state lives in WalkPolicyViewModel, keyed by adapter position.
 */
package com.dorletec.konawalk.presentation.ui.dialog.policy.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel

import app.binding.UserTcBinding

import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konaprepaysdk.model.data.EmUserTcData
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import com.dorletec.konawalk.presentation.ui.dialog.policy.WalkPolicyViewModel

class WalkPolicyViewHolder(
    val binding: UserTcBinding,
    variableId: Int,
    private val viewModel: ViewModel?
) : WalkBaseViewHolder2(binding, variableId, viewModel) {

    /**
     * Non-EmUserTcData items skip the checkbox wiring and fall back to the base binding.
     */
    override fun bind(item: Any?, pos: Int) {
        if (item is EmUserTcData) onBind(item, pos) else super.bind(item, pos)
    }

    /**
     * The base binding runs first. When the view model is not a WalkPolicyViewModel, the row shows
     * data but gets no checkbox state or click handling.
     */
    fun onBind(item: EmUserTcData, position: Int) {
        super.bind(item, position)
        (viewModel as? WalkPolicyViewModel)?.let { vm ->
            binding.cbAgree.isChecked = vm.isChecked(position)
            // Each bind sets new listeners, so a recycled row reports to its current position. The
            // handler reads the box's state at click time and stores it for that position.
            binding.cbAgree.setOnSingleClickListener {
                vm.updateChecked(position, binding.cbAgree.isChecked)
            }
            // A tap on the title area hands the whole item to the view model, not only its
            // position.
            binding.clTitle.setOnSingleClickListener {
                vm.selectPolicy(item)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            layoutResId: Int,
            variableId: Int,
            viewModel: ViewModel?
        ): WalkPolicyViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The view is inflated against the parent but not attached to it, so the adapter can
            // attach it later.
            val binding: UserTcBinding = DataBindingUtil.inflate(inflater, layoutResId, parent, false)
            return WalkPolicyViewHolder(binding, variableId, viewModel)
        }
    }
}
