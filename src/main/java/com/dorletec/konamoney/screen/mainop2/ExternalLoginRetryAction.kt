/*
 * Reruns presenter.getExternalLogin with the same func, so a retried result reaches the original
 * caller.
 */
package com.dorletec.konamoney.screen.mainop2

internal class ExternalLoginRetryAction(
    private val presenter: MainOp2HomePresenter,
    private val func: (String) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        presenter.getExternalLogin(func)
    }
}
