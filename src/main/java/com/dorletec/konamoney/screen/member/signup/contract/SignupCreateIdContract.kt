/*
 * Declares the presenter and view contract for creating the member ID and finishing registration.
 * Most presenter steps take the same CardRegistrationState, so one state object can be passed from
 * step to step. The exceptions are nextClicked, which takes an email string, and cloneCard, which
 * takes nothing. The view exposes navigation targets: password input, certification, sign-up
 * completion, and a return to login intro. The contract fixes no call order among the steps, so
 * the order comes from the presenter implementation.
 */
package com.dorletec.konamoney.screen.member.signup.contract

import android.view.View.OnClickListener
import card.registration.CardRegistrationState
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface SignupCreateIdContract {
    interface Presenter {
        fun detachView()
        /**
         * Each registration step from here on, except nextClicked and cloneCard, takes the shared
         * CardRegistrationState.
         */
        fun activateRegistration(memberNewData: CardRegistrationState)
        fun nextClicked(email: String)
        fun checkCloneAndConnect(memberNewData: CardRegistrationState)

        fun doConnect(memberNewData: CardRegistrationState)

        fun registerUser(memberNewData: CardRegistrationState)

        fun registerUserProcess(memberNewData: CardRegistrationState)

        fun requestIssuanceOfMobileCard(memberNewData: CardRegistrationState)

        fun requestBasicCard(memberNewData: CardRegistrationState)

        /**
         * Takes no arguments, so any card data it needs must already be held by the presenter.
         */
        fun cloneCard()
    }

    /**
     * The override members restate BaseView functions without bodies; the navigation calls at the
     * end are specific to this view.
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
        fun moveInputPassword()
        fun startCertification()
        fun signupComplete()
        fun gobackLoginIntroActivity()
    }
}
