/*
 * Declares a View and Presenter pair whose presenter covers card lookup, billing plans, bank
 * account, payment and auto recharge policies, user info and push updates. Nearly every presenter
 * call returns Unit and delivers its result through a func callback. The combined getters hand two
 * results to one callback. getPointBenefitInfo has no callback, and the View adds
 * setPointBenefitInfo alongside its shared dialog and error members. Several calls need a
 * PrepaidCardDetailInfoData, which is the type getPrepaidCardData yields.
 */
package com.dorletec.konamoney.screen.rechargeop.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.BillingPlansData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kotlin.jvm.functions.Function2
import kr.co.renvenix.networklibrary.PromptError

interface RechargeOpCompleteContract {
    interface View: BaseView {
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveStr: String, negativeStr: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveStr: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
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
        /**
         * This is the only View member here that takes fetched data. Because getPointBenefitInfo
         * declares no callback, this is the declared route for point benefit data back to the
         * screen.
         */
        fun setPointBenefitInfo(data: PointBenefitInfosData)
    }

    interface Presenter {
        /**
         * Yields the PrepaidCardDetailInfoData that getPointBenefitInfo and
         * createPaymentAutoRecharge require, so a caller that lacks the card detail fetches it
         * here first.
         */
        fun getPrepaidCardData(par: String, func: (PrepaidCardDetailInfoData) -> Unit)
        /**
         * Each combined getter passes both results in one callback invocation, so the caller
         * receives the pair together instead of coordinating two separate calls.
         */
        fun getBillingPlansAndAutoRechargePolicy(func: (billingPlansData: BillingPlansData, policy: List<PolicyData>) -> Unit)
        fun getPointBenefitInfo(prepaidCardData: PrepaidCardDetailInfoData)
        fun getBankAccountAndPolicy(func: (bankAccountInfo: MultiBankAccountInfo, policy: List<PolicyData>) -> Unit)
        fun getPaymentPolicyAndAutoRechargePolicy(func: (paymentPolicyData: PaymentPolicyData, policy: List<PolicyData>) -> Unit)
        /**
         * The update and create calls hand back nothing except a no-argument completion callback.
         */
        fun updateAutoRechargePolicy(list: List<PolicyData>, func: () -> Unit)
        fun createPaymentAutoRecharge(prepaidCardData: PrepaidCardDetailInfoData, func: () -> Unit)
        fun updatePolicy(policyData: PolicyData, func: () -> Unit)
        fun getUserInfo(func: (UserInfoData) -> Unit)
        fun updatePush(func: () -> Unit)
        fun detachView()
    }
}
