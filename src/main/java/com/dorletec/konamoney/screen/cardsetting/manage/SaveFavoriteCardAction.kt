/*
 * Binds par so saveFavoriteCard can be called later with it as a no-argument function.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

internal class SaveFavoriteCardAction(
    private val presenter: SettingCardPresenter,
    private val par: String
) : () -> Unit {
    override fun invoke() {
        presenter.saveFavoriteCard(par)
    }
}
