/*
 * Function object that wraps the view model's notice list request for later invocation.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

class GetEcoMileageNoticeListAction(private val viewModel: MelvoDorMainViewModel) : () -> Unit {
    override fun invoke() = viewModel.getEcoMileageNoticeList()
}
