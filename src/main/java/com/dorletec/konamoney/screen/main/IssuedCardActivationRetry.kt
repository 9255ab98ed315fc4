/*
 * Retry callback that repeats issued card activation for the captured cardApplyNo, passing the
 * same func along each time.
 */
package com.dorletec.konamoney.screen.main

internal class IssuedCardActivationRetry(
    private val presenter: MainMyWalletPresenter,
    private val cardApplyNo: String,
    private val func: () -> Unit
) : () -> Unit {

    override fun invoke() {
        presenter.requestIssuedCardActivation(cardApplyNo, func)
    }
}
