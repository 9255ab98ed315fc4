package com.dorletec.konamoney.screen.cardsetting.manage

internal class SaveFavoriteCardAction(
    private val presenter: SettingCardPresenter,
    private val par: String
) : () -> Unit {
    override fun invoke() {
        // Goes through the companion helper, not an instance method on presenter.
        SettingCardPresenter.saveFavoriteCardFrom(presenter, par)
    }
}
