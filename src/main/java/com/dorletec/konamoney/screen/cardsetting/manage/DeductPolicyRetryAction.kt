/*
 * Calls presenter.getDeductPolicy again with the captured func each time it is invoked, so the
 * request can be repeated.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.PolicyData
import kotlin.Function0
import kotlin.Function1

internal class DeductPolicyRetryAction(
    private val presenter: SettingCardPresenter,
    private val func: Function1<List<PolicyData>, Unit>
) : Function0<Unit> {
    override fun invoke() {
        presenter.getDeductPolicy(func)
    }
}
