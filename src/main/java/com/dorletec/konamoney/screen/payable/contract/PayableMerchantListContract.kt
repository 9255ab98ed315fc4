/*
 * Defines the contract between a merchant-list screen and its presenter. The presenter takes
 * requests for ka lists, category and si-gun-gu data, eup-myun-dong lists, app tags and merchant
 * pages. The view receives each result through a matching callback, often with optional history
 * data. Dialog, toast and error-view methods let the presenter report progress and failures.
 * Listener interfaces carry header actions, item picks and search-detail picks from UI parts back
 * to whichever class implements them.
 */
package com.dorletec.konamoney.screen.payable.contract

import apptag.MerchantCategory
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.custom.CustomRenewalSearchView
import com.dorletec.konamoney.data.payable.PayableMerchantCategoryRoot
import com.dorletec.konamoney.data.payable.PayableMerchantKaRoot
import com.dorletec.konamoney.data.payable.PayableMerchantRoot
import com.dorletec.konamoney.data.payable.PayableMerchantSiGunGuRoot
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.PolicyData
import data.search.PayableMerchantHistoryData
import data.search.SearchReqData
import kr.co.renvenix.networklibrary.NetworkError

interface PayableMerchantListContract {

    /**
     * Tags which selection list a click belongs to. OnSearchDetailListener takes it as nullable,
     * so a click may arrive with no type at all.
     */
    enum class TYPE {
        KaList,
        SiGunGu,
        EupMyunDong,
        Category,
        Search
    }

    interface OnHeaderClickListener{
        fun locationCtl()
        fun showMenu()
        fun chkLocationGrant()
        fun setSearchKey(v : CustomRenewalSearchView)
        fun resetClick()
        fun startCashBackWebView()
    }

    interface OnSelectListener{
        fun setOnMapItemClickListener(position : Int)
        /**
         * merchantData defaults to null, so a caller can report a position alone.
         */
        fun setOnItemClickListener(position : Int , merchantData : Any? = null)
    }

    interface OnSearchDetailListener{
        /**
         * onlyDismiss defaults to false, so callers that pass only type and position get the false
         * case.
         */
        fun setOnItemClickListener(type : TYPE?, position : Int, onlyDismiss : Boolean = false)
    }

    /**
     * Extends BaseView and redeclares several of its dialog methods with override. It adds
     * overloads that differ by callback type (OnDialogCallback vs OnDialogSingleCallback) or by
     * extra button texts, and Kotlin picks the overload from the argument types at each call.
     */
    interface View : BaseView{
        fun getKaList(kaList : List<PayableMerchantKaRoot.MctKaInfoDtoList>? , kaId : String , historyData: PayableMerchantHistoryData?)
        fun getSelectAllKa()
        fun getCategory(categoryData : PayableMerchantCategoryRoot.PayableMerchantCategory , isOnlyCategory : Boolean = false , historyData: PayableMerchantHistoryData? = null)
        fun getSiGunGu(siGunGu : List<PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu.PayableMerchantSiGunGuData> , historyData: PayableMerchantHistoryData? = null)
        /**
         * isSelect has no default, unlike historyData, so every caller must state it.
         */
        fun getEupMyunDong(eupMyunDong : List<String>? , historyData : PayableMerchantHistoryData? = null, isSelect : Boolean)
        fun getAppTag(kaId : String , appTagRoot: AppTagRoot?, tagIds : String = "" , isReset: Boolean = false)
        /**
         * latitude and longitude default to 0.0 and daData to a new empty list, so a call without
         * a location or ad data still compiles. Here an omitted location looks the same as a real
         * 0.0, 0.0 coordinate.
         */
        fun getPayableMerchantList(it: PayableMerchantRoot.PayableMerchantData, latitude : Double = 0.0, longitude : Double = 0.0, daData: List<Any> = mutableListOf())
        fun setErrorView()
        fun setNetworkErrorView(isVisible : Boolean , message : String , listener : android.view.View.OnClickListener)
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(error: NetworkError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText : String)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText : String, callback : DefaultDialog.OnDialogCallback)
    }

    interface Presenter{
        /**
         * Both methods return Unit and hand their result lists to the passed function instead of
         * returning them.
         */
        fun getTermsList(func: (List<PolicyData>) -> Unit)
        fun getMerchantDa(func: (List<DaCreativeInfo>) -> Unit)
        fun getIsSingleKa() : Boolean
        fun getEnableGps() : Boolean
        fun getPositionLatLng() : LatLng
        fun getKaList(kaId : String , historyData: PayableMerchantHistoryData? = null)
        /**
         * func defaults to an empty lambda, so callers that need no follow-up step can leave it
         * out. The same holds for getAppTag.
         */
        fun getCategoryANDSiGunGu(kaId: String, isOnlyCategory: Boolean, historyData: PayableMerchantHistoryData? = null , isReset : Boolean = false,func : () -> Unit = {})
        fun getEupMyunDong(kaId : String , siGunGu : String , historyData: PayableMerchantHistoryData? = null , isLoading : Boolean = true, isSelect: Boolean = false)
        fun getAppTag(svcCode: MerchantCategory, kaId : String, tagIds: String = "", isReset : Boolean = false, func : () -> Unit = {})
        /**
         * getPayableMerchantList and getPayableMerchantListResearch take identical parameters.
         * reqData is nullable in both.
         */
        fun getPayableMerchantList(isFirst : Boolean, latitude : Double, longitude : Double, kaId : String , reqData: SearchReqData?)
        fun getPayableMerchantListResearch(isFirst : Boolean, latitude : Double, longitude : Double, kaId : String , reqData: SearchReqData?)
        /**
         * loadMore takes no arguments, so the implementing presenter must keep the current page
         * and last request between calls. getPage and getSearchReqData read that kept state back.
         */
        fun loadMore()
        fun getPage() : Int
        fun getSearchReqData() : SearchReqData
        fun detachView()
        fun isSearchIng() : Boolean
        /**
         * Stores a history object in the presenter. getPayableMerchantHistoryData returns one as
         * non-null.
         */
        fun setHistoryData(historyData: PayableMerchantHistoryData)
        fun getPayableMerchantHistoryData() : PayableMerchantHistoryData
        /**
         * Takes the same PolicyData list type that getTermsList delivers, plus a function to run
         * after the update.
         */
        fun updatePolicy(list: List<PolicyData>, func: () -> Unit)
    }
}
