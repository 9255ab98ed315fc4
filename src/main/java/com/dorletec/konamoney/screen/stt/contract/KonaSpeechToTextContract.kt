/*
 * Declares the MVP contract for the speech-to-text screen: the View extends BaseView with a
 * network-error view, dialog-state queries and many showAlert and showErrorAlert overloads, while
 * the Presenter only exposes detachView.
 */
package com.dorletec.konamoney.screen.stt.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface KonaSpeechToTextContract {
    interface View: BaseView{
        /**
         * 네트워크 에러시 화면
         */
        fun setNetworkErrorView(visible:Boolean, message:String, listener: android.view.View.OnClickListener)

        /**
         * 알림 다이얼로그
         */
        override fun showAlert(title: String, message: String)
        /**
         * Overloads differ in listener type (OnDialogCallback versus OnDialogSingleCallback) and
         * in optional button texts, so the argument types decide which one is called.
         */
        override fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback, orangeButtonText:String, grayButtonText:String)
        fun showAlert(title: String, message: String, singleDialogListener: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, orangeButtonText:String, dialogListener: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, orangeButtonText:String, singleDialogListener: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, orangeButtonText:String, grayButtonText:String, dialogListener: DefaultDialog.OnDialogCallback)

        /**
         * 에러 다이얼로그
         */
        fun showErrorAlert(code:Int, message:String, listener:DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, listener:DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleDialogListener: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleDialogListener: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(listener: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        /**
         * Covers ordinary dialogs; the loading indicator is reported separately by
         * isLoadingDialog.
         */
        fun isDialogShowing():Boolean

        fun isLoadingDialog():Boolean
    }

    interface Presenter {
        /**
         * The only presenter operation in the contract.
         */
        fun detachView()
    }
}
