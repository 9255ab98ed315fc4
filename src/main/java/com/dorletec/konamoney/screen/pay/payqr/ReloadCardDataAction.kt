/*
 * Deferred action that calls the presenter's reloadCardData when invoked.
 */
package com.dorletec.konamoney.screen.pay.payqr

internal class ReloadCardDataAction(
    private val presenter: EmvQrResultPresenter,
) : Function0<Unit> {
    override fun invoke() {
        presenter.reloadCardData()
    }
}
