/*
 * Action that calls getPrepaidCardDetailList on the presenter, passing the same callback it was
 * given.
 */
package com.dorletec.konamoney.screen.main

internal class MainMenuPresenterGetPrepaidCardDetailList31(
    private val presenter: MainMenuPresenter,
    private val func: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getPrepaidCardDetailList(func)
    }
}
