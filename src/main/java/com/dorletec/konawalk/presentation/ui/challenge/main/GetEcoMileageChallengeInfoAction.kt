/*
 * Fixes the progress flag when constructed, so every invocation repeats the same view model
 * request.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

class GetEcoMileageChallengeInfoAction(
    private val viewModel: MelvoDorMainViewModel,
    private val isProgress: Boolean
) : () -> Unit {
    override fun invoke() = viewModel.getEcoMileageChallengeInfo(isProgress)
}
