/*
 * Declares the view and presenter contract for an OCR screen. The View re-declares the alert,
 * error, loading, network-error and toast members of BaseView. It also adds overloads that take
 * custom button text and either callback type, plus a network-error view and two dialog-state
 * queries. The Presenter follows the screen lifecycle: init with a possibly null Bundle,
 * onSaveInstanceState to write state back, and detachView at teardown.
 */
package com.dorletec.konamoney.screen.ocr.contract

import android.os.Bundle
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface OcrContract {
    interface View : BaseView {

        fun showAlert(code: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(code: String, message: String)
        override fun showAlert(code: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(code: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(code: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(code: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(code: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        override fun showErrorAlert(code: String, message: String)
        /**
         * This is the only error overload here that takes its code as an Int rather than a String.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(code: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(result: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        /**
         * The visibility flag, the message and the click listener for the error view are passed
         * together in one call.
         */
        fun setNetworkErrorView(visiblity: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean

        override fun showLoadingDialog(visible: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        /**
         * The Bundle is nullable, so implementations must be able to start when no state is
         * passed.
         */
        fun init(savedInstanceState: Bundle?)
        fun detachView()
        fun onSaveInstanceState(outState: Bundle)

        fun getRecogType(): Int
    }
}
