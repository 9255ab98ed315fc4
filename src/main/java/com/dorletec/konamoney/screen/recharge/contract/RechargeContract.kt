/*
 * Declares the contract for the recharge screen. The Presenter fetches card, bank account, charge
 * limit, fee, point benefit, billing plan and notification data, and also performs the recharge
 * itself. The View receives those results through mostly nullable setters, plus confirm and
 * completion calls. getKaList is the one Presenter request that hands its data to a passed lambda
 * instead of to a View method.
 */
package com.dorletec.konamoney.screen.recharge.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.ContentInfo
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.RechargeMethod
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.RechargeBlockPolicyListData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import com.dorletec.konaprepaysdk.model.data.RetriveBillingPlansData
import kr.co.renvenix.networklibrary.PromptError

interface RechargeContract {
    interface Presenter {
        fun detachView()

        fun getBankAccount()

        fun getPrePaidCardByPar(par: String)

        fun getRechargeLimitUserInfo(kaId: String)

        /**
         * amount is a Double, and rechargeMethod is an enum. The View's setRechargeFee takes the
         * fee info together with a RechargeMethod, so the screen gets the method and the possibly
         * null fee in one call.
         */
        fun getRechargeFee(prepaidCardData: PrepaidCardDetailInfoData, amount: Double, rechargeMethod: RechargeMethod)

        /**
         * rechargeFeeInfo is nullable, so implementations must accept a recharge request that
         * carries no fee info.
         */
        fun rechargeCardFromMyAccount(prepaidCardData: PrepaidCardDetailInfoData, amount: Double, rechargeFeeInfo: RechargeFeeInfo?)

        fun getPointBenefitInfo(prepaidCardData: PrepaidCardDetailInfoData)

        fun getBillingPlans(prepaidCardData: PrepaidCardDetailInfoData)

        /**
         * KaList is written with its full package name because this file does not import it.
         */
        fun getKaList(callback: (kaList: List<com.dorletec.konamoney.data.jackson.item.KaList>) -> Unit)

        fun getChargeNotificationData(productNo: String)
    }

    interface View : BaseView {

        /**
         * Several setters here take nullable data (fee info, card, point benefit, billing plan,
         * bank account), so the View must handle an absent value. paymentPolicyData in
         * setBillingPlan is the exception and is never null.
         */
        fun setRechargeFee(info: RechargeFeeInfo?, rechargeMethod: RechargeMethod)
        fun setCardInfo(cardData: PrepaidCardDetailInfoData?)
        /**
         * The limit data is required, but the block policy list that comes with it may be null.
         */
        fun setRechargeLimitUserInfo(data: ChargeLimitUserData, blockPolicyListData: RechargeBlockPolicyListData?)
        fun setPointBenefitCheck(pointBenefitInfoData: PointBenefitInfosData?)
        fun setBillingPlan(billingPlan: RetriveBillingPlansData?, paymentPolicyData: PaymentPolicyData)
        fun setBankAccountInfo(data: RechargeBankAccountListData?)

        /**
         * Among these contracts, only this one declares a confirm dialog before recharging.
         */
        fun showRechargeConfirmDialog()
        fun rechargeCompleted()
        fun setChargeNotificationData(info: ContentInfo)

        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean

        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: OnClickListener)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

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
