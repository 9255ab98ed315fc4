/*
 * Dialog callback for a failed online purchase check. Confirming returns the error code to the
 * calling screen with result code 1 and closes the activity, and dismissing does nothing.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.content.Intent

import com.dorletec.konamoney.dialog.DefaultDialog

import service.error.ServiceException

class CheckOnlinePurchaseErrorCallback constructor(
    private val presenter: DeliverySelectFavoriteCardPresenter,
    private val error: Throwable
) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        val activity = presenter.activityOf
        val intent = Intent()
        // The stored error must be a ServiceException, or this cast throws ClassCastException.
        intent.putExtra("delivery_errorcode", (error as ServiceException).errorCode)
        activity.setResult(1, intent)
        presenter.activityOf.finish()
    }

    override fun onNegative() {
        // nop
    }

}
