/*
 * Declares the view and presenter sides of the delivery order history screen. The presenter is
 * given the user id and search data through setKaId and setLopSearchData. It loads the history
 * with initTransactionHistory and loadMore, and drops its view with detachView. Several view
 * methods share names and parameters with presenter calls and add the loaded result, such as
 * getPlaceMenuData with its menu list. Some presenter calls answer through a lambda callback
 * instead of the view.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history.contract

import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopSearchData

interface DeliveryHistoryContract {
    interface View {
        fun clearAdapterItem()
        fun setEmptyView()
        /**
         * List<*> carries no element type, so implementations cast items to the row type they
         * expect.
         */
        fun setData(list: List<*>)
        fun enableLoadMore(enable: Boolean)
        fun getPlaceMenuData(merchant: DeliveryMerchantListForUser, orderId: String, placeId: String, lopMenuData: List<LopMenuData>)
        fun resultOrdererData(
            merchant: DeliveryMerchantListForUser,
            lopOrderResultDetailData: LopOrderResultDetailData,
            placeId: String,
            isReorder: Boolean
        )
        /**
         * Callers that omit isDeliverable get true; as an interface default, implementations
         * cannot change it.
         */
        fun getMerchantDetail(
            merchant: DeliveryMerchantListForUser?,
            orderId: String,
            placeId: String,
            isShowMerchant: Boolean,
            isDelivery: Boolean,
            isDeliverable: Boolean = true
        )
        fun startReorder(lopOrderResultDetailData: LopOrderResultDetailData, lopPlaceData: LopPlaceData)
    }

    interface Presenter {
        fun setKaId(kaId: String)
        fun getPlaceData(): LopPlaceData
        fun setLopSearchData(data: LopSearchData)
        /**
         * The answer comes back through callback, not through a view method.
         */
        fun checkReviewMerchant(kaId: String, orderId: String, placeId: String, callback: (Boolean) -> Unit)
        fun getPlaceMenuData(
            merchant: DeliveryMerchantListForUser,
            orderId: String,
            placeId: String
        )
        fun getMerchantDetail(
            kaId: String,
            orderId: String,
            placeId: String,
            isShowMerchant: Boolean,
            isDelivery: Boolean
        )
        fun getDeliveryUserReviewCount(callback: (reviewCount: Int) -> Unit)
        fun initTransactionHistory()
        fun loadMore()
        fun detachView()
        fun getDeliveryStatus(): Boolean
        fun getDeliveryPlaceInfo(
            kaId: String,
            orderId: String,
            placeId: String,
            isShowMerchant: Boolean,
            isDelivery: Boolean
        )
        fun getDeliveryResultDetail(
            merchant: DeliveryMerchantListForUser,
            orderId: String,
            placeId: String,
            isReorder: Boolean
        )
    }
}
