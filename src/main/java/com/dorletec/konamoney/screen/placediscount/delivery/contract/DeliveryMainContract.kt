/*
 * Declares the contract for the delivery main screen, joining delivery calls with the zenrovel ad
 * contracts that its Presenter and View inherit. The Presenter covers Da inventory, Lop folder
 * creation, renaming and listing, statistics, wait counts and policy. Several View methods share a
 * Presenter method's name but take the result in place of the request arguments, for example
 * getWaitCnt(kaId) on the Presenter against getWaitCnt(LopCountData) on the View. The View also
 * carries the loading, network-error and alert methods, where those marked override come from
 * BaseView.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konamoney.screen.offerwall.zenrovel.contract.AvatyaAdAffiliateAPICotract
import com.dorletec.konamoney.screen.offerwall.zenrovel.contract.ZenrovelAdBaseContract
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.LopCountData
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface DeliveryMainContract {

    interface OnPopupSelectListener {
        fun selectPopup(isMerchantOwner: Boolean)
    }

    /**
     * Extends two zenrovel contracts, so an implementation must also supply all of their members,
     * not just the ones listed here.
     */
    interface Presenter : ZenrovelAdBaseContract.Presenter,AvatyaAdAffiliateAPICotract.Presenter {
        fun getDaInitialInventory(kaId: String)

        /**
         * Takes a func that accepts a DaCreativeItemData, so this variant can hand its result to
         * the caller's lambda instead of going through a View method such as afterDALoadData.
         */
        fun getDaInitialInventoryFinish(kaId: String, func: (DaCreativeItemData) -> Unit)
        /**
         * folderName defaults to an empty string, and implementations keep that default since an
         * override cannot declare its own.
         */
        fun remarkLopFolder(lopFolderSetReqData : LopFolderSetReqData, folderName : String = "")

        fun myStatistics()
        fun getWaitCnt(kaId: String)

        /**
         * The View's createLopFolder and getLopFolderRegisteredList also take a placeId, so each
         * result arrives paired with the place it concerns.
         */
        fun createLopFolder(placeId : String, defaultKaId: String, folderName : String)
        fun getLopFolderRegisteredList(placeId: String, defaultKaId: String)

        /**
         * Takes no arguments; the View's getPolicy, which receives a star-projected Triple, is its
         * only same-named counterpart.
         */
        fun getPolicy()

        fun detachView()
    }

    /**
     * Extends ZenrovelAdBaseContract.View as well as BaseView, so one screen object serves both the
     * zenrovel ad calls and the delivery calls.
     */
    interface View : BaseView, ZenrovelAdBaseContract.View {
        /**
         * daCreativeItemData is nullable, so an implementation has to handle being called with
         * null.
         */
        fun afterDALoadData(daCreativeItemData: DaCreativeItemData?)
        fun fail()
        fun setData(data: LopMyStatisticsData, userInfoData: UserInfoData)
        fun getWaitCnt(lopCountData: LopCountData)
        fun createLopFolder(placeId : String, lopFolderInfoData: LopFolderInfoData)
        fun getLopFolderRegisteredList(placeId: String, lopFolderInfoData: List<LopFolderInfoData>)
        fun showZenrovelAdTermsDialog(affiliateListData: AffiliateListData, affiliatePointTcInfoData: AffiliatePointTcInfoData)
        /**
         * The three Triple elements (place, review, user policy) are star-projected and read as Any?, so the receiver must cast them
         * before use.
         */
        fun getPolicy(data: Triple<*, *, *>)
        fun startZenrovelAdPointHome()
        fun toggleZenrovelAdBtn(isShow: Boolean)
        fun updateZenrovelAdBtnInfo()

        fun isLoadingDialog():Boolean
        /**
         * listener is written as android.view.View.OnClickListener because the nested View
         * interface shadows the Android name inside this contract.
         */
        fun setNetworkErrorView(show : Boolean, kaId: String, listener: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean

        /**
         * This Int-code overload carries no override modifier, so it is added here rather than
         * inherited from BaseView, unlike the String and PromptError forms below.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showToast(cmd : String)
        override fun showAlert(title : String, cmd : String)
        override fun showAlert(title : String ,cmd : String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title : String, cmd : String)
        fun showErrorAlert(title : String, cmd : String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message : String, callback: DefaultDialog.OnDialogCallback, positive : String, negative : String)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positive: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positive: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positive: String, negative: String, callback: DefaultDialog.OnDialogCallback)
    }
}
