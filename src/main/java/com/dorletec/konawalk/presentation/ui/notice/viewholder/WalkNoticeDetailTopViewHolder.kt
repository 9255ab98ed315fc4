/*
 * Holds the top row of a notice detail list. Its companion create inflates the given layout
 * through data binding into a ContentDataBinding, passing false for attachToRoot because
 * RecyclerView attaches item views itself. It then hands the binding, variable id and view model
 * to WalkBaseViewHolder2 and keeps that class's binding behaviour unchanged, since nothing is
 * overridden.
 */
package com.dorletec.konawalk.presentation.ui.notice.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import app.binding.ContentDataBinding
import com.dorletec.konawalk.presentation.base.adapter.model.WalkBaseRVData
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2

class WalkNoticeDetailTopViewHolder(
    private val binding: ContentDataBinding,
    variableId: Int,
    private val viewModel: ViewModel?
) : WalkBaseViewHolder2(binding, variableId, viewModel) {

    companion object {
        fun create(
            parent: ViewGroup,
            layoutResId: Int,
            variableId: Int,
            viewModel: ViewModel?
        ): WalkNoticeDetailTopViewHolder {
            return WalkNoticeDetailTopViewHolder(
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
