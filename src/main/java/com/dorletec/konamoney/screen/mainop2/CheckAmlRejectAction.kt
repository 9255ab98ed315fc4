/*
 * Defers presenter.processAmlReject as a no-argument step, passing func on as its continuation.
 */
package com.dorletec.konamoney.screen.mainop2

class CheckAmlRejectAction(
    private val presenter: MainOp2MyCardPresenter,
    private val func: () -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.processAmlReject(func)
    }
}
