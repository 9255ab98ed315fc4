/*
 * Collects the view model's daily count response once and hands it to DailyCountCollector, which
 * forwards it to WalkMainActivity.handleDailyCount.
 */
package com.dorletec.konawalk.presentation.ui.main

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take

/**
 * [WalkMainActivity.initViewDataBinding] 에서 [WalkMainViewModel.dailyCountResultFlow] 값 수집
 *
 * @param activity [WalkMainActivity]
 */
class DailyCountCollection(private val activity: WalkMainActivity) {
    suspend fun execute() {
        val vm = activity.viewModel as WalkMainViewModel
        activity.run {
            // Null values are skipped, and take(1) stops collecting after the first real value.
            vm.getDailyCountResponse()
                .filterNotNull()
                .take(1)
                .collect(DailyCountCollector(this))
        }
    }
}
