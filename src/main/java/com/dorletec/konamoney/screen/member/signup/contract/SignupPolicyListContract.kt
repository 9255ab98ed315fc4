/*
 * Declares the presenter and view contract for the sign-up policy list. The presenter loads
 * policies and toggles acceptance for all of them, a single PolicyData, or one group: mandatory,
 * optional or deduction. The view receives the three groups as separate lists through setData. The
 * presenter also looks up allowance users from NiceRegistrationData, which may be null, together
 * with the registration state. The view shows the resulting AllowanceUserInfoData list in a
 * dialog, with that same state passed alongside.
 */
package com.dorletec.konamoney.screen.member.signup.contract

import android.view.View.OnClickListener
import card.registration.CardRegistrationState
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AllowanceUserInfoData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kr.co.renvenix.networklibrary.PromptError

interface SignupPolicyListContract {
    interface Presenter {
        fun detachView()
        fun initData()
        /**
         * The NiceRegistrationData argument is nullable, so the presenter must handle a call
         * without it.
         */
        fun getAllowanceUserInfo(data: NiceRegistrationData?, memberNewData: CardRegistrationState)
        /**
         * Each of the acceptance updates takes the new checked state, so the caller passes the
         * target value rather than asking for a toggle.
         */
        fun updatePolicyAcceptAll(isChecked: Boolean)
        fun updatePolicyAccept(policyData: PolicyData, isChecked: Boolean)
        fun updatePolicyMandatoryAll(isChecked: Boolean)
        fun updatePolicyOptionalAll(isChecked: Boolean)
        fun updatePolicyDeductionAll(isChecked: Boolean)
    }

    /**
     * The override members restate BaseView functions without bodies.
     */
    interface View : BaseView {
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean
        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
        fun setNetworkErrorView(visibile: Boolean, message: String, listener: OnClickListener)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, subTitle: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, yes: String, no: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, subTitle: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, yes: String, no: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(singleCallback: DefaultDialog.OnDialogCallback)


        /**
         * Each list holds the policies of one group; a list may be empty.
         */
        fun setData(
            mandatoryList: List<PolicyData>,
            optionalList: List<PolicyData>,
            deductionList: List<PolicyData>
        )

        /**
         * The registration state is passed along with the list, so the view can hand it back to
         * the presenter for the next step without storing it.
         */
        fun checkAllowanceUserDialog(
            list: List<AllowanceUserInfoData>,
            memberNewData: CardRegistrationState
        )
    }
}
