/*
 * Collects the main view model's eventFlow with an InitViewDataBinding14Collector, suspending the
 * calling coroutine until the flow completes or is cancelled.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

internal class InitViewDataBinding14(private val activity: MelvoDorMainActivity) {

    suspend fun collect() {
        (activity.viewModel as MelvoDorMainViewModel).eventFlow.collect(
            InitViewDataBinding14Collector(activity)
        )
    }
}
