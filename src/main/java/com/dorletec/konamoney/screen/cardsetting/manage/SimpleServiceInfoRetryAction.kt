/*
 * Each invocation calls presenter.getSimpleServiceInfo again for the same card, and the captured
 * func receives the two strings the presenter delivers.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.data.CardLossData
import kotlin.Function0
import kotlin.Function2

/**
 * cardLossData is passed to the presenter as captured.
 */
internal class SimpleServiceInfoRetryAction(
    private val presenter: SettingCardPresenter,
    private val cardLossData: CardLossData,
    private val func: Function2<String, String, Unit>
) : Function0<Unit> {
    override fun invoke() {
        presenter.getSimpleServiceInfo(cardLossData, func)
    }
}
