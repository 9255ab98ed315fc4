/*
 * Function object that forwards each invocation to the view model's participation reservation
 * request.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

class ReserveEcoMileageParticipatingAction(private val viewModel: MelvoDorMainViewModel) : () -> Unit {
    override fun invoke() = viewModel.reserveEcoMileageChallengeParticipating()
}
