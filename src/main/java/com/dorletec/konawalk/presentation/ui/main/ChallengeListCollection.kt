package com.dorletec.konawalk.presentation.ui.main

/**
 * [WalkMainActivity.initViewDataBinding] 에서 [WalkMainViewModel.challengeListFlow] 값 수집
 *
 * @param activity [WalkMainActivity] 클래스
 */
class ChallengeListCollection(
    private val activity: WalkMainActivity
) {
    suspend fun execute() {
        val vm = activity.viewModel as WalkMainViewModel
        // With no take(1), every emitted list updates the UI until the coroutine is cancelled.
        vm.getProgressChallenges().collect(ChallengeListCollector(activity))
    }
}
