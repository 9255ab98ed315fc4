/*
 * Holds one RecyclerView row backed by a data-binding layout. create inflates the layout into a
 * binding and wraps it, and bind writes the item into one binding variable, unwrapping header,
 * body and footer data first.
 */
package com.dorletec.konawalk.presentation.base.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import com.dorletec.konawalk.presentation.base.adapter.model.WalkBaseRVData

open class WalkBaseViewHolder2(
    private val binding: ViewDataBinding,
    private val variableId: Int = -1,
    private val viewModel: ViewModel? = null
) : RecyclerView.ViewHolder(binding.root) {

    protected val context: Context = binding.root.context

    open fun bind(item: Any?, pos: Int) {
        // A negative variableId, the default -1, turns bind into a no-op.
        binding.takeIf { variableId >= 0 }?.let {
            when (item) {
                is WalkBaseRVData.Header<*> -> it.setVariable(variableId, item.data)
                is WalkBaseRVData.Body<*> -> it.setVariable(variableId, item.data)
                is WalkBaseRVData.Footer<*> -> it.setVariable(variableId, item.data)
                else -> it.setVariable(variableId, item)
            }
            // Applies the binding at once, so a recycled row shows the new item's values when it
            // is drawn.
            it.executePendingBindings()
        }
    }

    companion object {

        fun <T> create(
            parent: ViewGroup,
            @LayoutRes layoutResId: Int,
            variableId: Int,
            viewModel: ViewModel?
        ): WalkBaseViewHolder2 {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), layoutResId, parent, false
            )
            return WalkBaseViewHolder2(binding, variableId, viewModel)
        }
    }
}
