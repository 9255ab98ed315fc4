/*
 * Captures a nickname and a completion function so presenter.setNicknameAtCard can run later as a
 * no-argument function.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

internal class SetNicknameAction(
    private val presenter: SettingCardPresenter,
    private val nickName: String,
    private val func: () -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.setNicknameAtCard(nickName, func)
    }
}
