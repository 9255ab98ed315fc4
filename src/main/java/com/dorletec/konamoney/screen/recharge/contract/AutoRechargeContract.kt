/*
 * Declares the Presenter and View pair for the auto-recharge screen. The Presenter takes requests
 * for billing plans, payment policies, bank accounts, charge limits and card data. The View has a
 * setter typed to each kind of result data. Almost every Presenter member returns Unit, so results
 * can reach the screen only through View calls or, for updateAutoRechargePolicy, through the
 * lambda passed in. Members marked override restate BaseView declarations, and the rest are added
 * for this screen.
 */
package com.dorletec.konamoney.screen.recharge.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData
import com.dorletec.konaprepaysdk.model.data.BillingPlansData
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.CreateBillingPlanData
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.RetriveBillingPlansData
import com.dorletec.konaprepaysdk.model.data.UpdateBillingPlanData
import android.view.View.OnClickListener
import kr.co.renvenix.networklibrary.PromptError

interface AutoRechargeContract {
    interface Presenter {

        fun getUserAutoRechargePlans()

        /**
         * The isFirmBank flag is passed here, in updateBillingPlans and in
         * createPaymentAutoRecharge, and the View's successSettings takes a flag of the same name,
         * so a change to its meaning touches all four.
         */
        fun createBillingPlans(prepaidCardData: PrepaidCardDetailInfoData, createBillingPlanData: CreateBillingPlanData, isFirmBank: Boolean)

        /**
         * 오토 충전 플랜 조회
         */
        fun getBillingPlans()

        /**
         * 오토충전 정책 조회
         */
        fun getAutoRechargePolicy()

        /**
         * 오토충전 정책 업데이트
         */
        fun updateAutoRechargePolicy(termsList: List<PolicyData>, callBack: () -> Unit)

        /**
         * 오토 충전 계좌 정보
         */
        fun getBankAccount()

        /**
         * In this contract the View's setRechargeLimitUserInfo takes only ChargeLimitUserData,
         * while the recharge contracts also pass a nullable block policy list.
         */
        fun getRechargeLimitUserInfo(kaId: String)

        fun getPointBenefitInfo(prepaidCardData: PrepaidCardDetailInfoData)

        /**
         * 위임형 결제 오토충전 조회
         */
        fun getPaymentPolicy()

        /**
         *  위임형 결제 오토충전 생성
         */
        fun createPaymentAutoRecharge(prepaidCardData: PrepaidCardDetailInfoData, isFirmBank: Boolean)

        /**
         * 위임형 결제 오토충전 삭제
         */
        fun deletePaymentAutoRecharge(prepaidCardData: PrepaidCardDetailInfoData)

        fun deleteBillingPlansForCard(prepaidCardData: PrepaidCardDetailInfoData)

        fun getPrePaidCardByPar(par: String)

        /**
         * isMemory defaults to false. A Kotlin implementation inherits this default and may not
         * declare its own, so callers that omit the flag always get false. The View's
         * setRetriveBillingPlansWithCard takes an isMemory flag as well.
         */
        fun getRetriveBillingPlansWithCard(par: String, isMemory: Boolean = false)

        fun updateBillingPlans(prepaidCardData: PrepaidCardDetailInfoData, updateBillingPlanData: UpdateBillingPlanData, isFirmBank: Boolean)

        fun detachView()
    }

    interface View: BaseView {

        /**
         * 오토 충전 설정 완료 페이지 전환
         */
        fun successSettings(isFirmBank: Boolean)

        /**
         * 오토 충전 내용 변경 완료
         */
        fun successChange()

        fun setRechargeLimitUserInfo(data: ChargeLimitUserData)

        fun setPointBenefitInfo(data: PointBenefitInfosData)

        /**
         * 오토 충전 계좌 정보
         */
        fun setBankAccountInfo(data: RechargeBankAccountListData)

        /**
         * 위임형 오토 충전 설정 조회 API 성공 정의
         */
        fun setPaymentPolicy(paymentPolicyData: PaymentPolicyData)

        fun setCardInfo(cardData: PrepaidCardDetailInfoData)
        fun setAutoRechargePolicy(data: List<PolicyData>)

        /**
         * These two are the only View members in this contract that return a value. Neither
         * overrides BaseView, so every implementing screen must supply both.
         */
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean

        fun setUserAutoRechargePlans(data: AutoRechargePlanListData)
        fun setBillingPlans(data: BillingPlansData)

        fun setRetriveBillingPlansWithCard(data: RetriveBillingPlansData, isMemory: Boolean)

        /**
         * Inside this contract the simple name View means the nested interface, so the Android
         * click listener type is reached through its own OnClickListener import.
         */
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: OnClickListener)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * This takes the same parameter types as the five-argument showAlert below, in another
         * order. This override puts the callback before the button texts and the added overload
         * puts it after them, so argument order decides which one is called.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(title: String, message: String)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showToast(message: String)
    }
}
