/*
 * Declares the two sides of the delivery payment completion screen: a View that shows a
 * transaction log, a network error state and dialogs, and a Presenter with one request plus
 * detachView. getTransactionLog returns nothing, and the View's setTransactionLog accepts null, so
 * an implementation must handle a missing log.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData

interface DeliveryPaymentCompleteContract {
    interface View : BaseView{
        fun setTransactionLog(transactionLogData: TransactionLogData?)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun setNetworkErrorView(isFlag: Boolean, message: String, listener: android.view.View.OnClickListener)
        /**
         * The two showErrorAlert overloads differ only in whether the first argument is a numeric
         * code or a title.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * The showAlert overloads differ by whether they take button texts and by callback type;
         * the two forms taking three strings differ only in that callback type.
         */
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

    }

    interface Presenter {
        fun getTransactionLog(reqData: TxLogReqData)
        fun detachView()
    }
}
