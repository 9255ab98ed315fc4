/*
 * Wraps the view model's management info request as a callable object with no parameters.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

class GetEmChallengeManagementInfoAction(private val viewModel: MelvoDorMainViewModel) : () -> Unit {
    override fun invoke() = viewModel.getEmChallengeManagementInfo()
}
