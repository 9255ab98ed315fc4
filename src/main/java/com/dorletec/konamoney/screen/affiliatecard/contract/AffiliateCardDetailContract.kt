/*
 * Declares the view and presenter pair for an affiliate card detail screen. Its view has the same
 * alert, loading, toast and network-error members as the other contracts in this package and adds
 * nothing of its own. The presenter offers only detachView, so no data request or result passes
 * through this contract.
 */
package com.dorletec.konamoney.screen.affiliatecard.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

class AffiliateCardDetailContract {
    interface View : BaseView {
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean
        /**
         * message and listener are non-null, so a caller hiding the error view must still supply
         * both.
         */
        fun setNetworkErrorView(isVisible: Boolean, message : String, listener: android.view.View.OnClickListener)

        override fun showAlert(title : String, message: String)
        override fun showAlert(title : String, message: String, callback : DefaultDialog.OnDialogCallback)
        fun showAlert(title : String, message: String, callback : DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title : String, message: String, callback : DefaultDialog.OnDialogCallback, positiveText : String, negativeText : String)
        /**
         * Same parameter types as the preceding overload in another order; positional argument
         * order picks which one runs.
         */
        fun showAlert(title : String, message: String, positiveText : String, negativeText : String, callback : DefaultDialog.OnDialogCallback)
        fun showAlert(title : String, message: String, buttonText : String, callback : DefaultDialog.OnDialogCallback)
        fun showAlert(title : String, message: String, buttonText : String, callback : DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title : String, message: String)
        fun showErrorAlert(title : String, message: String, callback : DefaultDialog.OnDialogCallback)
        /**
         * Resolved instead of the String-title overload whenever the first argument is an Int, and
         * both take an OnDialogCallback.
         */
        fun showErrorAlert(errorCode : Int,  message: String, callback : DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(msg: String)
    }

    interface Presenter {
        fun detachView()
    }
}
