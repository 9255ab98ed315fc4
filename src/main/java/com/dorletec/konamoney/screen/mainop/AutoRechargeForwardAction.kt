/*
 * Parameterless action that calls presenter.getUserAutoRechargePlans each time it is invoked.
 */
package com.dorletec.konamoney.screen.mainop

class AutoRechargeForwardAction(private val presenter: MainOpHomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.getUserAutoRechargePlans()
    }
}
