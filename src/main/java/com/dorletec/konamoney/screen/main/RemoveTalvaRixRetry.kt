package com.dorletec.konamoney.screen.main

/**
 * Retry action that repeats onRemoveTalvaRix on the presenter.
 */
internal class RemoveTalvaRixRetry(
    private val presenter: MainMyWalletPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.onRemoveTalvaRix()
    }
}
