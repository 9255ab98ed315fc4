/*
 * Retry action that reruns the presenter's fifth data-loading step.
 */
package com.dorletec.konamoney.screen.main

internal class MainHomePresenterInitDataStep5Retry(
    private val presenter: MainHomePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep5()
    }
}
