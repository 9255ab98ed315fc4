/*
 * Each invocation calls presenter.getReissuableCardList again without a par, passing the same func
 * that receives raw ReissuableCardListData.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import kotlin.Function0
import kotlin.Function1

internal class ReissuableCardListRetryAction(
    private val presenter: SettingCardPresenter,
    private val func: Function1<ReissuableCardListData, Unit>
) : Function0<Unit> {
    override fun invoke() {
        presenter.getReissuableCardList(func)
    }
}
