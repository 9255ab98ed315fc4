/*
 * Declares a reduced view–presenter contract for a basic usage history screen. The Presenter
 * fetches the transaction log by par, with isLoadMore for further pages, and detachView ends the
 * pairing. The View takes each page as PageInfoData through getTransactionLog and offers the same
 * dialog, toast and loading overloads as the other usage contracts, plus clearFlag.
 * OnUsageListSelectListener reports only the selected log entry.
 */
package com.dorletec.konamoney.screen.usage.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface UsageOpHistoryForBasicContract {

    interface View : BaseView {
        fun setNetworkErrorView(isVisible: Boolean, msg: String, listener: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        /**
         * isFirst tells the view whether this page starts the list.
         */
        fun getTransactionLog(isFirst: Boolean, transactionData: PageInfoData)
        override fun showAlert(message: String, selectText: String)
        override fun showAlert(message: String, selectText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(message: String, leftText: String, rightText: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * Differs from the three-argument overload above only by callback type, which decides the
         * overload chosen.
         */
        fun showAlert(message: String, selectText: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(message: String, subMessage: String, callback: DefaultDialog.OnDialogCallback, buttonText: String, aliveButtonText: String)
        fun showAlert(message: String, subMessage: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         *
         * @param message:              dialog message
         * @param subMessage:           dialog submessage
         * @param leftButtonText:       left button text
         * @param rightButtonText:      right button text
         * @param callback:             alert dialog callback
         */
        fun showAlert(message: String, subMessage: String,
                      leftButtonText: String, rightButtonText: String,
                      callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(message: String, buttonText: String)
        fun showErrorAlert(message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(promptError: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * @param message:              dialog message
         * @param buttonText:           button text
         * @param callback:             alert dialog callback
         */
        override fun showErrorAlert(message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        /**
         * No counterpart exists in the other two usage View contracts.
         */
        fun clearFlag()
    }

    interface Presenter {
        /**
         * isLoadMore has no default here, unlike the other usage presenters, so every call must
         * pass it.
         */
        fun getTransactionLog(par: String, isLoadMore: Boolean)
        fun detachView()
    }

    interface OnUsageListSelectListener {
        /**
         * data is Any? and there is no policyId parameter, so the listener must identify the entry
         * from data alone.
         */
        fun onTxLogSelectListener(data: Any?)
    }
}
