package com.dorletec.konawalk.presentation.ui.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * [WalkMainActivity.initViewDataBinding] 에서 [WalkMainViewModel.updatingFlow] 값 수집.
 * 값이 true 인 경우 보류 중인 업데이트가 있으면 보류 해제, 없으면 [WalkMainActivity.startWalkIfPermitted] 호출.
 *
 * @param activity [WalkMainActivity]
 */
class PendingUpdateCollector(
    private val activity: WalkMainActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are ignored.
        if (value) {
            val vm = activity.viewModel as WalkMainViewModel

            // A pending update uses up this true value and is cleared, so the walk starts only
            // when nothing was pending.
            if (vm.isHistoryProceeded()) vm.setHistoryProceeded(false)
            else activity.startWalkIfPermitted()
        }
    }
}
