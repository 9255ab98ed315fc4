/*
 * Subscribes an InitViewDataBinding16Collector to submitParamsState and suspends the calling
 * coroutine for as long as that flow keeps emitting.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

internal class InitViewDataBinding16(private val activity: MelvoDorMainActivity) {

    suspend fun collect() {
        (activity.viewModel as MelvoDorMainViewModel).submitParamsState.collect(
            InitViewDataBinding16Collector(activity)
        )
    }
}
