/*
 * Holds a presenter and a completion function so requestExtendExpiration can be started later with
 * no arguments.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

internal class RequestExtendExpirationAction(
    private val presenter: SettingCardPresenter,
    private val func: () -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.requestExtendExpiration(func)
    }
}
