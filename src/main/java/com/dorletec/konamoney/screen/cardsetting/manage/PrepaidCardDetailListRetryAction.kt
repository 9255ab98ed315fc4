/*
 * Defers presenter.getPrepaidCardDetailList; every invocation starts that request again and hands
 * it the same func captured at construction.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.Function0
import kotlin.Function1

internal class PrepaidCardDetailListRetryAction(
    private val presenter: SettingCardPresenter,
    private val func: Function1<List<PrepaidCardDetailInfoData>, Unit>
) : Function0<Unit> {
    override fun invoke() {
        presenter.getPrepaidCardDetailList(func)
    }
}
