/*
 * Binds presenter.getUserInfo to a fixed callback so it can run later with no arguments.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

internal class GetUserInfoAction(
    private val presenter: SettingCardPresenter,
    private val func: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getUserInfo(func)
    }
}
