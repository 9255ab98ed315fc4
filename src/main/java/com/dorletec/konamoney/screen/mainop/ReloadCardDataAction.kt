package com.dorletec.konamoney.screen.mainop

/**
 * Deferred action that calls reloadCardData each time it is invoked.
 */
class ReloadCardDataAction(private val presenter: MainOpMyCardPresenter) : () -> Unit {
    override fun invoke() {
        presenter.reloadCardData()
    }
}
