/*
 * Shows EmChallengeInfoDate items by giving DiffListAdapter a challenge diff callback, a view
 * holder factory for this list and the caller's ViewModel.
 */
package app.walk.challenge

import androidx.lifecycle.ViewModel
import challenge.diff.ChallengeDiffCallback
import com.dorletec.konawalk.presentation.ui.main.adapter.factory.WalkMainChallengeVHFactory
import ui.diffadapter.DiffListAdapter
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoDate

class WalkMainChallengeAdapter(
    viewModel: ViewModel
) : DiffListAdapter<EmChallengeInfoDate>(
    ChallengeDiffCallback(),
    WalkMainChallengeVHFactory(),
    viewModel
)
