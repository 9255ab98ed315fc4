/*
 * Dialog callback whose positive button reloads the given card through the presenter; the negative
 * button does nothing.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konamoney.dialog.DefaultDialog

class ReloadCardDialogCallback(
    private val presenter: OnlinePayPurchaseNewPresenter,
    private val cardId: String,
) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        presenter.reloadCardData(cardId)
    }

    override fun onNegative() {
    }
}
