/*
 * Builds the view holder for a notice detail row by the same view type split the layout mapping
 * uses: type 0 gets the top holder, anything else the regular one. Layout and variable ids arrive
 * already resolved, so each holder's create only inflates and wraps them.
 */
package com.dorletec.konawalk.presentation.ui.notice.diffutil

import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.dorletec.konawalk.presentation.base.adapter.model.WalkBaseRVData
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import com.dorletec.konawalk.presentation.ui.notice.viewholder.WalkNoticeDetailTopViewHolder
import com.dorletec.konawalk.presentation.ui.notice.viewholder.WalkNoticeDetailViewHolder

object WalkNoticeDetailVHFactoryViewhHolder :
    (ViewGroup, Int, Int, Int, ViewModel?) -> WalkBaseViewHolder2 {
    override fun invoke(
        parent: ViewGroup,
        viewType: Int,
        vhLayoutResId: Int,
        vhVariableId: Int,
        viewModel: ViewModel?
    ): WalkBaseViewHolder2 {
        return if (viewType == 0) {
            WalkNoticeDetailTopViewHolder.create(parent, vhLayoutResId, vhVariableId, viewModel)
        } else {
            WalkNoticeDetailViewHolder.create(parent, vhLayoutResId, vhVariableId, viewModel)
        }
    }
}
