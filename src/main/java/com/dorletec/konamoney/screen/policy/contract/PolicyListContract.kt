/*
 * Declares the presenter and view pair for a screen listing policies split into mandatory and
 * optional groups. initData starts the screen with an action type, a position string and a flag,
 * and the view then receives the split lists through setData. updatePolicy reports its outcome
 * through a Boolean callback instead of a view method, so the caller decides what follows. The
 * view extends BaseView, redeclaring some of its members and adding alert overloads.
 */
package com.dorletec.konamoney.screen.policy.contract

import kr.co.renvenix.networklibrary.PromptError

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kr.co.renvenix.networklibrary.ApiError

interface PolicyListContract {
    interface Presenter {
        /**
         * The result is returned through func rather than a return value, so the caller learns
         * success or failure only when func is invoked with a Boolean.
         */
        fun updatePolicy(list: List<PolicyData>, func: (Boolean) -> Unit)
        fun initData(actionType: Policy.ActionType, viewPositionType: String, isSsemiAct: Boolean)
        fun detachView()
    }

    interface View : BaseView {
        /**
         * isAllAccept comes with the two lists in one call, so the view gets one summary flag
         * alongside the separate mandatory and optional groups.
         */
        fun setData(isAllAccept: Boolean, mandatoryList: List<PolicyData>, optionalList: List<PolicyData>)
        /**
         * The listener is given to the view as a retry click handler. isShow toggles the error
         * view.
         */
        fun setNetworkErrorView(isShow: Boolean, message: String, retryListener: android.view.View.OnClickListener)
        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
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
         * Accepts a PromptError object instead of separate strings.
         */
        override fun showErrorAlert(
            error: PromptError,
            callback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }
}
