/*
 * Sets out the presenter and view pair for a pick-up map screen of merchants. The presenter loads
 * categories and pages of pick-up merchants for a given id, position, search word and tag. The
 * view receives these through getCategory and through getPickUpMerchantList, which also gets the
 * page number. loadMore continues the paging, and a nullable
 * InfiniteScrollListener.OnInfiniteLoadListener can be passed with a request. OnMapSelectListener
 * lets a map component report a tapped merchant or a press of the GPS option.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.listener.InfiniteScrollListener
import kr.co.renvenix.networklibrary.PromptError
import com.dorletec.konamoney.listener.InfiniteScrollListener.OnInfiniteLoadListener

interface PickUpMapContract {

    interface Presenter {
        /**
         * Read-only to callers, so only the implementation can change it.
         */
        val totalCount: Int
        var resourceUrl: String?

        fun getCateogryList(kaId: String)
        fun detachView()
        fun setAddrGu(addr: String)

        /**
         * latitude and longitude are nullable, so a request can be made without a position.
         */
        fun getPickUpMerchantList(kaId: String, page: Int, latitude: Double?, longitude: Double?, searchWord: String, currentTag: String, onInfiniteLoadListener: InfiniteScrollListener.OnInfiniteLoadListener?)

        /**
         * Kotlin does not let an override redeclare a default value, so every implementation keeps
         * this null default, and callers may call loadMore() with no argument.
         */
        fun loadMore(onInfiniteLoadListener: InfiniteScrollListener.OnInfiniteLoadListener? = null)
        /**
         * Takes a placeId as well as the merchant, while the View method of the same name takes
         * only the merchant.
         */
        fun getMerchantData(
            placeId: String, merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser
        )
    }

    interface View : BaseView {
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setNetworkErrorView(visible: Boolean, msg: String, listener: android.view.View.OnClickListener)
        fun showErrorAlert(status: Int, msg: String, callback: DefaultDialog.OnDialogCallback)

        fun getMerchantData(merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser)

        fun getCategory(data: MutableList<DeliveryCategory>)

        /**
         * isAll defaults to false, and as with loadMore, an implementing view cannot change that
         * default.
         */
        fun getPickUpMerchantList(
            list: MutableList<DeliveryMerchantListForUserData.DeliveryMerchantListForUser>,
            page: Int,
            isAll: Boolean = false
        )

        override fun showToast(resId: String)
        override fun showErrorAlert(title: String, msg: String)
        fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showAlert(
            title: String,
            msg: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        fun showAlert(
            title: String,
            msg: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showAlert(
            title: String,
            msg: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            msg: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, msg: String)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }

    /**
     * Separate from View, so it can be implemented by an object that does not implement View.
     */
    interface OnMapSelectListener {
        fun onClicked(merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser)
        fun onGpsUseClick()
    }
}
