/*
 * Sets the toolbar title to each service name the view model emits.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

internal suspend fun MelvoDorMainActivity.collectServiceName() {
    viewModel.serviceNameState.collect { name -> showToolbarTitle(name) }
}
