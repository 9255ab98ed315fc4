package com.dorletec.konawalk.presentation.ui.main

import com.dorletec.konaprepaysdk.model.data.EmDailyCountResponseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * [WalkMainActivity.initViewDataBinding] 에서 받아온 [EmDailyCountResponseData] 값 수집 후
 * [WalkMainActivity] 에 전달하여 처리.
 *
 * @param activity [WalkMainActivity]
 */
class DailyCountCollector(
    private val activity: WalkMainActivity
) : FlowCollector<EmDailyCountResponseData> {
    override suspend fun emit(value: EmDailyCountResponseData) {
        // Handling is delegated to the static handleDailyCount with this activity; the collector
        // keeps no state of its own.
        WalkMainActivity.handleDailyCount(activity, value)
    }
}
