/*
 * Declares the view, presenter and keyboard listener for check card registration. getPolicy takes
 * a BankCheckType and returns nothing, and setPolicy is the View member that receives a policy
 * list. registerExternalCardSecure also returns nothing, and responseRegisterExternalCard receives
 * simple card data with a target par. updatePolicy and getLinkExpectedCardList answer through
 * callbacks instead of View methods. onShowSeKeyboardListener reports a keyboard opening with a
 * bottom value, and its closing.
 */
package com.dorletec.konamoney.screen.registration.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.DigitalParInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.BankCheckType
import com.dorletec.konaprepaysdk.model.data.ExternalCardInfoData
import com.dorletec.konaprepaysdk.model.data.ExternalCardSimpleData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kr.co.renvenix.networklibrary.PromptError

interface CheckCardRegistrationContract {

    interface View : BaseView {
        /**
         * Receives the whole policy list at once; the type also allows an empty list.
         */
        fun setPolicy(data: List<PolicyData>)
        /**
         * Delivers the simple card data together with a separate target par string.
         */
        fun responseRegisterExternalCard(data: ExternalCardSimpleData, targetPar: String)
        fun initNFilter()  // nFilter
        fun setNetworkErrorView(show: Boolean, message: String, listener: android.view.View.OnClickListener)
        /**
         * Takes a numeric error code in place of a title, unlike the other showErrorAlert
         * overloads.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean
    }

    interface Presenter {
        fun detachView()
        /**
         * Returns nothing; setPolicy is the View member that takes a list of PolicyData.
         */
        fun getPolicy(type: BankCheckType)
        /**
         * The callback takes no arguments, so it carries no result beyond the fact that it is
         * invoked.
         */
        fun updatePolicy(data: PolicyData, func: () -> Unit)
        fun registerExternalCardSecure(cardInfoData: ExternalCardInfoData)
        /**
         * Passes a MutableList of DigitalParInfoData to func; the type allows an empty list, and
         * the receiver may modify it.
         */
        fun getLinkExpectedCardList(data: ExternalCardInfoData, func: (MutableList<DigitalParInfoData>) -> Unit)
    }

    interface onShowSeKeyboardListener {
        /**
         * bottom is an Int given only when the keyboard opens; onClose carries no value.
         */
        fun onShow(bottom: Int)
        fun onClose()
    }
}
