/*
 * Watches challengeStatusState and shows the challenge close dialog when the view model's
 * isEndStatus accepts an emitted status.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import kotlinx.coroutines.flow.FlowCollector
import com.dorletec.konawalk.presentation.model.ChallengeStatus

internal class InitViewDataBinding3Collector(private val activity: MelvoDorMainActivity) :
    FlowCollector<ChallengeStatus> {

    override suspend fun emit(value: ChallengeStatus) {
        val vm = activity.viewModel as MelvoDorMainViewModel
        // Other statuses do nothing. Every emission that isEndStatus accepts shows the dialog
        // again.
        if (vm.isEndStatus(value)) {
            activity.showChallengeCloseDialog()
        }
    }
}
