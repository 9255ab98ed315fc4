/*
 * Declares the contract for a delivery merchant list screen: a search listener that carries the
 * filter choices, a Presenter that requests merchants, banners and categories, and a View,
 * extending BaseView, whose methods take the fetched lists, empty and network-error state, and
 * alerts. Only signatures are declared, so call order lives in the implementations. The defaults
 * set here apply to every caller, because Kotlin does not let an overriding function restate
 * default values.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryMerchantListData
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import kr.co.renvenix.networklibrary.PromptError

interface DeliveryListContract {

    interface OnDeliverySearchListener {
        /**
         * Every parameter has a default, so search() with no arguments is valid: sortBy starts as
         * "D", tagIds as an empty list, and the four optional filters as null, which is distinct
         * from false or 0.
         */
        fun search(searchKey: String = "", category: String = "", sortBy: String = "D", tagIds: ArrayList<String> = arrayListOf(), coupon: Boolean?=null, minAmt: Int?=null, tip: Int?=null, newMerchantYn : YnStatus?=null)
    }

    interface Presenter {
        /**
         * isLoadMore is a nullable Boolean, so it has three states (null, true, false), while
         * isChangeCondition is a plain Boolean that defaults to false.
         */
        fun getMerchantList(reqData: DeliveryMerchantListForUserReqData, isLoadMore: Boolean?=null, isChangeCondition: Boolean=false)
        fun getBanner(kaId : String)
        fun getCategory(kaId: String, isDelivery : Boolean)
        fun refreshList()
        fun detachView()
    }

    interface View : BaseView {
        /**
         * page defaults to -1 when the caller omits it.
         */
        fun getMerchantData(merchantData: ArrayList<DeliveryMerchantListData>, resourceUrl : String, page : Int = -1)
        fun loadingComplete()
        fun getBanner(creativesInfoList: List<DaCreativeInfo>)
        fun getCategory(data: ArrayList<DeliveryCategory>)
        fun setEmptyView(isEmpty: Boolean, selCategory:String)
        fun isLoadingDialog():Boolean
        /**
         * The listener type is written fully qualified because inside this contract the simple
         * name View resolves to the nested interface, not android.view.View.
         */
        fun setNetworkErrorView(show : Boolean, kaId: String, listener: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean

        override fun showLoadingDialog(isShow: Boolean)
        override fun showToast(cmd : String)
        override fun showErrorAlert(title : String, cmd : String)
        fun showErrorAlert(title : String, cmd : String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positive: String, negative: String)
        override fun showAlert(title : String, cmd : String)
        override fun showAlert(title : String, cmd : String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positive: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positive: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positive: String, negative: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }
}
