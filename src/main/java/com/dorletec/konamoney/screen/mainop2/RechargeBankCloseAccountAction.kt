/*
 * Runs presenter.checkRechargeBankForCloseAccount each time it is invoked.
 */
package com.dorletec.konamoney.screen.mainop2

internal class RechargeBankCloseAccountAction(
    private val presenter: MainOp2HomePresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.checkRechargeBankForCloseAccount()
    }
}
