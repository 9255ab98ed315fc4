/*
 * Action that calls getDeductionPolicy on the stored presenter each time it is invoked.
 */
package com.dorletec.konamoney.screen.main

internal class MainMenuPresenterGetDeductionPolicy31(
    private val presenter: MainMenuPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.getDeductionPolicy()
    }
}
