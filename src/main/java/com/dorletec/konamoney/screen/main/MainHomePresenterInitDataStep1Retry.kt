/*
 * Retry action that reruns the presenter's first data-loading step.
 */
package com.dorletec.konamoney.screen.main

internal class MainHomePresenterInitDataStep1Retry(
    private val presenter: MainHomePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep1()
    }
}
