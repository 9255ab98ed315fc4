/*
 * Defines the view and presenter contract for the second point-home offerwall screen. The view
 * offers alerts, loading state, the terms sheet and the entry points that open the dashboard. The
 * presenter holds the service type, user info and affiliate terms data and saves them to and
 * restores them from a Bundle. It merges the base contract with the affiliate terms API contract,
 * so one implementation serves both.
 */
package com.dorletec.konamoney.screen.offerwall.avatyeop2.contract

import android.os.Bundle
import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError
import com.dorletec.konamoney.screen.offerwall.ZenrovelAdServiceType as AvatyeAdServiceType

interface ZenrovelAdOp2Contract {
    /**
     * Besides BaseView, the view takes initZenrovelSDK from the base contract, which the activity
     * uses to initialise the SDK.
     */
    interface View : BaseView, ZenrovelAdOp2BaseContract.View {
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        /**
         * In ZenrovelAdOp2Activity this finishes the screen. Close, failure, back and terms refusal
         * all end here.
         */
        fun proceedBackPress()

        /**
         * The overloads marked override restate BaseView members; the unmarked ones are added only
         * by this contract.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positive: String, negative: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, button: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, button: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positive: String, negative: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        fun setNetworkErrorView(visible: Boolean, message: String, listener: OnClickListener)
        /**
         * Shown with the affiliate and its terms; in the activity, accepting a non-empty terms
         * list calls setAffPointTc on the presenter.
         */
        fun showZenrovelAdTermsDialog(affiliateListData: AffiliateListData, affiliatePointTcInfoData: AffiliatePointTcInfoData)

        /**
         * In ZenrovelAdOp2Activity this initialises the SDK if its status says it is not ready,
         * then opens the dashboard.
         */
        fun initZenrovelAd()
        /**
         * In ZenrovelAdOp2Activity this only delegates to initZenrovelAd.
         */
        fun startZenrovelAdPointHome()
    }

    /**
     * Combines the held affiliate and terms data with the affiliate terms API calls.
     */
    interface Presenter : ZenrovelAdOp2BaseContract.Presenter, AvatyaAdOp2AffiliateAPICotract.Presenter {
        /**
         * The activity passes this to the dashboard setup as its service type.
         */
        var zenrovelAdServiceType: AvatyeAdServiceType
        /**
         * While null, the activity's dashboard step calls getUserinfo instead of opening.
         */
        var userInfoData: UserInfoData?

        fun init(savedInstanceState: Bundle?)
        fun onSaveInstanceState(outState: Bundle)
        fun getUserinfo()
        /**
         * The activity calls this from its destroy hook.
         */
        fun detachView()
    }
}
