/*
 * Defers presenter.deleteHceFromSe until invoked; it takes no arguments and captures nothing else.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import kotlin.Function0

internal class DeleteHceFromSeAction(
    private val presenter: SettingCardPresenter
) : Function0<Unit> {
    override fun invoke() {
        presenter.deleteHceFromSe()
    }
}
