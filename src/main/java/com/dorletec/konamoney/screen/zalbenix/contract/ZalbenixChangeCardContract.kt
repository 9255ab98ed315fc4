/*
 * Defines the view and presenter sides for choosing a card. The view restates BaseView's alert,
 * error, toast and loading overrides and adds more alert variants, an inline network-error view
 * and dialog-state queries. The presenter passes its card list to the caller through a callback in
 * initData and lets go of the view in detachView.
 */
package com.dorletec.konamoney.screen.zalbenix.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.NetworkError

/**
 * MVP contract for the screen that changes the Zalbenix card.
 */
interface ZalbenixChangeCardContract {
    /**
     * Members marked override restate BaseView signatures, and the rest are additions this
     * screen's view must implement.
     */
    interface View : BaseView {

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)
        /**
         * Takes a NetworkError with a single-button callback instead of a title and message.
         */
        fun showErrorAlert(error: NetworkError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showToast(msg: String)
        override fun showLoadingDialog(isShow: Boolean)

        /**
         * These overloads differ by callback type, OnDialogSingleCallback or OnDialogCallback, and
         * by one or two button labels.
         */
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, button: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, button: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(errorCode: Int, errorMsg: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * isVisible toggles the inline view, and the listener handles clicks on it.
         */
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)

        /**
         * These two report whether a loading dialog, or any dialog, is currently showing.
         */
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
    }

    interface Presenter {
        /**
         * The list arrives through func, not as a return value, so the caller gets it whenever the
         * presenter invokes the callback.
         */
        fun initData(func: (MutableList<MerchantAvailableCardData>) -> Unit)
        fun detachView()
    }
}
