/*
 * Action that calls getContents on the stored presenter each time it is invoked.
 */
package com.dorletec.konamoney.screen.main

internal class MainMenuPresenterGetContents31(
    private val presenter: MainMenuPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.getContents()
    }
}
