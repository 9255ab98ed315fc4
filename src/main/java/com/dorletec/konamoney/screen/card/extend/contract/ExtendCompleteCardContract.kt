/*
 * Declares the presenter and view contract for the screen that completes the card expiry
 * extension. The presenter is set up from a Bundle, saves its state back into one and drops its
 * view on detach. The view adds loading, dialog-state and network-error members on top of
 * BaseView's alert and toast calls.
 */
package com.dorletec.konamoney.screen.card.extend.contract

import android.os.Bundle
import android.view.View.OnClickListener

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.NetworkError

interface ExtendCompleteCardContract {
    interface Presenter {
        fun init(savedInstanceState: Bundle?)
        fun detachView()
        fun onSaveInstanceState(outState: Bundle)
        /**
         * Returns the list directly, with no callback; the overload below is the one documented as
         * fetching again.
         */
        fun getExpandableCardList(): List<ExpandableCardData>
        /**
         * Callback form: fetches the list from the service again and hands it to func.
         */
        fun getExpandableCardList(func: (List<ExpandableCardData>) -> Unit)
    }

    /**
     * Members marked override restate BaseView ones. The others exist only on this view, such as
     * the alert overloads taking a button label or a single-button callback.
     */
    interface View: BaseView {
        override fun showLoadingDialog(isShow: Boolean)
        fun showErrorAlert(error: NetworkError, callback: DefaultDialog.OnDialogSingleCallback)
        /**
         * Shows or hides the in-screen network error state with a title; callback is the click
         * listener attached to it.
         */
        fun setNetworkErrorView(isShow: Boolean, title: String, callback: OnClickListener)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }
}
