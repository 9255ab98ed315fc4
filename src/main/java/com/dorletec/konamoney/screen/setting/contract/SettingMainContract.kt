/*
 * Declares the two-sided contract for the settings main screen. The Presenter interface carries
 * requests: loading user info, the policy lists, the phishing policy status and the marketing
 * view. The View interface carries the methods through which results, loading state and errors
 * come back. Several View methods share names with Presenter methods but take the loaded data as a
 * parameter. On the View side they therefore receive results rather than start requests.
 */
package com.dorletec.konamoney.screen.setting.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.TcScriptionData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

class SettingMainContract {
    interface View : BaseView {
        override fun showLoadingDialog(isShow : Boolean)
        override fun showToast(message: String)
        fun isLoadingDialog() : Boolean
        fun isDialogShowing(): Boolean
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callbackListener: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callbackListener: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        /**
         * This overload and the one taking positiveText with an OnDialogCallback differ only in
         * the callback type, so the listener's declared type picks which one is called.
         */
        fun showAlert(title: String, message: String, positiveText: String, courseSingleton: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, courseSingleton: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, listener: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, listener: DefaultDialog.OnDialogCallback)
        /**
         * Kept apart from the title-based overload below by its Int first parameter.
         */
        fun showErrorAlert(errorCode : Int, errorMessage : String, listener: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callbackListener: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callbackListener: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callbackListener: DefaultDialog.OnDialogCallback)
        /**
         * The listener type is fully qualified because inside this interface the simple name View
         * means SettingMainContract.View itself.
         */
        fun setNetworkErrorView(isVisible : Boolean, message: String, listener: android.view.View.OnClickListener)


        /**
         * Takes the already loaded UserInfoData, unlike the Presenter method of the same name,
         * which does the loading.
         */
        fun getUserInfoFromServer(userInfoData: UserInfoData)
        fun setPYPolicyData(data1: List<PolicyData>)
        fun setTcScriptionData(isSetTermsAndConditions : Boolean)
        /**
         * Receives the list together with the status flag, so the view gets both in one call.
         */
        fun setPhishingPolicyData(data1: List<PolicyData>, isTransPhishingPolicyStatus: Boolean)
        fun checkPhishingPolicyStatus(termsAndConditionsData: List<PolicyData>)
        fun getMarketingView(title: String, url: String)
    }

    interface Presenter {
        fun getMarketingView()
        /**
         * Takes no callback and returns nothing, unlike the overload below that hands the result
         * to a lambda.
         */
        fun getUserInfoFromServer()
        fun getPYPolicyData()
        fun setTcScriptionData(data: TcScriptionData,
                               isSettingPrivacyPolicy: Boolean)
        /**
         * The loaded UserInfoData reaches next.
         */
        fun getUserInfoFromServer(next: (UserInfoData) -> Unit)
        /**
         * The boolean is passed along with the list, so one presenter method serves both the
         * phishing-policy case and the plain case.
         */
        fun updateTermsAndConditions(termsAndConditionsData: List<PolicyData>, isSetPhishingPolicy: Boolean)
        fun getPhishingPolicyData(isPhishingPolicyStatus: Boolean, isSetPhishingPolicy: Boolean)

        fun detachView()
    }
}
