/*
 * Declares the presenter and view for a challenge board screen. The presenter looks up the
 * challenge list for a kaId and fetches user info, returning each through a callback. The view
 * exposes dialogs, toasts, loading state and an inline network error view on top of BaseView.
 */
package kr.co.norsano.screen.taxi.event.contract

import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.norsano.data.mas.ChallengeInfoListData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface TaxiChallengeBoardContract {
    interface Presenter {
        /**
         * The list comes back nullable, so the callback must cope with null.
         */
        fun getChallengeInfoList(kaId: String, func: (ChallengeInfoListData?) -> Unit)
        fun getUserInfo(func: (UserInfoData) -> Unit)
        fun detachView()
    }
    interface View : BaseView {
        /**
         * Shows or hides an inline error carrying a message, with a click listener attached,
         * separate from the dialog alerts.
         */
        fun setNetworkErrorView(isVisible : Boolean, message : String, listener: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog() : Boolean
        /**
         * Seven showAlert and five showErrorAlert overloads follow. They differ in button texts
         * and in whether the callback is an OnDialogCallback or an OnDialogSingleCallback.
         */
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
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }
}
