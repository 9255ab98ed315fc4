/*
 * Dialog callback for a card that needs reloading. Confirming reloads the card with the captured
 * id, and dismissing does nothing.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import com.dorletec.konamoney.dialog.DefaultDialog

class ReloadCardDataCallback(
    private val presenter: DeliverySelectFavoriteCardPresenter,
    private val cardId: String
) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        presenter.reloadCardData(cardId)
    }

    override fun onNegative() {
        // nop
    }

}
