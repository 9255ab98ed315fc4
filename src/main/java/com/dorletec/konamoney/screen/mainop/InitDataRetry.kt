/*
 * Retry action that reruns the presenter's initData each time it is invoked.
 */
package com.dorletec.konamoney.screen.mainop

class InitDataRetry(private val presenter: MainOpMyCardPresenter) : () -> Unit {
    override fun invoke() {
        presenter.initData()
    }
}
