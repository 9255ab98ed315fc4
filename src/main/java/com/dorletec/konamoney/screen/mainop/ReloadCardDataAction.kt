package com.dorletec.konamoney.screen.mainop

/**
 * Deferred action that reloads the selected card each time it is invoked.
 */
class ReloadCardDataAction(private val presenter: MainOpMyCardPresenter) : () -> Unit {
    override fun invoke() {
        presenter.reLoadData(presenter.getPar())
    }
}
