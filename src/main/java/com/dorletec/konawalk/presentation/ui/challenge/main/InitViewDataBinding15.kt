/*
 * Subscribes an InitViewDataBinding15Collector to the view model's cardListState, so each card
 * list emitted there is routed to the activity's card dialog.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

internal class InitViewDataBinding15(private val activity: MelvoDorMainActivity) {

    suspend fun collect() {
        (activity.viewModel as MelvoDorMainViewModel).cardListState.collect(
            InitViewDataBinding15Collector(activity)
        )
    }
}
