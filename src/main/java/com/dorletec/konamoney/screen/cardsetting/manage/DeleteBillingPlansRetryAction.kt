/*
 * Each invocation calls presenter.deleteBillingPlans again with the same captured func.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import kotlin.Function0

internal class DeleteBillingPlansRetryAction(
    private val presenter: SettingCardPresenter,
    private val func: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        presenter.deleteBillingPlans(func)
    }
}
