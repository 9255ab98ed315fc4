/*
 * Repeats presenter.getUserAutoRechargePlans whenever this no-argument function value is invoked.
 */
package com.dorletec.konamoney.screen.mainop2

private class GetUserAutoRechargePlansRetry(
    private val presenter: MainOp2HomePresenter) : () -> Unit {

    override fun invoke() {
        presenter.getUserAutoRechargePlans()
    }
}
