/*
 * Retry hook that reopens the presenter's open-banking info activity.
 */
package com.dorletec.konamoney.screen.mainop2

class OpenbankInfoRetryAction(private val presenter: MainOp2HomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.startOpenbankInfoActivity()
    }
}
