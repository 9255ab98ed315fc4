/*
 * No-argument action that asks the presenter to check the marketing popup.
 */
package com.dorletec.konamoney.screen.main

private class CheckMarketingPopupAction(private val presenter: MainHomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.checkMarketingPopup()
    }

}
