/*
 * Passes every non-null string from mascotImageUrlFlow directly to the activity's updateMascot,
 * without filtering.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import kotlinx.coroutines.flow.FlowCollector

internal class InitViewDataBinding4Collector(private val activity: MelvoDorMainActivity) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        activity.updateMascot(value)
    }
}
