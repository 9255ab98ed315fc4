package com.dorletec.konawalk.presentation.ui.main

import app.walk.ext.startChallengeMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * [WalkMainActivity.initViewDataBinding] 에서 challengeIdChannel 로 받아온 챌린지 ID 수집.
 * 챌린지 ID 가 비어있는 경우 [WalkMainActivity.proceedPermission] 호출, 있는 경우 해당 챌린지 화면 시작.
 *
 * @param activity [WalkMainActivity]
 */
class ChallengeIdCollector(
    private val scope: CoroutineScope,
    private val activity: WalkMainActivity
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // An empty ID means there is no challenge to open, so the permission flow runs instead;
        // any non-empty ID opens that challenge.
        if (value.isNotEmpty()) {
            val vm = activity.viewModel as WalkMainViewModel
            // The kaId passed here is the view model's kaId8, not one carried with the ID.
            activity.startChallengeMain(
                value,
                vm.getWalkKaId(),
                activity.reservationLauncher
            )
        } else {
            activity.proceedPermission()
        }
    }
}
