/*
 * Declares the presenter and view pair for a policy history screen. Its members match
 * PolicyDetailContract one for one. getPolicyHistory takes a tcId, and the view receives a single
 * PolicyDetailData through setPolicyHistory. detachView releases the presenter. The view extends
 * BaseView: override members redeclare BaseView ones, and the remaining members add two
 * dialog-state queries and alert overloads differing only in parameter order and callback type.
 */
package com.dorletec.konamoney.screen.policy.contract

import kr.co.renvenix.networklibrary.PromptError

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PolicyDetailData
import kr.co.renvenix.networklibrary.ApiError

interface PolicyDetailLineContract {
    interface Presenter {
        fun getPolicyHistory(tcId: Long)
        fun detachView()
    }

    interface View : BaseView {
        /**
         * Carries one PolicyDetailData per call, matching the single tcId given to
         * getPolicyHistory.
         */
        fun setPolicyHistory(policyDetailData: PolicyDetailData)
        /**
         * Takes a click listener meant for a retry control. It is required even when isShow is
         * false.
         */
        fun setNetworkErrorView(isShow: Boolean, message: String, retryListener: android.view.View.OnClickListener)

        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
        /**
         * Both return a Boolean without showing or hiding anything.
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
         * Takes a PromptError object in place of a title and message pair.
         */
        override fun showErrorAlert(
            error: PromptError,
            callback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }
}
