/*
 * Declares the contract between a screen and its presenter: the View extends BaseView, re-declares
 * several BaseView members with override and adds more alert, error-alert and dialog-query
 * methods, while the Presenter exposes only detachView.
 */
package kr.co.norsano.screen.taxi.speechtotext.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface TaxiSpeechToTextContract {
    interface View : BaseView {
        /**
         * The visibility flag, message and listener arrive in one call, so an implementation
         * receives all three whenever the error view is toggled.
         */
        fun setNetworkErrorView(show: Boolean, errorMsg: String, onClickListener: android.view.View.OnClickListener)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        /**
         * Same parameters as the override above but in a different order, so the two are separate
         * overloads and each must be implemented.
         */
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * Takes a numeric code in place of a title; otherwise it matches the title-based overload
         * above.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        override fun showLoadingDialog(show: Boolean)
        fun isDialogShowing(): Boolean
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        fun isLoadingDialog(): Boolean
    }

    interface Presenter {
        fun detachView()
    }
}
