package com.dorletec.konawalk.presentation.ui.main

import app.walk.ext.startChallengeMain
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoDate
import kotlinx.coroutines.flow.FlowCollector

/**
 * [WalkMainActivity.initViewDataBinding] 에서 선택된 [EmChallengeInfoDate] 값 수집,
 * 받아온 정보가 널이 아니면 선택 해제 후 챌린지 화면 시작
 *
 * @param activity [WalkMainActivity]
 */
class SelectedChallengeInfoCollector(
    private val activity: WalkMainActivity
) : FlowCollector<EmChallengeInfoDate?> {
    override suspend fun emit(value: EmChallengeInfoDate?) {
        // A null value is skipped. Otherwise the selection is reset to null before the challenge
        // screen opens.
        if (value != null) {
            (activity.viewModel as WalkMainViewModel)
                .setSelectedChallengeInfo(null)

            // The kaId comes from the selected item, not from the view model's kaId8.
            activity.startChallengeMain(
                value.challengeId,
                value.kaId,
                activity.reservationLauncher
            )
        }
    }
}
