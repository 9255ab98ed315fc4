/*
 * Declares the presenter and view for the survey finish screen. The presenter fetches an invite
 * code for a survey and hands it to a callback. The view offers the same dialog, toast and loading
 * members as the other taxi event views.
 */
package kr.co.norsano.screen.taxi.event.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface TaxiSurveyFinishContract {
    interface Presenter {
        /**
         * The code arrives as a non-null String, so the callback has no null case to handle.
         */
        fun getSurveyInviteCode(surveyId: String, func: (String) -> Unit)
        fun detachView()
    }
    interface View : BaseView {
        /**
         * An inline error view with a message and a click listener, separate from the dialog-based
         * alerts below.
         */
        fun setNetworkErrorView(isVisible : Boolean, message : String, listener: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog() : Boolean
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * This differs from the later overload that takes the texts first only in parameter order.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }
}
