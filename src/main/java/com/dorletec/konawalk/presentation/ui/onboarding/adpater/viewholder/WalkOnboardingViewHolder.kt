/*
 * Inflates an onboarding page through data binding and binds a WalkOnboardingItem to it. When the
 * holder's view model is a WalkOnboardingViewModel, a tap on the page asks that view model for the
 * next page. Any other item type falls back to the base class binding.
 */
package com.dorletec.konawalk.presentation.ui.onboarding.adpater.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.binding.BaseLayoutBinding
import app.onboarding.WalkOnboardingItem
import com.dorletec.konamoney.ext.setOnClickListener
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import com.dorletec.konawalk.presentation.ui.onboarding.WalkOnboardingViewModel

class WalkOnboardingViewHolder(
    private val binding: BaseLayoutBinding,
    variableId: Int,
    private val viewModel: ViewModel?,
) : WalkBaseViewHolder2(binding, variableId, viewModel) {

    /**
     * Null or any other item type gets the base binding only, with no click handling.
     */
    override fun bind(item: Any?, pos: Int) {
        if (item is WalkOnboardingItem) onBind(item, pos) else super.bind(item, pos)
    }

    /**
     * The base bind runs first, and then the click listener is set again on every bind.
     */
    fun onBind(item: WalkOnboardingItem, position: Int) {
        super.bind(item, position)

        // Tapping the page advances to the next onboarding page
        (viewModel as? WalkOnboardingViewModel)?.let { vm ->
            setOnClickListener(target = binding.root) {
                vm.moveToNext()
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            layoutResId: Int,
            variableId: Int,
            viewModel: ViewModel?,
        ): WalkOnboardingViewHolder {
            // Passing false leaves attaching the view to its parent to the list; the parent only
            // supplies the context and layout params.
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layoutResId,
                parent,
                false
            )
            // If the layout's generated binding is not a BaseLayoutBinding, this cast throws
            // ClassCastException.
            return WalkOnboardingViewHolder(binding as BaseLayoutBinding, variableId, viewModel)
        }
    }
}
