/*
 * Defers the presenter's marketing popup check until this function is invoked.
 */
package com.dorletec.konamoney.screen.mainop

internal class CheckMarketingPopupAction(private val presenter: MainOpHomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.checkMarketingPopup()
    }
}
