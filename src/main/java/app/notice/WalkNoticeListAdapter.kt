/*
 * Specializes DiffListAdapter for EmNoticeTitleData by supplying NoticeTitleDiffCallback,
 * WalkNoticeListVHFactory and the caller's view model, adding no members.
 */
package app.notice

import androidx.lifecycle.ViewModel
import com.dorletec.konawalk.presentation.ui.notice.diffutil.WalkNoticeListVHFactory
import notice.diff.NoticeTitleDiffCallback
import ui.diffadapter.DiffListAdapter
import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData

class WalkNoticeListAdapter(viewModel: ViewModel) : DiffListAdapter<EmNoticeTitleData>(
    NoticeTitleDiffCallback(), WalkNoticeListVHFactory(), viewModel)
