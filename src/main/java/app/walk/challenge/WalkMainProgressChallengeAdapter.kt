/*
 * Shows EmProgressChallengeSimpleData items by giving DiffListAdapter a progress-challenge diff
 * callback, the matching view holder factory and the caller's ViewModel.
 */
package app.walk.challenge

import androidx.lifecycle.ViewModel
import challenge.diff.ProgressChallengeDiffCallback
import com.dorletec.konawalk.presentation.ui.main.adapter.factory.WalkMainProgressChallengeVHFactory
import ui.diffadapter.DiffListAdapter
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeSimpleData

class WalkMainProgressChallengeAdapter(
    viewModel: ViewModel
) : DiffListAdapter<EmProgressChallengeSimpleData>(
    ProgressChallengeDiffCallback(),
    WalkMainProgressChallengeVHFactory(),
    viewModel
)
