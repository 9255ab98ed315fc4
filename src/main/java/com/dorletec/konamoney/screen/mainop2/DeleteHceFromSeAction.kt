/*
 * Defers presenter.finishDeleteHceFromSe as a no-argument step with no continuation.
 */
package com.dorletec.konamoney.screen.mainop2

class DeleteHceFromSeAction(
    private val presenter: MainOp2MyCardPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.finishDeleteHceFromSe()
    }
}
