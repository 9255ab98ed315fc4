/*
 * Turns each card list emitted by cardListState into a call to the activity's showCardDialog, and
 * skips null emissions.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import kotlinx.coroutines.flow.FlowCollector

internal class InitViewDataBinding15Collector(private val activity: MelvoDorMainActivity) :
    FlowCollector<List<ChallengeCardInfoData>?> {

    override suspend fun emit(value: List<ChallengeCardInfoData>?) {
        // Only a null emission is filtered out, so an empty list still reaches showCardDialog.
        value?.let {
            activity.showCardDialog(it)
        }
    }
}
