package app.notice

import androidx.lifecycle.ViewModel
import com.dorletec.konawalk.presentation.ui.notice.diffutil.WalkNoticeListVHFactory
import notice.diff.NoticeTitleDiffCallback
import ui.diffadapter.DiffListAdapter

/**
 * All behaviour comes from DiffListAdapter with these three arguments.
 */
internal class WalkNoticeListAdapter(viewModel: ViewModel) : DiffListAdapter(
    NoticeTitleDiffCallback(), WalkNoticeListVHFactory(), viewModel)
