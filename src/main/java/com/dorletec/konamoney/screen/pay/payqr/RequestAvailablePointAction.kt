/*
 * Deferred action that loads the user's available points through the presenter.
 */
package com.dorletec.konamoney.screen.pay.payqr

internal class RequestAvailablePointAction(
    private val presenter: EmvQrResultPresenter,
) : Function0<Unit> {
    override fun invoke() {
        presenter.loadAvailableUserPoint()
    }
}
