/*
 * Retry action that calls removeTalvaRix again with the same card and the same completion handler
 * it captured.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.CardBasicModel

internal class MainHomePresenterRemoveTalvaRixRetry(
    private val presenter: MainHomePresenter,
    private val cardData: CardBasicModel,
    private val func: () -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.removeTalvaRix(cardData, func)
    }
}
