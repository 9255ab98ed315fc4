/*
 * Retry action that calls the presenter's startOpenbankInfoActivity again.
 */
package com.dorletec.konamoney.screen.main

internal class MainHomePresenterStartOpenbankInfoActivityRetry(
    private val presenter: MainHomePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.startOpenbankInfoActivity()
    }
}
