/*
 * Dialog callback for a card data request. The positive button asks the presenter for the card
 * data again, with the same par and callbacks. The negative button runs the error function
 * instead.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class PrepaidCardDataDialogCallback(
	private val errorFunc: () -> Unit,
	private val presenter: MainOp2HomePresenter,
	private val par: String,
	private val func: (PrepaidCardDetailInfoData) -> Unit,
) : DefaultDialog.OnDialogCallback {
	override fun onPositive() {
		this.presenter.getPrepaidCardData(this.par, this.func, this.errorFunc)
	}

	/**
	 * Declining ends the flow through errorFunc, and no new request is made.
	 */
	override fun onNegative() {
		this.errorFunc()
	}
}
