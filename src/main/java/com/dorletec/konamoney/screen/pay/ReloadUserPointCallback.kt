/*
 * Zero-argument callback that asks the presenter for the available user points.
 */
package com.dorletec.konamoney.screen.pay

internal class ReloadUserPointCallback(private val presenter: OnlinePayPurchaseNewPresenter) :
    () -> Unit {
    override fun invoke() = presenter.getAvailableUserPoint()
}
