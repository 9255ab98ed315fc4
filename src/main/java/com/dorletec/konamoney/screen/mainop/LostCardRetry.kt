/*
 * Retry action that calls the presenter's lostCard again on each invocation.
 */
package com.dorletec.konamoney.screen.mainop

class LostCardRetry(private val presenter: MainOpMyCardPresenter) : () -> Unit {
    override fun invoke() {
        presenter.lostCard()
    }
}
