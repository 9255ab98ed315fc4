/*
 * Sets out the view/presenter contract for the card settings screen. The view shows alerts,
 * loading state, the network error area and card details. The presenter fetches and changes card
 * data. Most presenter operations pass their result to a lambda instead of returning it, so the
 * caller continues inside that callback, as MoveMoneyBeforeExpiredListener does with
 * getRemittancePolicy.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.IncomeDeductionData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData
import com.dorletec.konaprepaysdk.model.data.RetriveBillingPlansData
import kr.co.renvenix.networklibrary.PromptError

interface SettingCardContract {
    /**
     * Redeclares several BaseView dialog methods and adds overloads that differ in button labels
     * and in callback type, OnDialogCallback or OnDialogSingleCallback.
     */
    interface View : BaseView {

        override fun showLoadingDialog(show: Boolean)
        fun isLoadingDialog(): Boolean

        fun isDialogShowing() : Boolean

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveButton: String, negativeButton: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        /**
         * The callback is nullable, so a caller can show this alert with its own positive label
         * and no handler.
         */
        fun showAlert(title: String, message: String, positiveButton: String, callback: DefaultDialog.OnDialogCallback?)

        fun showAlert(title: String, message: String, positiveButton: String, negativeButton: String, callback: DefaultDialog.OnDialogCallback?)
        fun showAlert(title: String, message: String, positiveButton: String, callback: DefaultDialog.OnDialogSingleCallback?)

        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * Takes a numeric error code where the other overloads take a title string.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showToast(message: String)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        fun setNetworkErrorView(isVisible: Boolean, message: String, callback: android.view.View.OnClickListener)

        fun stopRefresh()
        /**
         * Builds the alert from the network library's PromptError instead of from separate
         * strings.
         */
        override fun showErrorAlert(error : PromptError, listener : DefaultDialog.OnDialogSingleCallback)

        fun cardDeleteNotice(cardInfo : PrepaidCardDetailInfoData)

        /**
         * Billing plan, refund history and refund fee are nullable, so the view has to show the
         * card even when any of them is missing.
         */
        fun updateCardInfo(cardInfo : PrepaidCardDetailInfoData, billingPlan : RetriveBillingPlansData?, refundHistory : List<RefundHistoryData>?, refundFee : RefundFeeData?)
    }

    /**
     * No signature here has a failure callback. Operations such as lostCard, removeTalvaRix and
     * requestDelete have no callback at all.
     */
    interface Presenter {
        fun initData(cardPackage : String)
        fun reloadData()
        fun getPrepaidCardDetailList(func: (list: List<PrepaidCardDetailInfoData>) -> Unit)
        fun getExpandableCardList(func: (list: List<ExpandableCardData>) -> Unit)
        fun getIncomDeductionInfo(funcSuccess: (reason: IncomeDeductionData) -> Unit)
        fun deleteBillingPlans(funcSuccess: () -> Unit)
        /**
         * Overloaded below: this form yields a ReissuableCardListData, and the form that takes a
         * card serial number yields a list of CardLossData.
         */
        fun getReissuableCardList(funcSuccess: (reissuableCardList: ReissuableCardListData) -> Unit)
        fun getUserInfo(funcSuccess: (UserInfoData) -> Unit)
        fun getDeductPolicy(funcSuccess: (data: List<PolicyData>) -> Unit)
        fun updateDeductPolicy(deductPolicyList : List<PolicyData>, funcSuccess: () -> Unit)

        fun deletePaymentAutoRecharge(funcSuccess: () -> Unit)

        fun detachView()

        fun getReissuableCardList(cardSerialNumber : String, funcSuccess: (cardLossList: List<CardLossData>) -> Unit)

        fun lostCard()

        /**
         * Declared non-null, unlike getRefundFeeData, so callers need no null check on the card
         * info.
         */
        fun getCardInfoData() : PrepaidCardDetailInfoData

        fun getRefundHistoryData() : List<RefundHistoryData>

        fun getRefundFeeData() : RefundFeeData?

        fun requestDelete(cardData: PrepaidCardDetailInfoData)

        fun requestExtendExpiration(funcSuccess: () -> Unit)

        fun getAspInfoData(funcSuccess: (AspInfoDataRoot) -> Unit)

        /**
         * Resolves a service name and an image URL for one lost-card entry. Both arrive as
         * non-null strings.
         */
        fun getSimpleServiceInfo(cardLossData: CardLossData, funcSuccess: (serviceName: String, imageUrl: String) -> Unit)
        fun removeTalvaRix()

        fun setNicknameAtCard(nickName : String, funcSuccess: () -> Unit)

        fun getRealTalvaRixToken(funcSuccess: (data: TalvaRixTokenData) -> Unit)

        /**
         * The callback receives a RemittanceUnit. MoveMoneyUnitAction is one such callback, built
         * with the owner activity and the card info.
         */
        fun getRemittancePolicy(funcSuccess: (unit: RemittanceUnit) -> Unit)
    }
}
