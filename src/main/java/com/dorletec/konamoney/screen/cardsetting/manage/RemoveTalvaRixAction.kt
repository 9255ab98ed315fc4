package com.dorletec.konamoney.screen.cardsetting.manage

/**
 * Zero-argument wrapper so presenter.removeTalvaRix can be passed as a plain function.
 */
internal class RemoveTalvaRixAction(
    private val presenter: SettingCardPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.removeTalvaRix()
    }
}
