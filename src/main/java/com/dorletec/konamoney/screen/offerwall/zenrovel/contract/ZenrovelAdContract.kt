/*
 * Defines the view and presenter interfaces for the Zenrovel ad offer wall screen. The view
 * declares error, alert, terms dialog and swap check dialog display, plus screen navigation calls.
 * The presenter merges the base data accessors with the affiliate terms calls and adds lifecycle
 * hooks, user info loading, and card and swap requests. Card and swap requests return nothing and
 * report their outcome as a result code string through an onCompleted callback.
 */
package com.dorletec.konamoney.screen.offerwall.zenrovel.contract

import android.os.Bundle
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface ZenrovelAdContract {

    /**
     * Extends BaseView and the base Zenrovel view; the override lines redeclare inherited members,
     * and the rest are Zenrovel-specific additions.
     */
    interface View : BaseView, ZenrovelAdBaseContract.View {
        fun initZenrovelAd()
        fun startZenrovelAdPointHome()

        /**
         * errorMessage and listener are non-null, so callers pass values even when isNetworkError
         * is false.
         */
        fun setNetworkErrorView(
            isNetworkError: Boolean,
            errorMessage: String,
            listener: android.view.View.OnClickListener,
        )

        /**
         * Both arguments are non-null, unlike the nullable values from the base presenter getters,
         * so callers must null-check those first.
         */
        fun showZenrovelAdTermsDialog(
            affiliateListData: AffiliateListData,
            affiliatePointTcInfoData: AffiliatePointTcInfoData,
        )

        /**
         * Overloaded by a resource id or a string title; both take the two-button
         * OnDialogCallback, while the inherited overloads below use OnDialogSingleCallback.
         */
        fun showErrorAlert(resId: Int, body: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, body: String, callback: DefaultDialog.OnDialogCallback)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showAlert(title: String, body: String)
        override fun showAlert(title: String, body: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, body: String)
        override fun showErrorAlert(title: String, body: String, callback: DefaultDialog.OnDialogSingleCallback)
        /**
         * Takes a PromptError from the network library in place of a title and body.
         */
        override fun showErrorAlert(err: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        fun goCadApply()

        override fun showAlert(title: String, body: String, callback: DefaultDialog.OnDialogCallback, positiveTitle: String, negativeTitle: String)

        /**
         * The inherited five-argument showAlert places callback before both button titles, while
         * these overloads place titles first; overload resolution follows argument types and
         * order, so reordering arguments selects a different method.
         */
        fun showAlert(title: String, body: String, positiveTitle: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, body: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, body: String, positiveTitle: String, callback: DefaultDialog.OnDialogSingleCallback)
        /**
         * Same parameter types as the inherited five-argument overload in a different order, which
         * is why both can be declared together.
         */
        fun showAlert(title: String, body: String, positiveTitle: String, negativeTitle: String, callback: DefaultDialog.OnDialogCallback)

        override fun showToast(text: String)

        fun proceedBackPress()

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        fun isDialogShowing(): Boolean

        fun isLoadingDialog(): Boolean

        /**
         * A null card is allowed here. onCompleted reports the result code, like the presenter
         * callbacks below.
         */
        fun showSwapCheckDialog(
            prepaidCardDetailInfoData: PrepaidCardDetailInfoData?,
            affiliateTranId: String,
            onCompleted: (String) -> Unit,
        )
    }

    /**
     * One presenter object satisfies both parent contracts, including their nullable getters and
     * the affiliate terms calls.
     */
    interface Presenter : ZenrovelAdBaseContract.Presenter, AvatyaAdAffiliateAPICotract.Presenter {
        /**
         * savedInstanceState is null on a fresh start and non-null when Android restores the
         * screen.
         */
        fun init(savedInstanceState: Bundle?)
        fun detachView()
        /**
         * outState is non-null; whatever is written here comes back as savedInstanceState in init.
         */
        fun onSaveInstanceState(outState: Bundle)
        fun getUserinfo()
        fun setUserInfoData(info: UserInfoData?)
        fun getUserInfoData(): UserInfoData?
        fun requestPointSwapOnce(prepaidCardDetailInfoData: PrepaidCardDetailInfoData, affiliateTranId: String, onCompleted: (resultCode: String) -> Unit)

        /**
         * Takes non-null AffiliateListData, unlike the nullable base getter; the result arrives
         * only through onCompleted.
         */
        fun getPrepaidCard(affiliateListData: AffiliateListData, affiliateTranId: String, onCompleted: (resultCode: String) -> Unit)
    }
}
