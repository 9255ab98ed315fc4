/*
 * Declares the View and Presenter contracts for a card picker screen. The Presenter offers only
 * initData and detachView. On the View side, getInitData is the only method that takes card data;
 * despite its name, it receives a list rather than returning one. The View restates BaseView
 * dialog, toast and loading signatures with override and adds unmarked overloads that implementers
 * must also provide.
 */
package com.dorletec.konamoney.screen.movemoney.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface SwitchCardPickerContract {
    interface View : BaseView {
        /**
         * Receives an ArrayList of PrepaidCardDetailInfoData. Nothing in the signature rules out
         * an empty list, so an implementer needs to handle that case.
         */
        fun getInitData(list: ArrayList<PrepaidCardDetailInfoData>)

        /**
         * isShow switches the network error view on or off, while buttonText and listener give the
         * text and click handler that go with it.
         */
        fun setNetworkErrorView(isShow: Boolean, buttonText: String, listener: OnClickListener)

        override fun showAlert(title: String, message: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        fun isDialogShowing():Boolean

        fun isLoadingDialog(): Boolean
    }

    interface Presenter {
        fun initData()
        fun detachView()
    }
}
