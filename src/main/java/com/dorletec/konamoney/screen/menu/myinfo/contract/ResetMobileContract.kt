/*
 * Declares the presenter and view pair for the screen that re-verifies a user's mobile identity
 * and address. The presenter requests are getUserInfo, isAmlTarget, getUserInfoAml and the
 * updates. Their names mirror the View callbacks setUserInfo, setAmltargetResult, setUserInfoAml
 * and onSuccess, which receive the results. Most of the user data these callbacks carry is
 * nullable, so the View must handle a missing UserInfoData. getAspInfoData returns its result
 * through a caller-supplied lambda instead.
 */
package com.dorletec.konamoney.screen.menu.myinfo.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface ResetMobileContract {

    interface Presenter {
        fun getUserInfo()
        fun isAmlTarget()
        fun updateRealUserInfo()
        /**
         * This overload accepts nullable registration data, so the presenter has to handle a null
         * argument as well as the no-argument form above.
         */
        fun updateRealUserInfo(niceRegistrationData : NiceRegistrationData?)
        fun getUserInfoAml()
        fun updateAddressInfo(addressForIssueCardData: AddressForIssueCardData)
        /**
         * The callback parameter is typed Any?, so the receiver has to check or cast it before
         * reading any fields.
         */
        fun getAspInfoData(func: (cddResultData: Any?) -> Unit)
        fun detachView()
    }

    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * onSuccess carries the possibly null updated user info rather than signalling completion
         * alone.
         */
        fun onSuccess(userInfoData: UserInfoData?)
        fun setUserInfo(userInfoData: UserInfoData?)
        /**
         * Receives only the Boolean outcome of isAmlTarget.
         */
        fun setAmltargetResult(result : Boolean)
        fun setUserInfoAml(userInfoData: UserInfoData?)
        override fun showToast(message: String)
        fun setNetworkErrorView(
            isNetworkError: Boolean,
            errorMessage: String,
            onClickListener: android.view.View.OnClickListener,
        )

        override fun showLoadingDialog(isShowing: Boolean)

        override fun showNetworkErrorAlert(onDialogCallback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)

        fun showAlert(title: String, message: String, onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String, onDialogCallback: DefaultDialog.OnDialogCallback)

        /**
         * Overloads with extra message strings pass message1 and message2 before the callback
         * here. The override at 114 takes them after the callback, so the argument order picks the
         * overload.
         */
        fun showAlert(title: String, message: String, message1: String, message2: String, onDialogCallback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, message1: String, onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, message1: String, onDialogCallback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, onDialogCallback: DefaultDialog.OnDialogCallback, message1: String, message2: String)

        override fun showErrorAlert(title: String, message: String)

        override fun showErrorAlert(title: String, message: String, onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showErrorAlert(title: String, message: String, onDialogCallback: DefaultDialog.OnDialogCallback)

        /**
         * This variant keys the error alert on an Int code instead of a title string.
         */
        fun showErrorAlert(code: Int, message: String, onDialogCallback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(error: PromptError, singleButtonCallback: DefaultDialog.OnDialogSingleCallback)
    }
}
