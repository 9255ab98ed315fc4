/*
 * Declares the view and presenter pair for a web view screen that applies for affiliate points
 * using data from the page. The presenter receives the alliance type and apply info as two strings
 * through applyAffiliatePoint and returns nothing. The view adds no member beyond the shared
 * alert, loading, toast and network-error set. Any response to that request can therefore reach
 * the user only through those methods.
 */
package com.dorletec.konamoney.screen.affiliatecard.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

class AffiliateCardWebViewContract {
    interface View : BaseView {
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean
        /**
         * The OnClickListener is named in full because View inside this contract is the nested
         * interface, not android.view.View.
         */
        fun setNetworkErrorView(isVisible: Boolean, message : String, listener: android.view.View.OnClickListener)

        override fun showAlert(title : String, message: String)
        override fun showAlert(title : String, message: String, callback : DefaultDialog.OnDialogCallback)
        fun showAlert(title : String, message: String, callback : DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title : String, message: String, callback : DefaultDialog.OnDialogCallback, positiveText : String, negativeText : String)
        /**
         * Same parameter types as the overload before it in another order, so argument order
         * selects the overload.
         */
        fun showAlert(title : String, message: String, positiveText : String, negativeText : String, callback : DefaultDialog.OnDialogCallback)
        fun showAlert(title : String, message: String, buttonText : String, callback : DefaultDialog.OnDialogCallback)
        fun showAlert(title : String, message: String, buttonText : String, callback : DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title : String, message: String)
        fun showErrorAlert(title : String, message: String, callback : DefaultDialog.OnDialogCallback)
        /**
         * Selected over the String-title form when the first argument is an Int.
         */
        fun showErrorAlert(errorCode : Int,  message: String, callback : DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(msg: String)
    }

    interface Presenter {
        /**
         * Both arguments are required: the web view passes the alliance type and the apply info
         * it received from the page.
         */
        fun applyAffiliatePoint(allianceType: String, applyInfo: String)
        fun detachView()
    }
}
