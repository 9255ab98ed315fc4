package app.walk.challenge

import androidx.lifecycle.ViewModel
import challenge.diff.ChallengeDiffCallback
import com.dorletec.konawalk.presentation.ui.main.adapter.factory.WalkMainChallengeVHFactory
import ui.diffadapter.DiffListAdapter

/**
 * Pairs the challenge diff callback and view holder factory; viewModel is passed through.
 */
class WalkMainChallengeAdapter(
    viewModel: ViewModel
) : DiffListAdapter(
    ChallengeDiffCallback(),
    WalkMainChallengeVHFactory(),
    viewModel
)
