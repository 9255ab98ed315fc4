package com.dorletec.konawalk.presentation.ui.main

import kotlinx.coroutines.flow.take

/**
 * [WalkMainActivity] 의 [WalkMainViewModel.updatingFlow] 수집.
 * [PendingUpdateCollector] 에 첫 번째 값 수집.
 *
 * @param activity [WalkMainActivity]
 */
class UpdatingStateCollection(
    private val activity: WalkMainActivity
) {
    suspend fun execute() {
        (activity.viewModel as WalkMainViewModel).apply {
            // take(1) ends collection after the first value, so later updating changes are not
            // handled here.
            getVisibility()
                .take(1)
                .collect(PendingUpdateCollector(activity))
        }
    }
}
