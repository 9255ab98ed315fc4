/*
 * Defers presenter.getRemittancePolicy; each invocation starts the request again with the same
 * captured func that receives the RemittanceUnit.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import kotlin.Function0
import kotlin.Function1

internal class RemittancePolicyRetryAction(
    private val presenter: SettingCardPresenter,
    private val func: Function1<RemittanceUnit, Unit>
) : Function0<Unit> {
    override fun invoke() {
        presenter.getRemittancePolicy(func)
    }
}
