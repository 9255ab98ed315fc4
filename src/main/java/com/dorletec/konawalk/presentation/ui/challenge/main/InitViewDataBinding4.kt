/*
 * Subscribes an InitViewDataBinding4Collector to mascotImageUrlFlow, so each emitted URL updates
 * the mascot while collection runs.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

internal class InitViewDataBinding4(private val activity: MelvoDorMainActivity) {

    suspend fun collect() {
        (activity.viewModel as MelvoDorMainViewModel).mascotImageUrlFlow.collect(
            InitViewDataBinding4Collector(activity)
        )
    }
}
