/*
 * Defers the presenter's checkRechargeBankForCloseAccount call as a no-argument function.
 */
package com.dorletec.konamoney.screen.mainop

internal class CheckRechargeBankAction(private val presenter: MainOpHomePresenter) : () -> Unit {

    override fun invoke() {
        presenter.checkRechargeBankForCloseAccount()
    }
}
