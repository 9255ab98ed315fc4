/*
 * Wraps presenter.lostCard as a no-argument function that runs it later.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

internal class LostCardAction(
    private val presenter: SettingCardPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.lostCard()
    }
}
