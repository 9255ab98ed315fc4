/*
 * Retry callback that reruns the presenter's initData on every invocation.
 */
package com.dorletec.konamoney.screen.main

internal class InitDataRetry(
    private val presenter: MainMyWalletPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.initData()
    }
}
