/*
 * Shows mission items through DiffListAdapter, which compares lists with
 * NoticeListItemDiffCallback and builds rows with MelvoDorMainMissionVHFactory, tied to the given
 * ViewModel.
 */
package melvodor.main.adapter

import androidx.lifecycle.ViewModel
import com.dorletec.konawalk.presentation.ui.challenge.main.adapter.factory.MelvoDorMainMissionVHFactory
import notice.diff2.NoticeListItemDiffCallback
import ui.diffadapter.DiffListAdapter

class MelvoDorMissionAdapter(viewModel: ViewModel) :
    DiffListAdapter<Any>(
        NoticeListItemDiffCallback(),
        MelvoDorMainMissionVHFactory(),
        viewModel
    )
