/*
 * Invoking it calls the presenter's deletePaymentAutoRecharge again with the same stored callback.
 */
package com.dorletec.konamoney.screen.mainop

class DeletePaymentAutoRechargeRetry(private val presenter: MainOpMyCardPresenter, private val func: () -> Unit) : () -> Unit {
    override fun invoke() = presenter.deletePaymentAutoRecharge(func)
}
