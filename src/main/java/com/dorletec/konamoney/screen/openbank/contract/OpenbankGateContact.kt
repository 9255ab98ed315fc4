/*
 * Declares the gate screen's MVP contract: a View built on BaseView with a network-error panel,
 * dialog-state queries and many alert overloads, and a Presenter that delivers open-bank policies
 * through a callback and releases its work in detachView.
 */
package com.dorletec.konamoney.screen.openbank.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.NetworkError

interface OpenbankGateContact {

    interface View : BaseView {
        /**
         * 네트워크 에러 메세지 셋팅
         */
        fun setNetworkErrorView(visible: Boolean, errorMessage: String, listener: android.view.View.OnClickListener)

        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean

        /**
         * Members marked override redeclare BaseView methods, and the rest are added by this
         * interface.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveBtnText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveBtnText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveBtnText: String, negativeBtnText: String)
        /**
         * Has the same parameter types as the overload above in a different order, so the order of
         * the arguments picks the method.
         */
        fun showAlert(title: String, message: String, positiveBtnText: String, negativeBtnText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(errorCode: Int, title: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        /**
         * Takes a NetworkError instead of title and message strings.
         */
        fun showErrorAlert(error: NetworkError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showToast(message: String)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(isShow: Boolean)
    }

    interface Presenter {

        fun detachView()

        /**
         * The list is passed to func instead of being returned, so a caller must handle it inside
         * the lambda.
         */
        fun getOpenBankPolicy(func: (ArrayList<PolicyData>) -> Unit)
    }

}
