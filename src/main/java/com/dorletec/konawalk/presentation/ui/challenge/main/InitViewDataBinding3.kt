/*
 * Subscribes an InitViewDataBinding3Collector to challengeStatusState and suspends the calling
 * coroutine while that flow keeps emitting.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

internal class InitViewDataBinding3(private val activity: MelvoDorMainActivity) {

    suspend fun collect() {
        (activity.viewModel as MelvoDorMainViewModel).challengeStatusState.collect(
            InitViewDataBinding3Collector(activity)
        )
    }
}
