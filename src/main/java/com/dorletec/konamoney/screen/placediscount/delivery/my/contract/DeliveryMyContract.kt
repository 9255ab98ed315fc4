/*
 * Splits the delivery "my" screen into model, view and presenter. Presenter calls fetch
 * statistics, coupon state, the recommend policy and banners, and View methods take in the
 * results. Model declares no members.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.my.contract

import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

interface DeliveryMyContract {

    interface Model {

    }

    interface View {
        fun setData(data: LopMyStatisticsData, userInfoData: UserInfoData)
        fun setRecommendPolicy(isRecommendPolicy : Boolean)
        fun setRemainGroupCoupon(isRemain : Boolean)
        fun getCheckUserCouponList(couponListSize : Boolean)
        fun setRecommendUrl(url : String)
        /**
         * contents is a nullable list with no element type, so an implementation has to check what
         * the elements are.
         */
        fun setBanner(contents: List<*>?, daId: DAInventoryId, daKaId: String)
    }

    interface Presenter {
        fun detachView()
        fun myStatistics()
        fun checkDeliveryCoupon()
        fun checkRemainGroupCoupon(couponGroupId: String?)
        fun checkDeliveryRecommendPolicy(kaId : String)
        fun loadBanner(kaId: String)
    }
}
