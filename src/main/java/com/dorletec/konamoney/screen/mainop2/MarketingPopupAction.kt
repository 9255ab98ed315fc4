/*
 * Runs presenter.checkMarketingPopup each time it is invoked, as a deferred action.
 */
package com.dorletec.konamoney.screen.mainop2

internal class MarketingPopupAction(
    private val presenter: MainOp2HomePresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.checkMarketingPopup()
    }
}
