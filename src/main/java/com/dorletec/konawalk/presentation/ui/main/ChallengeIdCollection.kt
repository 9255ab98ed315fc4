package com.dorletec.konawalk.presentation.ui.main

import kotlinx.coroutines.CoroutineScope

/**
 * [WalkMainActivity.initViewDataBinding] 에서 받아온 챌린지 ID 값 수집
 *
 * @param activity [WalkMainActivity]
 */
class ChallengeIdCollection(
    private val activity: WalkMainActivity
) {
    suspend fun execute(scope: CoroutineScope) {
        val vm = activity.viewModel as WalkMainViewModel
        activity.run {
            // collect suspends until the flow completes or the calling coroutine is cancelled,
            // handling every ID it receives.
            vm.getChallengeIdFlow().collect(ChallengeIdCollector(scope, this))
        }
    }
}
