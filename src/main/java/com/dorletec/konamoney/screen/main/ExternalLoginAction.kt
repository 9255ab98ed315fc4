/*
 * No-argument action that calls the presenter's getExternalLogin, passing func along.
 */
package com.dorletec.konamoney.screen.main

private class ExternalLoginAction(private val presenter: MainHomePresenter, private val func: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.getExternalLogin(func = func)
    }
}
