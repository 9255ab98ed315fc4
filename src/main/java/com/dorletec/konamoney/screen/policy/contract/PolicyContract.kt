/*
 * Declares the presenter and view pair for a screen that loads policy data with one no-argument
 * call and shows it as two lists. The presenter is driven through getPolicyList and released
 * through detachView. The view receives PolicyData and ConsentServiceInfo entries together through
 * setData. The view extends BaseView: members marked override redeclare BaseView ones, and the
 * rest add alert overloads that differ only in which texts and callback they take.
 */
package com.dorletec.konamoney.screen.policy.contract

import kr.co.renvenix.networklibrary.PromptError

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.ConsentServiceInfo
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kr.co.renvenix.networklibrary.ApiError

interface PolicyContract {
    interface Presenter {
        fun getPolicyList()
        fun detachView()
    }

    interface View : BaseView {
        /**
         * Both lists come in one call, so an implementation never holds one list without the
         * other.
         */
        fun setData(
            basicPolicyList: List<PolicyData>,
            servicePolicyList: List<ConsentServiceInfo>
        )

        /**
         * The listener is handed to the view as a click handler for a retry control. It must be
         * supplied even when isShow is false.
         */
        fun setNetworkErrorView(isShow: Boolean, message: String, retryListener: android.view.View.OnClickListener)

        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
        /**
         * These two report dialog state, while the show methods change it.
         */
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showAlert(title: String, message: String)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showErrorAlert(titleResId: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogSingleCallback
        )

        /**
         * This overload takes a PromptError object instead of separate title and message strings.
         */
        override fun showErrorAlert(
            error: PromptError,
            callback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }
}
