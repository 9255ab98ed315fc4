/*
 * Holds the view and presenter pair for reserving a payment: the presenter starts with a
 * PaymentData and reports back through the view as success, an error code and message, or a
 * network error.
 */
package com.dorletec.konamoney.screen.pay.custom.contract

import app.point.model.PaymentData
import com.dorletec.konamoney.dialog.DefaultDialog

interface OnlinePayReserveContract {
    interface View {
        fun showErrorAlert(errorCode: String, errorMsg: String)
        fun onSuccess()
        fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }
    interface Presenter {
        fun start(paymentData: PaymentData)
        fun detachView()
    }
}
