/*
 * Action that calls getExpandableCardList on the presenter, passing the callback it was
 * constructed with.
 */
package com.dorletec.konamoney.screen.main

internal class MainMenuPresenterGetExpandableCardList31(
    private val presenter: MainMenuPresenter,
    private val func: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getExpandableCardList(func)
    }
}
