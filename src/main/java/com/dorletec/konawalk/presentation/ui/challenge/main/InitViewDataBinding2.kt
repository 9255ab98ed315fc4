/*
 * Subscribes an InitViewDataBinding2Collector to currentStatusState, so the activity's buttons
 * follow each status change while collection runs.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

internal class InitViewDataBinding2(private val activity: MelvoDorMainActivity) {

    suspend fun collect() {
        (activity.viewModel as MelvoDorMainViewModel).currentStatusState.collect(
            InitViewDataBinding2Collector(activity)
        )
    }
}
