/*
 * Defines the contract for the main affiliate point screen. getAffiliateList leads to setData,
 * which delivers the affiliate list together with a card summary. Policy agreement is split across
 * several calls. getAffiliatePolicyList is requested with an AffiliateListData, and
 * showPolicyPopup receives that item with its policy list. setAffiliatePolicy takes the same pair
 * back, and policyComplete returns the item. Listener forwards a tap on an item's policy action.
 */
package com.dorletec.konamoney.screen.affiliatepoint.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcAgreedInfoData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface AffiliatePointMainContract {
    interface Model {
        fun addItems(list: List<AffiliateListData>)
    }

    interface View : BaseView {
        fun setNetworkErrorView(isError: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * The list and the summary arrive in one call, so the view gets both together.
         */
        fun setData(list: List<AffiliateListData>, summaryData: KonaCardSummaryData)
        /**
         * The arguments have the same types that setAffiliatePolicy expects, so whatever this
         * popup collects can be passed straight back to the presenter.
         */
        fun showPolicyPopup(affPolicyData: AffiliateListData, policyList: List<AffiliatePointTcAgreedInfoData>)
        fun policyComplete(affiliateListData: AffiliateListData)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, confirmText: String, cancelText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, confirmText: String, cancelText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Listener {
        /**
         * This listener receives only the tapped AffiliateListData, with no position, unlike the
         * card-select listener.
         */
        fun onItemClickPolicy(data: AffiliateListData)
    }

    interface Presenter {
        fun detachView()
        fun setAffiliatePolicy(affiliateListData: AffiliateListData, policyList: List<AffiliatePointTcAgreedInfoData>)
        fun getAffiliatePolicyList(affiliateListData: AffiliateListData)
        fun getAffiliateList()
        /**
         * Unlike the other requests, getPrepaidCard returns its cards through the func callback
         * rather than through a View method. The callback's return type is Unit?, so a lambda may
         * also yield null.
         */
        fun checkAffiliatePoint(affiliateListData: AffiliateListData)
        fun getPrepaidCard(affiliateListData: AffiliateListData, func:(List<PrepaidCardDetailInfoData>) -> Unit?)
    }
}
