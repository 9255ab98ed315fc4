/*
 * Collects the selected progress challenge from the view model; SelectedChallengeCollector clears
 * each non-null selection and then opens that challenge's screen.
 */
package com.dorletec.konawalk.presentation.ui.main

/**
 * [WalkMainActivity.initViewDataBinding] 에서 [WalkMainViewModel.selectedChallengeInfoFlow] 수집
 *
 * @param activity [WalkMainActivity]
 */
class SelectedChallengeCollection(
    private val activity: WalkMainActivity
) {
    suspend fun execute() {
        (activity.viewModel as WalkMainViewModel).apply {
            getSelectedProgressChallenge().collect(SelectedChallengeCollector(activity))
        }
    }
}
