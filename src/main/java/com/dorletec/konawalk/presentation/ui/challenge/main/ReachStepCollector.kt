/*
 * Updates the reach step whenever emitted mission progress lists at least one mission item.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

internal suspend fun MelvoDorMainActivity.collectMissionProgress() {
    viewModel.missionProgressState.collect { info ->
        if (info.missionItemList.isNotEmpty()) updateReachStep()
    }
}
