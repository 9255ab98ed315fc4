/*
 * Declares a minimal screen contract. The view carries only the shared alert, error, toast,
 * loading and network-error members, while the presenter offers detachView and updatePolicy. The
 * outer class holds no state and only groups View and Presenter.
 */
package com.dorletec.konamoney.screen.coupon.shop.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

class CouponShopSettingContract {

    /**
     * Members marked override restate BaseView signatures. The unmarked showAlert and
     * showErrorAlert overloads are additions taking single-button callbacks, two-button callbacks
     * or custom button text.
     */
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        /**
         * The caller provides the click listener, so the action behind the error view lives
         * outside the view.
         */
        fun setNetworkErrorView(isError: Boolean, text: String, clickListener: android.view.View.OnClickListener)
    }

    interface Presenter {
        fun detachView()

        /**
         * updatePolicy takes no input, so whatever it acts on must come from state the presenter
         * already holds. Its outcome can reach the screen only through View calls.
         */
        fun updatePolicy()
    }
}
