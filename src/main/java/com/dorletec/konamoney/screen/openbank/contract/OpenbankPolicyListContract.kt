/*
 * Declares the contract between OpenbankPolicyListPresenter and its screen. The presenter expects
 * initData first, which fills the view through setData. Checkbox toggles then go through
 * updatePolicyAccept or updatePolicyAcceptAll, updateOpenbankPolicy submits the list and ends in
 * successUpdatePolicy, and detachView cancels pending work.
 */
package com.dorletec.konamoney.screen.openbank.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.custom.CustomPolicySignupTitlebarView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kr.co.renvenix.networklibrary.NetworkError

interface OpenbankPolicyListContract {

    interface View : BaseView {

        fun setNetworkErrorView(visible: Boolean, errorMessage: String, listener: android.view.View.OnClickListener)

        /**
         * Receives only unaccepted open-bank policies and is not called for an empty response.
         */
        fun setData(list: List<PolicyData>)

        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean

        /**
         * These alert overloads mirror those of the gate contract, and override marks the ones
         * inherited from BaseView.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveBtnText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveBtnText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveBtnText: String, negativeBtnText: String)
        fun showAlert(title: String, message: String, positiveBtnText: String, negativeBtnText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(errorCode: Int, title: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(error: NetworkError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showToast(message: String)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(isShow: Boolean)

        /**
         * Called on the main thread after the update request succeeds.
         */
        fun successUpdatePolicy()
    }

    interface Presenter {

        fun updatePolicyAccept(policyData: PolicyData, isChecked: Boolean)
        /**
         * Has no effect until initData has loaded a list.
         */
        fun updatePolicyAcceptAll(isChecked: Boolean)

        fun updateOpenbankPolicy()

        /**
         * True only if every mandatory entry is agreed, and optional entries are ignored.
         */
        fun checkAgreePolicyInSignup(list: ArrayList<CustomPolicySignupTitlebarView>): Boolean

        /**
         * Call this when the screen goes away so that pending requests are disposed.
         */
        fun detachView()

        fun initData()
    }

}
