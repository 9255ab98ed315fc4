/*
 * Suspending call that emits true on the view model's event flow, so it must run inside a
 * coroutine.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

class AgreeEcoMileagePolicyEmit(
    private val viewModel: MelvoDorMainViewModel
) {
    suspend operator fun invoke() = viewModel.eventFlow.emit(true)
}
