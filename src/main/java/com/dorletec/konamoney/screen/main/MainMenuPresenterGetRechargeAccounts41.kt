/*
 * Action that calls getRechargeAccounts on the stored presenter each time it is invoked.
 */
package com.dorletec.konamoney.screen.main

internal class MainMenuPresenterGetRechargeAccounts41(
    private val presenter: MainMenuPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.getRechargeAccounts()
    }
}
