/*
 * Declares the presenter and view for the survey screen. User info and a survey's questions with
 * answers are pushed to the view through its two setters. Survey info by kaId and answer
 * submission report back through callbacks instead.
 */
package kr.co.norsano.screen.taxi.event.contract

import kr.co.norsano.data.mas.SurveyInfoEntityData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.norsano.data.mas.SurveyInfoQuestionWithAnswerData
import kr.co.norsano.data.mas.req.SurveyAnswerReqData
import kr.co.renvenix.networklibrary.PromptError

interface TaxiSurveyContract {
    interface Presenter {
        /**
         * Returns nothing; its result reaches the view through setUserInfo.
         */
        fun getUserInfo()
        fun getSurveyInfo(kaId: String, func: (SurveyInfoEntityData?) -> Unit)
        /**
         * Takes a surveyId, not a kaId, and answers through setSurveyInfoWithDetailAnswer.
         */
        fun getSurveyInfoQuestionWithAnswer(surveyId: String)
        /**
         * The failure callback gets both a code and a message, unlike the single-string failure in
         * the challenge apply contract.
         */
        fun getSurveyAnswer(reqData: SurveyAnswerReqData, isUpdate: Boolean, successFunc: (() -> Unit), failFunc: ((code: String, msg: String) -> Unit))
        fun detachView()
    }

    interface View : BaseView {
        /**
         * Both setters take non-null data, so a missing result cannot be handed through them.
         */
        fun setUserInfo(data: UserInfoData)
        fun setSurveyInfoWithDetailAnswer(data: SurveyInfoQuestionWithAnswerData)
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog() : Boolean
        /**
         * These alert overloads match the other taxi event contracts; override marks the ones
         * BaseView already declares.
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
