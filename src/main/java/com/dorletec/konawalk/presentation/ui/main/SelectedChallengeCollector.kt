package com.dorletec.konawalk.presentation.ui.main

import app.walk.ext.startChallengeMain
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeSimpleData
import kotlinx.coroutines.flow.FlowCollector

/**
 * [WalkMainActivity.initViewDataBinding] 에서 선택된 챌린지 정보 수집.
 * 받아온 정보가 null 이 아니면 선택 해제 후 챌린지 화면 시작
 *
 * @param activity [WalkMainActivity]
 */
class SelectedChallengeCollector(
    private val activity: WalkMainActivity
) : FlowCollector<EmProgressChallengeSimpleData?> {
    override suspend fun emit(value: EmProgressChallengeSimpleData?) {
        // Null means nothing is selected and is skipped. The selection is reset to null before the
        // challenge opens, and null values are ignored here.
        if (value != null) {
            (activity.viewModel as WalkMainViewModel).setSelectedProgressChallenge(null)
            activity.startChallengeMain(
                value.challengeId,
                value.kaId,
                activity.reservationLauncher
            )
        }
    }
}
