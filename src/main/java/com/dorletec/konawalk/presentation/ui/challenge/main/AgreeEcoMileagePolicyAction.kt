/*
 * Binds a view model and a fixed flag so a no-argument call forwards both.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

class AgreeEcoMileagePolicyAction(
    private val viewModel: MelvoDorMainViewModel,
    private val hasPermission: Boolean
) : () -> Unit {
    override fun invoke() = viewModel.agreeEcoMileagePolicy(hasPermission)
}
