/*
 * Defers the presenter's external login lookup; func receives its Boolean outcome.
 */
package com.dorletec.konamoney.screen.mainop

internal class GetExternalLoginAction(
    private val presenter: MainOpHomePresenter,
    private val func: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        presenter.getExternalLogin(func)
    }
}
