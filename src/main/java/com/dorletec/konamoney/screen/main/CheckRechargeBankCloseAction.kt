/*
 * No-argument action asking the presenter to check recharge banks for account closure.
 */
package com.dorletec.konamoney.screen.main

private class CheckRechargeBankCloseAction(private val presenter: MainHomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.checkRechargeBankForCloseAccount()
    }
}
