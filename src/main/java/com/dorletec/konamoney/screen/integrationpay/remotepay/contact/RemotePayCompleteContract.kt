/*
 * Declares the view and presenter sides of a screen that shows one transaction log. The presenter
 * takes a TxLogReqData request, and the view accepts a TransactionLogData that may be null, along
 * with loading, dialog and network-error state. Members marked override redeclare BaseView
 * methods, and the rest add alert variants for this screen.
 */
package com.dorletec.konamoney.screen.integrationpay.remotepay.contact

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import kr.co.renvenix.networklibrary.PromptError

interface RemotePayCompleteContract {

    // View
    interface View : BaseView {
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        fun setTransactionLog(transactionLogData: TransactionLogData?)
        /**
         * isError selects the error state, error carries its text and refreshLister is the click
         * handler passed along with it.
         */
        fun setNetworkErrorView(isError: Boolean, error: String, refreshLister: android.view.View.OnClickListener)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        /**
         * These overloads are not in BaseView; here positiveText and negativeText come before the
         * callback, but in the overridden OnDialogCallback form above they come after it.
         */
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * This is the only showErrorAlert keyed by an Int code instead of a title string or a
         * PromptError.
         */
        fun showErrorAlert(code: Int, message: String, buttonClickCallback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(errorTitle: String, errorMessage: String)
        fun showErrorAlert(errorTitle: String, errorMessage: String, buttonClickCallback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(errorTitle: String, errorMessage: String, buttonClickCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, buttonClickCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }
    // Presenter
    interface Presenter {
        /**
         * Returns nothing, so any result has to reach the screen through the View's
         * setTransactionLog or alert methods.
         */
        fun getTransactionLog(reqData: TxLogReqData)
        fun detachView()
    }
}
