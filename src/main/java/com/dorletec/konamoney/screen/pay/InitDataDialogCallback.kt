/*
 * Dialog callback where the positive button reruns presenter.initData with the stored reference
 * ID, card ID and single-card flag, and the negative button does nothing.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konamoney.dialog.DefaultDialog

class InitDataDialogCallback(private val presenter: OnlinePayPurchaseNewPresenter,
                             private val referenceId: String,
                             private val cardId: String,
                             private val onlyOneCard: Boolean) : DefaultDialog.OnDialogCallback {
    override fun onPositive() = presenter.initData(referenceId, cardId, onlyOneCard)

    override fun onNegative() = Unit
}
