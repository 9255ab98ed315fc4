/*
 * Defers presenter.getExpandableCardList with the captured func; every invocation starts the
 * request again with the same result handler.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import kotlin.Function0
import kotlin.Function1

internal class ExpandableCardListRetryAction(
    private val presenter: SettingCardPresenter,
    private val func: Function1<List<ExpandableCardData>, Unit>
) : Function0<Unit> {
    override fun invoke() {
        presenter.getExpandableCardList(func)
    }
}
