/*
 * Declares the view and presenter contract for the transfer message-writing screen. The View
 * extends BaseView and re-declares its alert, error, toast and loading-dialog overloads. It adds
 * dialog-state queries, a network error view and sendMessageToSns. The Presenter starts from init
 * with an optional saved Bundle, writes its state in onSaveInstanceState and releases the view in
 * detachView. It exposes the transfer amount and data as mutable properties and requests a
 * remittance message URL.
 */
package com.dorletec.konamoney.screen.transfer.contract

import android.os.Bundle
import app.transfer.TransferData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface TransferWriteMessageContract {
    interface View : BaseView {

        /**
         * Lets the presenter check whether a dialog is already on screen before opening another.
         */
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, cb: DefaultDialog.OnDialogCallback, confirmText: String, cancelText: String)
        fun showAlert(title: String, message: String, singleCb: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showNetworkErrorAlert(cb: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCb: DefaultDialog.OnDialogSingleCallback)
        override fun showToast(message: String)
        override fun showLoadingDialog(isShow: Boolean)

        override fun showAlert(title: String, message: String, cb: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, negativeText: String, positiveText: String, cb: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, confirmText: String, cb: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, confirmText: String, singleCb: DefaultDialog.OnDialogSingleCallback)
        
        fun showErrorAlert(errorCode: Int, message: String, cb: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, cb: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCb: DefaultDialog.OnDialogSingleCallback)

        /**
         * The listener is attached to the error view's action, so the view decides what retrying
         * means.
         */
        fun setNetworkErrorView(isShow: Boolean, title: String, listener: android.view.View.OnClickListener)

        fun sendMessageToSns(fullyLinkUrl: String)
    }

    interface Presenter {
        fun init(savedInstanceState: Bundle?)
        fun detachView()
        fun onSaveInstanceState(outState: Bundle)

        /**
         * Exposed as var so the screen can write the amount and transfer data the presenter reads.
         */
        var transferAmt: Long
        var transferData: TransferData

        /**
         * sendMessage is nullable, so a URL can be requested with only a template ID and no typed
         * message.
         */
        fun getRemittanceMessageUrl(sendTemplateId: Int, sendMessage: String?)
    }
}
