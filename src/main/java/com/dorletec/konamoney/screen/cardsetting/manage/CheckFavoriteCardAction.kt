package com.dorletec.konamoney.screen.cardsetting.manage

import kotlin.Function0

/**
 * Defers presenter.checkFavoriteCard, keeping the delete flag fixed at construction.
 */
internal class CheckFavoriteCardAction(
    private val presenter: SettingCardPresenter,
    private val isDelete: Boolean
) : Function0<Unit> {
    override fun invoke() {
        presenter.checkFavoriteCard(isDelete)
    }
}
