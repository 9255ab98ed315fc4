/*
 * Function object with no parameters that forwards to the view model's challenge join request.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

class JoinEcoMileageChallengeAction(private val viewModel: MelvoDorMainViewModel) : () -> Unit {
    override fun invoke() = viewModel.joinEcoMileageChallenge()
}
