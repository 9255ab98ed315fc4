/*
 * Defines the Presenter and View for creating a donation. getDonateCardList, getPrepaidCardData,
 * getAvailableUserCash and getSimulationDonationV2 return their data through a lambda argument.
 * requestDonate, requestPeriodicDonate and requestSimulationAndDonate return Unit and take no
 * callback, so the View's methods are the only shown way back for their outcomes. On top of the
 * BaseView alerts, the View adds hooks for a card mismatch alert, for finishing the activity and
 * for a completion dialog.
 */
package com.dorletec.konamoney.screen.donate.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import com.dorletec.konaprepaysdk.enums.DonationMeansType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.CheckDonationPointData
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import com.dorletec.konaprepaysdk.model.data.DonatePresetPlanData
import com.dorletec.konaprepaysdk.model.data.DonateTcInfoData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.model.data.DonationV2ReqData
import kr.co.renvenix.networklibrary.PromptError
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

interface NewDonateRequestContract {
    interface Presenter {
        /**
         * The result reaches the View through setTalvaRixToken.
         */
        fun getTalvaRixToken(par: String)
        /**
         * Delivers the cards to func. DonationCardInfo is the same type that requestDonate and
         * requestSimulationAndDonate take as cardData, so a card from this list can be passed
         * straight on.
         */
        fun getDonateCardList(campaignId: String, func: (List<DonationCardInfo>) -> Unit)

        fun requestDonate(
            campaignId: String,
            reqData: DonationV2ReqData,
            cardData: DonationCardInfo
        )

        /**
         * Takes a preset plan and a card, not a campaign ID and DonationV2ReqData. The receipt
         * choice is a YnStatus rather than a Boolean.
         */
        fun requestPeriodicDonate(
            donatePresetPlanData: DonatePresetPlanData,
            donationCardInfo: DonationCardInfo,
            receiptYn: YnStatus
        )

        /**
         * Delivers the card details for par to func; nothing reaches the View directly.
         */
        fun getPrepaidCardData(par: String, func: (PrepaidCardDetailInfoData) -> Unit)

        fun getAvailableUserCash(func: (AvailablePointData) -> Unit)

        /**
         * donations may be null, and pointPolicyType defaults to null. Because func is last, a
         * caller can skip pointPolicyType and pass func as a trailing lambda. Kotlin does not let
         * an implementation restate the default; it inherits this one.
         */
        fun getSimulationDonationV2(
            campaignId: String,
            par: String,
            serviceId: String,
            donationMeansType: DonationMeansType,
            autoDonationYn: YnStatus,
            totalAmount: Long,
            donations: List<CheckDonationPointData>?,
            pointPolicyType: PointPolicyType? = null,
            func: (CheckDonationV2ResData) -> Unit
        )

        /**
         * Unlike the detail screen's version, done takes no success flag, so the caller gets no
         * failure result through it.
         */
        fun updateTermsAndConditions(
            donateTcInfoData: DonateTcInfoData,
            updateTcP001: Boolean,
            updateTcReceipt: Boolean,
            socialNumber: String,
            done: () -> Unit
        )

        /**
         * Its parameters are those of getSimulationDonationV2, without pointPolicyType and func,
         * plus those of requestDonate. A caller therefore supplies everything both calls need in
         * one call, and no result comes back directly.
         */
        fun requestSimulationAndDonate(par: String, serviceId: String, donationMeansType: DonationMeansType, autoDonationYn: YnStatus, totalAmount: Long, donations: List<CheckDonationPointData>?, campaignId: String, reqData: DonationV2ReqData, cardData: DonationCardInfo)
        fun detachView()

    }

    interface View : BaseView {
        fun showAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: OnDialogCallback)

        /**
         * This overload and the next take identical types in a different order, and argument
         * position decides between them.
         */
        override fun showAlert(title: String, message: String, callback: OnDialogCallback, negativeText: String, positiveText: String)

        fun showAlert(title: String, message: String, negativeText: String, positiveText: String, callback: OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, singleCallback: OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: OnDialogCallback)

        /**
         * The Int first argument picks this overload over the String title version.
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, singleCallback: OnDialogSingleCallback)

        override fun showNetworkErrorAlert(callback: OnDialogCallback)

        override fun showToast(message: String)

        fun isLoadingDialog(): Boolean

        override fun showLoadingDialog(isShow: Boolean)

        fun isDialogShowing(): Boolean

        /**
         * Inside this contract, View is the nested interface, so the Android listener is fully
         * qualified.
         */
        fun setNetworkErrorView(visibility: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun setTalvaRixToken(data: TalvaRixTokenData)

        fun showAlertNotMatchingCard()

        fun finishActivity()

        fun showDonateCompleteDialog()

    }
}
