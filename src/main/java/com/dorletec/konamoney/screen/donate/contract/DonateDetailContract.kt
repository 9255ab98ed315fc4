/*
 * Defines the Presenter and View for the donation-detail screen. Every Presenter getter returns
 * Unit and takes no callback, so the only shown channel for its data is the View's set methods,
 * such as setDonateCore or setShareUrl. updateTermsAndConditions is the exception: it reports
 * through its done lambda. The View extends BaseView. Members marked override are also declared
 * there, so changing their signatures means changing BaseView as well.
 */
package com.dorletec.konamoney.screen.donate.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.CampaignDisplayDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonatePlanData
import com.dorletec.konaprepaysdk.model.data.DonateTcInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface DonateDetailContract {
    interface Presenter {
        fun getTermsAndConditions()

        /**
         * The outcome arrives as done(isSuccess) instead of through a View setter, so a caller
         * chains its next step inside the lambda.
         */
        fun updateTermsAndConditions(donateTcInfoData: DonateTcInfoData, updateTcP001: Boolean, updateTcReceipt: Boolean, socialNumber: String, done: (isSuccess: Boolean) -> Unit)

        fun getUserAuth()

        fun getDonateCore()

        fun getUserInfoAndTitle()

        fun getDonatePlanList()

        fun getDonatePortal()

        fun getShareUrl()

        fun detachView()
    }

    interface View : BaseView {
        fun showAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: OnDialogCallback)

        /**
         * This overload and the next take the same types in a different order, so Kotlin picks one
         * by argument position. Here the callback comes before the two button texts; in the next
         * one it comes after them.
         */
        override fun showAlert(title: String, message: String, callback: OnDialogCallback, negativeText: String, positiveText: String)

        fun showAlert(title: String, message: String, negativeText: String, positiveText: String, callback: OnDialogCallback)

        /**
         * This overload differs from the next only in the callback type, OnDialogSingleCallback
         * versus OnDialogCallback, and that type decides the overload at compile time.
         */
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: OnDialogCallback)

        /**
         * The Int first argument selects this overload over showErrorAlert(title, message,
         * callback).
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

        fun setTermsAndConditions(tcInfoData: DonateTcInfoData)

        fun setUserAuth(isSuccess: Boolean)

        fun setDonateCore(campaignData: DonateCampaignData)

        fun setUserInfoAndTitle(userInfoData: UserInfoData, providerEntityData: ProviderEntityData)

        /**
         * Both arguments are nullable, so the View must cope with a missing plan, a missing card,
         * or both.
         */
        fun setDonatePlanList(donatePlan: DonatePlanData?, prepaidCardData: PrepaidCardData?)

        fun setDonatePortal(campaignDisplayData: CampaignDisplayDataRoot.CampaignDisplayData)

        fun setShareUrl(url: String)

        /**
         * Inside this contract, View means the nested interface, so the Android click listener
         * needs its fully qualified name.
         */
        fun setNetworkErrorView(visibility: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun showMethodDialog()
    }
}
