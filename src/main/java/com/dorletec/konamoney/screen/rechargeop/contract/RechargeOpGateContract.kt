/*
 * Declares a View and Presenter pair that gathers data for three recharge modes: one-time
 * recharge, auto recharge and auto recharge by payment. The three data loaders take a
 * PrepaidCardDetailInfoData and return Unit with no callback. The View declares three matching set
 * methods that accept whole bundles of card, limit, plan, policy and account data. The other
 * presenter calls follow the callback style of the sibling contracts. The View also repeats the
 * shared alert, error, loading, toast and network error members.
 */
package com.dorletec.konamoney.screen.rechargeop.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.ContentInfo
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.BillingPlansData
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeBlockPolicyListData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import kotlin.jvm.functions.Function2
import kr.co.renvenix.networklibrary.PromptError

interface RechargeOpGateContract {
    interface View: BaseView {
        /**
         * Receives every auto recharge input at once. Only policyData is nullable, so an
         * implementation must handle a missing policy list while the other five arguments are
         * always non-null.
         */
        fun setAutoRechargeData(
            prepaidCardData: PrepaidCardDetailInfoData,
            chargeLimitUserData: ChargeLimitUserData,
            billingPlansData: BillingPlansData,
            paymentPolicyData: PaymentPolicyData,
            policyData: List<PolicyData>?,
            bankAccountInfo: MultiBankAccountInfo
        )
        /**
         * pointBenefitInfosData, blockPolicyListData and notificationData are nullable and may be
         * absent. The card, charge limit and bank account data are required.
         */
        fun setRechargeData(prepaidCardData: PrepaidCardDetailInfoData,
                            pointBenefitInfosData: PointBenefitInfosData?,
                            chargeLimitUserData: ChargeLimitUserData,
                            bankAccountInfo: MultiBankAccountInfo,
                            blockPolicyListData: RechargeBlockPolicyListData?,
                            notificationData: ContentInfo?)
        /**
         * Takes a smaller set than setAutoRechargeData, with no charge limit or billing plan data;
         * policyData is again nullable.
         */
        fun setAutoRechargePayData(
            prepaidCardData: PrepaidCardDetailInfoData,
            paymentPolicyData: PaymentPolicyData,
            policyData: List<PolicyData>?,
            bankAccountInfo: MultiBankAccountInfo
        )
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
    }

    interface Presenter {
        fun getPrepaidCardData(par: String, func: (PrepaidCardDetailInfoData) -> Unit)
        /**
         * These three loaders take the card detail and return Unit with no callback, so their
         * results can reach the screen only through the View. The View's set methods above are the
         * only declared members that accept such data.
         */
        fun getRechargeData(data: PrepaidCardDetailInfoData)
        fun getAutoRechargeData(data: PrepaidCardDetailInfoData)
        fun getAutoRechargePayData(data: PrepaidCardDetailInfoData)
        fun getRechargeFee(prepaidCardData: PrepaidCardDetailInfoData, amount: Double, func: (RechargeFeeInfo) -> Unit)
        /**
         * Both combined loaders start from par and deliver the card detail alongside the bank
         * account info in one callback. The first also includes the policy list.
         */
        fun getBankAccountAndPolicyAndCardData(par: String, func: (MultiBankAccountInfo, List<PolicyData>, PrepaidCardDetailInfoData) -> Unit)
        fun getBankAccountAndCardData(par: String, func: (MultiBankAccountInfo, PrepaidCardDetailInfoData) -> Unit)
        fun updateAutoRechargePolicy(list: List<PolicyData>, func: () -> Unit)
        fun createPaymentAutoRecharge(prepaidCardData: PrepaidCardDetailInfoData, func: () -> Unit)
        fun detachView()
    }
}
