/*
 * No-argument function object that forwards to the view model's join-info request.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

class GetEcoMileageJoinInfoAction(private val viewModel: MelvoDorMainViewModel) : () -> Unit {
    override fun invoke() = viewModel.getEcoMileageJoinInfo()
}
