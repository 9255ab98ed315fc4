/*
 * Declares the presenter and view for the taxi event screen. The presenter fetches survey info by
 * kaId, a challenge summary, and the challenge list by kaId, delivering each through a callback
 * that may receive null.
 */
package kr.co.norsano.screen.taxi.event.contract

import kr.co.norsano.data.mas.ChallengeInfoListData
import kr.co.norsano.data.mas.ChallengeSummaryEntityData
import kr.co.norsano.data.mas.SurveyInfoEntityData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface TaxiEventContract
{
    interface Presenter
    {
        // These getters return nothing; results arrive only through the callback, and each may be
        // null.
        fun getSurveyInfo(kaId: String, func: (SurveyInfoEntityData?) -> Unit)
        fun getChallengeSummary(func: (ChallengeSummaryEntityData?) -> Unit)
        fun getChallengeInfoList(kaId: String, func: (ChallengeInfoListData?) -> Unit)
        fun detachView()
    }
    // Keeps BaseView's alert, toast and loading methods, marked override. It adds dialog-state
    // checks, an inline error view, and alert overloads with custom button text or an
    // OnDialogSingleCallback.
    interface View : BaseView {
        fun setNetworkErrorView(isVisible : Boolean, message : String, listener: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog() : Boolean
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * This overload and the later one taking positiveText first have identical types in a
         * different order, so argument order selects between them.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * This is the only error overload that takes a numeric code rather than a title or a
         * PromptError.
         */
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
