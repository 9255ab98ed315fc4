/*
 * Refreshes the activity's challenge buttons on every currentStatusState emission.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import kotlinx.coroutines.flow.FlowCollector
import com.dorletec.konawalk.presentation.model.ChallengeStatus

internal class InitViewDataBinding2Collector(private val activity: MelvoDorMainActivity) :
    FlowCollector<ChallengeStatus> {

    override suspend fun emit(value: ChallengeStatus) {
        // The emitted status is not read here. updateChallengeButtons runs for every value.
        activity.updateChallengeButtons()
    }
}
