/*
 * Retry action that repeats requestIssuedCardActivation with the same apply number, digital
 * pre-issued flag and PAR handler.
 */
package com.dorletec.konamoney.screen.main

internal class MainHomePresenterRequestIssuedCardActivationRetry(
    private val presenter: MainHomePresenter,
    private val cardApplyNo: String,
    private val isDigitalPreIssued: Boolean,
    private val func: (par: String) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.requestIssuedCardActivation(cardApplyNo, isDigitalPreIssued, func)
    }
}
