/*
 * Deferred action that calls the presenter's initData when invoked.
 */
package com.dorletec.konamoney.screen.pay.payqr

internal class InitDataAction(
    private val presenter: EmvQrResultPresenter,
) : Function0<Unit> {
    override fun invoke() {
        presenter.initData()
    }
}
