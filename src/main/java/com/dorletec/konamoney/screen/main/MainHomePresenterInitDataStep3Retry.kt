/*
 * Retry action that reruns the presenter's third data-loading step.
 */
package com.dorletec.konamoney.screen.main

internal class MainHomePresenterInitDataStep3Retry(
    private val presenter: MainHomePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep3()
    }
}
