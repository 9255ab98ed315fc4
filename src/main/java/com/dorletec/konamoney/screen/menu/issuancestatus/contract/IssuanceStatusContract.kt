/*
 * Declares both sides of the issuance status screen's view–presenter pairing. The View shows
 * alerts, error alerts, toasts, the loading dialog and a network error state, and it also has
 * entry points for results such as setCardListAndUserInfo, successCancelCard and
 * successChangeAddress. The Presenter runs the screen's requests. Several of its methods hand
 * their result to a callback lambda rather than returning it. The View redeclares some showAlert
 * and showErrorAlert overloads from BaseView with override and adds its own variants, which differ
 * in callback type or in where the button labels sit relative to the callback.
 */
package com.dorletec.konamoney.screen.menu.issuancestatus.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.BenefitPopupInfoRoot
import com.dorletec.konamoney.data.jackson.CardSelectDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CnvgParSimpleInfo
import com.dorletec.konaprepaysdk.model.data.IntegratedCardBenefitConditionPopupInfoData
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingListData
import com.dorletec.konaprepaysdk.model.data.PersonalDeliveryShippingInfoData
import com.dorletec.konaprepaysdk.model.data.ProvisionCardListData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.UmUserInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface IssuanceStatusContract {
    interface View: BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun setAccountData(bankData: RechargeBankAccountListData)
        fun setReissuableCardList(shippingData: PersonalDeliveryShippingInfoData)
        /**
         * isBtnShow and listener are passed together, so the listener only matters when the caller
         * asks for the button.
         */
        fun setNetworkErrorView(isBtnShow: Boolean, message: String, listener: OnClickListener)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * This overload differs from the one above only in its callback type,
         * OnDialogSingleCallback instead of OnDialogCallback, and that type is what decides which
         * one Kotlin resolves.
         */
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        /**
         * The positive label comes before the callback here, while the BaseView overload below
         * takes the callback first and then both labels.
         */
        fun showAlert(title: String, message: String, positive: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positive: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positive: String, negative: String)
        /**
         * Same arguments as the overridden overload above, but the labels come before the
         * callback, so the argument order picks which one is called.
         */
        fun showAlert(title: String, message: String, positive: String, negative: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * The only showErrorAlert overload that takes a numeric code in place of a title.
         */
        fun showErrorAlert(code: Int, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        fun successCancelCard()
        fun successChangeAddress()
        fun setCardListAndUserInfo(data: IntegratedCardShippingListData)
    }
    interface Presenter {
        fun getCardListAndUserInfo(isCnvg: Boolean)
        fun getUserInfo(func: (UserInfoData) -> Unit)
        fun getCnvgParSimpleInfo(par: String, func: (CnvgParSimpleInfo) -> Unit)
        fun getSelectCardList(kaId: String, func: (CardSelectDataRoot) -> Unit)
        fun cancelCnvgCardDeliveryBeingRequested(cardApplyNo: String, cnvgAspId: String)
        fun cancelCard(tryId: String, cardApplyNo: String, cardName: String)
        fun getReturnedIssueCardInfo(shippingData: PersonalDeliveryShippingInfoData)
        /**
         * The callback takes no arguments, so it can only signal completion; any result has to
         * reach the screen another way.
         */
        fun getCardDeliveryMethod(cardApplyNo: String, func: () -> Unit)
        fun changeAddress(tryId: String, address: String, addressDetail: String, zipCode: String, cardApplyNo: String)
        fun requestIssuedCardActivation(cardApplyNo: String, func: () -> Unit)
        /**
         * The callback's argument is nullable, so handlers must cope with receiving null.
         */
        fun getBenefitPopupInfo(func: (BenefitPopupInfoRoot?) -> Unit)
        fun detachView()
    }
}
