package com.dorletec.konawalk.presentation.ui.main

/**
 * [WalkMainActivity.initViewDataBinding] 에서 [WalkMainViewModel.challengeInfoListFlow] 값 수집
 *
 * @param activity [WalkMainActivity]
 */
class ChallengeInfoListCollection(
    private val activity: WalkMainActivity
) {
    suspend fun execute() {
        val vm = activity.viewModel as WalkMainViewModel
        // Every emission is collected, not just the first, so the views follow each later list.
        vm.getChallengeList().collect(ChallengeInfoListCollector(activity))
    }
}
