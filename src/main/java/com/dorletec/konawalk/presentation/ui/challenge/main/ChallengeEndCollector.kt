/*
 * Shows the challenge close dialog for every emitted end status that isEndStatus accepts; other
 * statuses are ignored.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

internal suspend fun MelvoDorMainActivity.collectChallengeEnd() {
    viewModel.endStatusState.collect { status ->
        if (viewModel.isEndStatus(status)) {
            showChallengeCloseDialog()
        }
    }
}
