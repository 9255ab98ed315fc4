/*
 * Subscribes an InitViewDataBinding17Collector to selectedNoticeState and suspends the calling
 * coroutine while that flow stays active.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

internal class InitViewDataBinding17(private val activity: MelvoDorMainActivity) {

    suspend fun collect() {
        (activity.viewModel as MelvoDorMainViewModel).selectedNoticeState.collect(
            InitViewDataBinding17Collector(activity)
        )
    }
}
