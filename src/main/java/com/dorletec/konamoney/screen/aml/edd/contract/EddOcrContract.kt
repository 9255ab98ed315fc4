/*
 * Declares the OCR entry screen. The presenter exposes the source screen and the recognition type,
 * with init and onSaveInstanceState to carry them across recreation. The view carries the shared
 * EDD dialog, loading and network-error methods. The contract matches EddOcrRecognizeContract
 * except that it has no region of interest.
 */
package com.dorletec.konamoney.screen.aml.edd.contract

import android.os.Bundle
import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StartScreenType
import kr.co.renvenix.networklibrary.PromptError

interface EddOcrContract {

    interface Presenter {
        val fromScreen: StartScreenType
        val recogType: Int
        fun init(savedInstanceState: Bundle?)
        fun onSaveInstanceState(outState: Bundle)
        fun detachView()
    }

    interface View : BaseView {
        fun setNetworkErrorView(visible: Boolean, tag: String, onClick: OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        /**
         * Lines marked override restate BaseView members. The remaining overloads are declared
         * only by these contracts.
         */
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(errorCode: Int, errorMessage: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, onDialogCallBack: DefaultDialog.OnDialogCallback, positiveButton: String, negativeButton: String)
        override fun showAlert(title: String, message: String, onDialogCallBack: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, negativeButton: String, onDialogCallBack: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveButton: String, negativeButton: String, onDialogCallBack: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, onDialogSingleCallBack: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, okButton: String, okClickListener: DefaultDialog.OnDialogSingleCallback)

        /**
         * Declared as an override, so BaseView already defines this loading dialog toggle.
         */
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }
}
