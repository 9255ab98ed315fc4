/*
 * Declares a contract for a paged list of document items. The View receives a first
 * PinoDocumentListData through setInitView and further ones through setMoreItems. The Presenter's
 * getMorePinoDocuments is the call that asks for more. PinoMainListener reports item events, and
 * onItemClick carries the same PinoDocumentData type that the Presenter's checkCertification
 * accepts. Unlike the other contracts in this package, this init takes no Bundle.
 */
package com.dorletec.konamoney.screen.pino.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PinoDocumentData
import com.dorletec.konaprepaysdk.model.data.PinoDocumentListData
import kr.co.renvenix.networklibrary.PromptError

interface PinoMainContract {
    interface View: BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean

        /**
         * Each method takes a whole PinoDocumentListData, not a bare list of items. Keeping two
         * separate entry points lets the first load and later loads be handled differently.
         */
        fun setInitView(pinoDocumentList: PinoDocumentListData)
        fun setMoreItems(pinoDocumentList: PinoDocumentListData)
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: OnClickListener)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, secondButtonText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        /**
         * Without a saved-state parameter, nothing restored from a Bundle reaches this Presenter
         * through the contract.
         */
        fun init()
        /**
         * There is no page argument, so the Presenter has to track which page comes next.
         */
        fun getMorePinoDocuments()
        fun checkCertification(pinoDocumentData: PinoDocumentData)

        fun detachView()
    }

    interface PinoMainListener {
        /**
         * onReceivedItem carries no arguments, so a listener learns only that something arrived,
         * not which item.
         */
        fun onReceivedItem()
        /**
         * The item is passed together with its position, so the receiver does not need to look it
         * up again.
         */
        fun onItemClick(pinoDocumentData: PinoDocumentData, position: Int)
    }
}
