/*
 * Each invocation calls presenter.getIncomDeductionInfo again with the same func captured at
 * construction, so results reach the same handler.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.IncomeDeductionData
import kotlin.Function0
import kotlin.Function1

internal class IncomeDeductionInfoRetryAction(
    private val presenter: SettingCardPresenter,
    private val func: Function1<IncomeDeductionData, Unit>
) : Function0<Unit> {
    override fun invoke() {
        presenter.getIncomDeductionInfo(func)
    }
}
