/*
 * Retry action that reruns the presenter's second data-loading step.
 */
package com.dorletec.konamoney.screen.main

internal class MainHomePresenterInitDataStep2Retry(
    private val presenter: MainHomePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep2()
    }
}
