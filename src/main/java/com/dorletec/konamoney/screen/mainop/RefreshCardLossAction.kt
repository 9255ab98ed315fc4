/*
 * Invoking it asks the presenter to run refreshCardLoss, handing over the stored callback.
 */
package com.dorletec.konamoney.screen.mainop

class RefreshCardLossAction(
    private val presenter: MainOpMyCardPresenter,
    private val func: () -> Unit
) : () -> Unit {
    override fun invoke() { presenter.refreshCardLoss(func) }
}
