/*
 * Declares a View and Presenter pair for auto recharge setup. The View has the same alert, error,
 * loading, toast and network error members as the other recharge contracts. The Presenter has
 * three operations that return Unit, so their results reach the caller only through callback
 * parameters. getBankAccount hands back a MultiBankAccountInfo. createBillingPlans takes card
 * detail and billing plan data, and updateAutoRechargePolicy takes a policy list; both report only
 * completion. detachView is declared alongside them.
 */
package com.dorletec.konamoney.screen.rechargeop.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CreateBillingPlanData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface AutoRechargeOpContract {
    interface View: BaseView {
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveStr: String, negativeStr: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveStr: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        /**
         * This overload and the one above take positiveStr and negativeStr before the callback,
         * while the overridden five-argument form takes them after it, so argument order decides
         * which one runs.
         */
        fun showAlert(title: String, message: String, positiveStr: String, negativeStr: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveStr: String, callback: DefaultDialog.OnDialogCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, msg: String)
        fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, msg: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showToast(message: String)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setNetworkErrorView(visibility: Boolean, msg: String, listener: OnClickListener)
    }

    interface Presenter {
        /**
         * Returns Unit, so the account info reaches the caller only as the argument to func.
         */
        fun getBankAccount(func: (MultiBankAccountInfo) -> Unit)
        /**
         * func takes no arguments and only signals completion; the contract hands no created plan
         * back to the caller.
         */
        fun createBillingPlans(prepaidCardData: PrepaidCardDetailInfoData, createBillingPlanData: CreateBillingPlanData, func: () -> Unit)
        fun updateAutoRechargePolicy(list: List<PolicyData>, func: () -> Unit)
        fun detachView()
    }
}
