/*
 * Declares the two roles for the locked-member screen. The presenter side offers secure login,
 * login-time recording and dormancy release. The view side exposes hooks for login completion,
 * release completion, network-error display, dialog state queries and alerts.
 */
package com.dorletec.konamoney.screen.member.locked.contract

import com.dorletec.konaprepaysdk.model.data.LoginNonceV3ReqData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog

interface LockedMemberContract {

    interface View : BaseView{

        /**
         * Reports the login id and whether the login involved a device change.
         */
        fun loginCompleted(loginId: String, changeDevice: Boolean)
        /**
         * Carries its own click listener, so the caller decides what tapping the error view does.
         */
        fun setNetworkErrorView(isVisible: Boolean, errorMsg: String, clickListener: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun completeReleaseDormancy()
        fun clearLockedMember()
        fun showAlert(title: String, message: String, onPositive: DefaultDialog.OnDialogSingleCallback)
        /**
         * Same as the three-argument alert, plus a caller-chosen button label.
         */
        fun showAlert(title: String, message: String, buttonText: String, onPositive: DefaultDialog.OnDialogSingleCallback)
    }

    interface Presenter {
        fun detachView()

        fun recordLoginTime(func: () -> Unit)
        fun secureLogin(reqData: LoginNonceV3ReqData)
        /**
         * Releasing dormancy needs the identity-verification data and the new password together in
         * one call.
         */
        fun releaseDormancyUser(niceData: NiceRegistrationData, newPassword: String)
    }
}
