/*
 * Applies only the first emitted challenge detail to the mileage conversion, then stops
 * collecting, so later emissions are ignored.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import kotlinx.coroutines.flow.take

internal suspend fun MelvoDorMainActivity.collectChallengeDetail() {
    viewModel.challengeDetailUiState.take(1).collect { conversion ->
        updateMileageConversion(conversion)
    }
}
