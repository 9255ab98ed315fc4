/*
 * Holds a regular notice detail row, built like the top row but around a BaseBinding3. Its create
 * inflates the resolved layout with DataBindingUtil using the parent's context, without attaching
 * to the parent so RecyclerView can add it later. It passes the binding, variable id and view
 * model to WalkBaseViewHolder2 without overriding any of its behaviour.
 */
package com.dorletec.konawalk.presentation.ui.notice.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import app.binding.BaseBinding3
import com.dorletec.konawalk.presentation.base.adapter.model.WalkBaseRVData
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2

class WalkNoticeDetailViewHolder(
    private val binding: BaseBinding3,
    variableId: Int,
    private val viewModel: ViewModel?
) : WalkBaseViewHolder2(binding, variableId, viewModel) {

    companion object {
        fun create(
            parent: ViewGroup,
            layoutResId: Int,
            variableId: Int,
            viewModel: ViewModel?
        ): WalkNoticeDetailViewHolder {
            return WalkNoticeDetailViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    layoutResId,
                    parent,
                    false
                ),
                variableId,
                viewModel
            )
        }
    }
}
