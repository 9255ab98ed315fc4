/*
 * Reissues presenter.initDataStep3 each time this no-argument function value is invoked.
 */
package com.dorletec.konamoney.screen.mainop2

private class InitDataStep3Retry(
    private val presenter: MainOp2HomePresenter) : () -> Unit {

    override fun invoke() {
        presenter.initDataStep3()
    }
}
