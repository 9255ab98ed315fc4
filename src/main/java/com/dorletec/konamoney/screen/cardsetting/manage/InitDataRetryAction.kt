/*
 * Binds par so presenter.initData can be run again with the same value as a no-argument function.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

internal class InitDataRetryAction(
    private val presenter: SettingCardPresenter,
    private val par: String
) : () -> Unit {
    override fun invoke() {
        presenter.initData(par)
    }
}
