/*
 * Declares the presenter and view for a challenge application screen. The presenter fetches user
 * info and a challenge summary and submits an application, handing each result to a callback the
 * caller supplies. The view adds inline error, dialog-state checks and extra alert overloads on
 * top of BaseView.
 */
package kr.co.norsano.screen.taxi.event.contract

import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.norsano.data.mas.ChallengeSummaryEntityData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.ChallengeInfoEntityData
import kr.co.renvenix.networklibrary.PromptError

interface TaxiChallengeApplyContract {
    interface Presenter {
        fun getUserInfo(func: (UserInfoData) -> Unit)
        /**
         * Success gets no data, and failure receives a single string.
         */
        fun getChallengeApply(challengeInfo: ChallengeInfoEntityData, goalCount: Int, successFunc: () -> Unit, failFunc: (String) -> Unit)
        /**
         * The summary may be null, so the callback has to handle a missing value.
         */
        fun getChallengeSummary(func: (ChallengeSummaryEntityData?) -> Unit)
        fun detachView()
    }
    /**
     * Members marked override are redeclared from BaseView; the others are new to this view.
     */
    interface View : BaseView {
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog() : Boolean
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * This overload and the one taking the button texts first use the same types in a
         * different order, so argument position picks which one runs.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        /**
         * This has the same shape as the next overload; the callback's type, OnDialogCallback or
         * OnDialogSingleCallback, decides which one is called.
         */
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
