/*
 * Retry callback that reruns the presenter's onChangeCardStatus on every invocation.
 */
package com.dorletec.konamoney.screen.main

internal class ChangeCardStatusRetry(
    private val presenter: MainMyWalletPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.onChangeCardStatus()
    }
}
