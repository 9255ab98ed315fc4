/*
 * Each invocation calls presenter.deletePaymentAutoRecharge again, passing the same func captured
 * at construction.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import kotlin.Function0

internal class DeletePaymentAutoRechargeRetryAction(
    private val presenter: SettingCardPresenter,
    private val func: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        presenter.deletePaymentAutoRecharge(func)
    }
}
