/*
 * Forwards each received IncomeDeductionData object unchanged to the wrapped function and does no
 * processing of its own.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.IncomeDeductionData
import kotlin.jvm.functions.Function1

internal class IncomeDeductionInfoCallback(
    private val func: Function1<IncomeDeductionData, Unit>
) : Function1<IncomeDeductionData, Unit> {
    override fun invoke(data: IncomeDeductionData) {
        func.invoke(data)
    }
}
