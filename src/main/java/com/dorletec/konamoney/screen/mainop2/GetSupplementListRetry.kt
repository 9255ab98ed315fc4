/*
 * Lets presenter.getSupplementList be rerun through a plain no-argument function value.
 */
package com.dorletec.konamoney.screen.mainop2

private class GetSupplementListRetry(
    private val presenter: MainOp2HomePresenter) : () -> Unit {

    override fun invoke() {
        presenter.getSupplementList()
    }
}
