/*
 * Declares the view and presenter pair for the install guide screen. Its membership check reduces
 * the answer to a Boolean passed to the caller's lambda, so no member data reaches the screen.
 * Unlike the gate and guide contracts, the View has no showFailCase and offers only the shared
 * alert, loading and network-error methods.
 */
package com.dorletec.konamoney.screen.eco.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface EcoInstallGuideContract {
    interface View : BaseView {


        /**
         * Shows or hides an inline network error view. The listener is what runs when the user
         * acts on that view.
         */
        fun setNetworkErrorView(isVisible: Boolean, errorMessage: String, onClickListener: OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveButton: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveButton: String, negativeButton: String)
        fun showAlert(title: String, message: String, positiveButton: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveButton: String, negativeButton: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

    }

    interface Presenter {
        fun detachView()
        /**
         * Only a Boolean reaches func, so any detail about why the check failed is not available
         * to the caller.
         */
        fun checkChallengeAffiliateMember(ecoServiceId: String, func: (Boolean) -> Unit)
    }

}
