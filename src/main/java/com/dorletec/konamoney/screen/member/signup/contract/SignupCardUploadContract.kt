/*
 * Declares the presenter and view contract for the card upload step. The presenter checks the card
 * policy for a service id, checks allowance user information, and loads initial data from a
 * TalvaRixInquiryInfoResult. Both checks take the CardRegistrationState. The view receives policy
 * terms as a ProductTcList, plus a navigation call to the ID creation screen, alongside the shared
 * dialog and error members.
 */
package com.dorletec.konamoney.screen.member.signup.contract

import android.view.View.OnClickListener
import card.registration.CardRegistrationState
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.ProductTcList
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult
import kr.co.renvenix.networklibrary.PromptError

interface SignupCardUploadContract {
    interface Presenter {
        fun detachView()
        /**
         * Pairs a service id with the registration state, while checkAllowanceUserInfo takes the
         * state alone.
         */
        fun checkCardPolicy(serviceId : String, memberNewData: CardRegistrationState)
        fun checkAllowanceUserInfo(memberNewData: CardRegistrationState)
        /**
         * Starts from an inquiry result, the same type that the card registration contracts hand
         * to their views.
         */
        fun getInitData(result: TalvaRixInquiryInfoResult)
    }

    /**
     * The override members restate BaseView functions without bodies, and the other alert
     * overloads are specific to this view.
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
         * Receives the policy terms as one ProductTcList.
         */
        fun setPolicyData(data: ProductTcList)
        fun goCreateIdActivity()
    }
}
