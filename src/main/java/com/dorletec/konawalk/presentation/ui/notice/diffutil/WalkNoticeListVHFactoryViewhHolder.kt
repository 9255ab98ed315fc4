/*
 * Builds a WalkNoticeListViewHolder for every row, ignoring the view type; the resolved layout id,
 * variable id and view model go straight to its create.
 */
package com.dorletec.konawalk.presentation.ui.notice.diffutil

import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.dorletec.konawalk.presentation.ui.notice.viewholder.WalkNoticeListViewHolder

object WalkNoticeListVHFactoryViewhHolder :
    (ViewGroup, Int, Int, Int, ViewModel?) -> WalkNoticeListViewHolder {
    override fun invoke(
        parent: ViewGroup,
        viewType: Int,
        vhLayoutResId: Int,
        vhVariableId: Int,
        viewModel: ViewModel?
    ): WalkNoticeListViewHolder {
        return WalkNoticeListViewHolder.create(parent, vhLayoutResId, vhVariableId, viewModel)
    }
}
