/*
 * Suspending call that emits true on the view model's event flow; it needs a coroutine.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

class GetEcoMileagePolicyEmit(
    private val viewModel: MelvoDorMainViewModel
) {
    suspend operator fun invoke() = viewModel.eventFlow.emit(true)
}
