/*
 * Declares the contract for the auto-recharge selection screen. Its Presenter offers only
 * detachView, and its View carries only the shared dialog, toast, loading and network-error
 * members. Members marked override restate BaseView declarations, and the others are added here
 * and must be implemented by the screen.
 */
package com.dorletec.konamoney.screen.recharge.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import android.view.View.OnClickListener
import kr.co.renvenix.networklibrary.PromptError

interface AutoRechargeSelectContract {
    interface Presenter {
        fun detachView()
    }

    interface View : BaseView {

        /**
         * These are the only View members here that return a value, Boolean queries that BaseView
         * does not declare.
         */
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean

        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: OnClickListener)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * This takes the same types as the override that puts the callback third, so only the
         * argument order tells the two apart.
         */
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(title: String, message: String)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showToast(message: String)
    }
}
