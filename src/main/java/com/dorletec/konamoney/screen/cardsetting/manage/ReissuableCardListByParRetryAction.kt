/*
 * Calls presenter.getReissuableCardList again for the par given at construction, passing the
 * captured func that receives the resulting CardLossData list.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.data.CardLossData
import kotlin.Function0
import kotlin.Function1

internal class ReissuableCardListByParRetryAction(
    private val presenter: SettingCardPresenter,
    private val par: String,
    private val func: Function1<List<CardLossData>, Unit>
) : Function0<Unit> {
    override fun invoke() {
        presenter.getReissuableCardList(par, func)
    }
}
