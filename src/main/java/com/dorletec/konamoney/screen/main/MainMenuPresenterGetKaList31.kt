/*
 * Action that calls getKaList on the presenter, reusing the callback it was built with.
 */
package com.dorletec.konamoney.screen.main

internal class MainMenuPresenterGetKaList31(
    private val presenter: MainMenuPresenter,
    private val func: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getKaList(func)
    }
}
