/*
 * Action that calls getExistIssuedCard on the presenter, passing the callback it was built with.
 */
package com.dorletec.konamoney.screen.main

internal class MainMenuPresenterGetExistIssuedCard31(
    private val presenter: MainMenuPresenter,
    private val func: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getExistIssuedCard(func)
    }
}
