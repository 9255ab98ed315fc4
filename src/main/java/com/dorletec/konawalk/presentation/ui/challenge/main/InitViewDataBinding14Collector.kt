package com.dorletec.konawalk.presentation.ui.challenge.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the view model's eventFlow: every policy is agreed but the step permission is not held,
 * so the authority dialog for participation is shown.
 */
internal class InitViewDataBinding14Collector(private val activity: MelvoDorMainActivity) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        activity.showAuthorityDialog(true)
    }
}
