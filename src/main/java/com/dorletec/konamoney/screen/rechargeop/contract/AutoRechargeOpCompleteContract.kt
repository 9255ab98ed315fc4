/*
 * Declares a View and Presenter pair in which the View holds only alert, error, loading, toast and
 * network error members, and the Presenter holds only detachView. Most View members redeclare
 * BaseView members with override; the rest are added overloads. No presenter call here takes data
 * or a callback, so this contract defines no path for results to travel from presenter to view.
 */
package com.dorletec.konamoney.screen.rechargeop.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface AutoRechargeOpCompleteContract {
    interface View: BaseView {
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveStr: String, negativeStr: String)
        /**
         * Overloads without override are added to BaseView. They differ from the overridden ones
         * only in parameter types or order, so the compiler picks one by the callback type passed,
         * OnDialogSingleCallback versus OnDialogCallback.
         */
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveStr: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveStr: String, negativeStr: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveStr: String, callback: DefaultDialog.OnDialogCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, msg: String)
        fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, msg: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showToast(message: String)
        /**
         * These are the only View members that return a value. Callers use them to ask whether a
         * dialog or the loading dialog is showing.
         */
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setNetworkErrorView(visibility: Boolean, msg: String, listener: OnClickListener)
    }

    interface Presenter {
        fun detachView()
    }
}
