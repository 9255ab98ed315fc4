/*
 * Exposes delivery, place, review, coupon, stamp, transaction-log and payment requests as RxJava
 * Observables through one replaceable shared instance. Each companion function looks up the
 * current instance with getInstance and passes its arguments, in order, to the matching instance
 * method. That method builds a new request-specific Observable and casts it to the element type
 * the caller expects. Because every companion call goes through getInstance, setMock redirects all
 * of them until clearMock runs, and the next call after clearMock creates a fresh default
 * instance.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.observable.coupon.DownloadCouponByGroupObServer
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.LopReviewStatus
import com.dorletec.konaprepaysdk.enums.MerchantQueryType
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.ClassifiedCouponListData
import com.dorletec.konaprepaysdk.model.data.CouponGroupReqData
import com.dorletec.konaprepaysdk.model.data.CouponInfoByMerchantReqData
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData
import com.dorletec.konaprepaysdk.model.data.LopCountData
import com.dorletec.konaprepaysdk.model.data.LopCouponBookListData
import com.dorletec.konaprepaysdk.model.data.LopCouponBookReqData
import com.dorletec.konaprepaysdk.model.data.LopCouponListData
import com.dorletec.konaprepaysdk.model.data.LopKaRecommendPolicyData
import com.dorletec.konaprepaysdk.model.data.LopMadeInMemoData
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopMenuReqData
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopOrderReviewReqData
import com.dorletec.konaprepaysdk.model.data.LopPaymentResultData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewCountData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewDetailListData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData
import com.dorletec.konaprepaysdk.model.data.LopSearchData
import com.dorletec.konaprepaysdk.model.data.LopStampData
import com.dorletec.konaprepaysdk.model.data.LopUserRankPolicyData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import com.dorletec.konaprepaysdk.model.data.StampPolicyInfoData

import io.reactivex.Observable

class RxDelivery {
    companion object {
        /**
         * Null means the next getInstance call builds a default instance. The field is read and
         * written without synchronization, so first calls racing on different threads may each
         * create their own instance.
         */
        private var instance: RxDelivery? = null

        /**
         * Creates the instance lazily on first use and then keeps returning that same object until
         * setMock or clearMock replaces it.
         */
        fun getInstance(): RxDelivery {
            if (instance == null) {
                instance = RxDelivery()
            }
            return instance!!
        }

        // Replaces the shared instance, e.g. with a test double
        fun setMock(isMock: RxDelivery): RxDelivery {
            // Companion calls made from now on are routed to this object, while Observables
            // already returned keep whatever they were built with.
            instance = isMock
            // Returns exactly the object passed in, so a caller can install it and keep a
            // reference to it in one expression.
            return instance!!
        }

        fun clearMock() {
            // This drops any installed replacement as well as a previously created default, so the
            // next call builds a brand-new RxDelivery.
            instance = null
        }

        /**
         * The type argument of getDeliveryWaitCount2 is inferred from this function's declared
         * return type, so LopCountData is chosen here by the caller's side rather than checked by
         * the request class. The same pattern applies to every forwarding function below.
         */
        fun getDeliveryWaitCount(kaId: String): Observable<LopCountData> {
            return getInstance().getDeliveryWaitCount2(kaId)
        }

        fun getDeliveryPlacePolicy(): Observable<LopPlaceRankPolicyData> {
            return getInstance().getDeliveryPlacePolicy2()
        }

        fun getDeliveryReviewPolicy(): Observable<LopPlaceReviewPolicyListData> {
            return getInstance().getDeliveryReviewPolicy2()
        }

        fun getDeliveryUserPolicy(): Observable<LopUserRankPolicyData> {
            return getInstance().getDeliveryUserPolicy2()
        }

        fun getDeliveryUserReviewCount(reviewStatus: LopReviewStatus, orderStatus: DeliveryOrderStatus): Observable<LopPlaceReviewCountData> {
            return getInstance().getDeliveryUserReviewCount2(reviewStatus, orderStatus)
        }

        fun getDeliveryPlaceInfo(placeId: String): Observable<LopPlaceData> {
            return getInstance().getDeliveryPlaceInfo2(placeId)
        }

        /**
         * The element is a whole List<LopMenuData>, so the list arrives as one item rather than
         * one emission per menu entry.
         */
        fun getDeliveryPlaceMenuInfo(placeId: String): Observable<List<LopMenuData>> {
            return getInstance().getDeliveryPlaceMenuInfo2(placeId)
        }

        fun getMadeInMemo(placeId: String): Observable<LopMadeInMemoData> {
            return getInstance().getMadeInMemo2(placeId)
        }

        fun getDeliveryPlaceReview(placeId: String): Observable<LopPlaceReviewDetailListData> {
            return getInstance().getDeliveryPlaceReview2(placeId)
        }

        fun getDeliveryMenuInfo(reqData: LopMenuReqData): Observable<LopMenuData> {
            return getInstance().getDeliveryMenuInfo2(reqData)
        }

        fun checkDeliveryRecommendPolicy(kaId: String): Observable<LopKaRecommendPolicyData> {
            return getInstance().checkDeliveryRecommendPolicy2(kaId)
        }

        fun getDeliveryMyStatistics(): Observable<LopMyStatisticsData> {
            return getInstance().getDeliveryMyStatistics2()
        }

        fun getDeliveryCouponBookList(reqData: LopCouponBookReqData): Observable<LopCouponBookListData> {
            return getInstance().getDeliveryCouponBookList2(reqData)
        }

        fun getCouponInfoByMerchant(data: CouponInfoByMerchantReqData): Observable<LopCouponListData> {
            return getInstance().getCouponInfoByMerchant2(data)
        }

        fun getClassifiedUserCouponList(type: MerchantQueryType): Observable<ClassifiedCouponListData> {
            return getInstance().getClassifiedUserCouponList2(type)
        }

        /**
         * Declared as Observable<Any>, so subscribers receive an untyped item and must cast it
         * themselves. The request class comes from the coupon package rather than this one.
         */
        fun downloadCouponBooks(reqData: CouponGroupReqData): Observable<Any> {
            return getInstance().downloadCouponBooks2(reqData)
        }

        fun getStampInfoByMerchant(data: MerchantReqData): Observable<LopStampData> {
            return getInstance().getStampInfoByMerchant2(data)
        }

        fun getStampPolicyByMerchant(data: MerchantReqData): Observable<StampPolicyInfoData> {
            return getInstance().getStampPolicyByMerchant2(data)
        }

        /**
         * Forwards all seven arguments positionally. Five of them are Strings, so swapping par,
         * nrNumber, orderId, startDate or endDate still compiles and is only noticed at run time.
         */
        fun getTransactionLogFromOnline(
            par: String,
            nrNumber: String,
            orderId: String,
            page: Int,
            pageSize: Int,
            startDate: String,
            endDate: String
        ): Observable<PageInfoData> = getInstance().getTransactionLogFromOnline2(
            par,
            nrNumber,
            orderId,
            page,
            pageSize,
            startDate,
            endDate
        )

        /**
         * Forwards to inquiryDeliveryResultHistory, which unlike the other instance methods has no
         * 2 suffix. page and pageSize are passed through unchanged.
         */
        fun inquiryDeliveryResultHistoryWithStatus(data: LopSearchData, page: Int, pageSize: Int): Observable<PageInfoData> =
            getInstance().inquiryDeliveryResultHistory(
                data,
                page,
                pageSize
            )

        /**
         * isDelivery defaults to true when omitted. An explicit null is forwarded unchanged to
         * RequestDeliveryPaymentObServer rather than being replaced by the default.
         */
        fun requestDeliveryPayment(
            orderData: DeliveryPickupOrderData,
            cardData: CardBasicModel,
            isDelivery: Boolean? = true
        ): Observable<LopPaymentResultData> =
            getInstance().requestDeliveryPayment2(
                orderData,
                cardData,
                isDelivery
            )

        fun getDeliveryResultDetail(orderId: String): Observable<LopOrderResultDetailData> {
            return getInstance().getDeliveryResultDetail2(orderId)
        }

        /**
         * This and the other Observable<Any> functions below carry no typed result, so subscribers
         * mainly learn whether the call succeeded or failed.
         */
        fun doneDeliveryDirect(orderId: String): Observable<Any> {
            return getInstance().doneDeliveryDirect2(orderId)
        }

        fun reviewDeliveryOrder(orderId: String, data: LopOrderReviewReqData): Observable<Any> {
            return getInstance().reviewDeliveryOrder2(orderId, data)
        }

        /**
         * diameter is passed through without any range check at this level.
         */
        fun setOrderableAreaByStaff(placeId: String, diameter: Int): Observable<Any> {
            return getInstance().setOrderableAreaByStaff2(placeId, diameter)
        }

        /**
         * Takes the whole order detail object instead of an order id, so a caller must have
         * already fetched it, for example through getDeliveryResultDetail.
         */
        fun cancelDeliveryPayment(lopOrderResultDetailData: LopOrderResultDetailData): Observable<Any> {
            return getInstance().cancelDeliveryPayment2(lopOrderResultDetailData)
        }

        fun deliveryPickupReady(orderId: String): Observable<Any> {
            return getInstance().deliveryPickupReady2(orderId)
        }

        fun deliveryPickupDone(orderId: String): Observable<Any> {
            return getInstance().deliveryPickupDone2(orderId)
        }
    }

    /**
     * The cast to Observable<T> is unchecked because of type erasure, so it never fails here. A
     * mismatch between T and what the request class emits shows up as a ClassCastException only
     * when a subscriber uses an emitted item. Every instance method below follows this pattern and
     * builds a new Observable object on each call.
     */
    fun <T> getDeliveryWaitCount2(kaId: String): Observable<T> {
        return GetDeliveryWaitCountObServer(kaId) as Observable<T>
    }

    fun <T> getDeliveryPlacePolicy2(): Observable<T> {
        return GetDeliveryPlacePolicyObServer() as Observable<T>
    }

    fun <T> getDeliveryReviewPolicy2(): Observable<T> {
        return GetDeliveryReviewPolicyObServer() as Observable<T>
    }

    fun <T> getDeliveryUserPolicy2(): Observable<T> {
        return GetDeliveryUserPolicyObServer() as Observable<T>
    }

    fun <T> getDeliveryUserReviewCount2(reviewStatus: LopReviewStatus, orderStatus: DeliveryOrderStatus): Observable<T> {
        return GetDeliveryUserReviewCountObServer(reviewStatus, orderStatus) as Observable<T>
    }

    fun <T> getDeliveryPlaceInfo2(placeId: String): Observable<T> {
        return GetDeliveryPlaceInfoObServer(placeId) as Observable<T>
    }

    fun <T> getDeliveryPlaceMenuInfo2(placeId: String): Observable<T> {
        return GetDeliveryPlaceMenuInfoObServer(placeId) as Observable<T>
    }

    fun <T> getMadeInMemo2(placeId: String): Observable<T> {
        return GetMadeInMemoObServer(placeId) as Observable<T>
    }

    fun <T> getDeliveryPlaceReview2(placeId: String): Observable<T> {
        return GetDeliveryPlaceReviewObServer(placeId) as Observable<T>
    }

    fun <T> getDeliveryMenuInfo2(reqData: LopMenuReqData): Observable<T> {
        return GetDeliveryMenuInfoObServer(reqData) as Observable<T>
    }

    fun <T> checkDeliveryRecommendPolicy2(kaId: String): Observable<T> {
        return CheckDeliveryRecommendPolicyObServer(kaId) as Observable<T>
    }

    fun <T> getDeliveryMyStatistics2(): Observable<T> {
        return GetDeliveryMyStatisticsObServer() as Observable<T>
    }

    fun <T> getDeliveryCouponBookList2(reqData: LopCouponBookReqData): Observable<T> {
        return GetDeliveryCouponBookListObserver(reqData) as Observable<T>
    }

    fun <T> getCouponInfoByMerchant2(data: CouponInfoByMerchantReqData): Observable<T> {
        return GetCouponInfoByMerchantObServer(data) as Observable<T>
    }

    fun <T> getClassifiedUserCouponList2(type: MerchantQueryType): Observable<T> {
        return GetClassifiedUserCouponListObServer(type) as Observable<T>
    }

    /**
     * This is the only instance method whose request class lives in another package.
     */
    fun <T> downloadCouponBooks2(reqData: CouponGroupReqData): Observable<T> {
        return DownloadCouponByGroupObServer(reqData) as Observable<T>
    }

    fun <T> getStampInfoByMerchant2(data: MerchantReqData): Observable<T> {
        return GetStampInfoByMerchantObServer(data) as Observable<T>
    }

    fun <T> getStampPolicyByMerchant2(data: MerchantReqData): Observable<T> {
        return GetStampPolicyByMerchantObServer(data) as Observable<T>
    }

    fun <T> getTransactionLogFromOnline2(
        par: String,
        nrNumber: String,
        orderId: String,
        page: Int,
        pageSize: Int,
        startDate: String,
        endDate: String
    ): Observable<T> {
        // Arguments are passed in the same order they were received, so the constructor's
        // parameter order must match this list.
        return LopTransactionLogFromOnlineObServer(
            par,
            nrNumber,
            orderId,
            page,
            pageSize,
            startDate,
            endDate
        ) as Observable<T>
    }

    fun <T> inquiryDeliveryResultHistory(
        data: LopSearchData,
        page: Int,
        pageSize: Int
    ): Observable<T> {
        // Passes the search data through with the paging values, and page and pageSize keep the
        // meaning the request class gives them.
        return InquiryDeliveryResultHistoryObServer(
            data, page, pageSize
        ) as Observable<T>
    }

    fun <T> requestDeliveryPayment2(
        orderData: DeliveryPickupOrderData,
        cardData: CardBasicModel,
        isDelivery: Boolean?
    ): Observable<T> {
        // isDelivery stays nullable all the way into the request class, which decides how to treat
        // null.
        return RequestDeliveryPaymentObServer(
            orderData,
            cardData, isDelivery
        ) as Observable<T>
    }

    fun <T> getDeliveryResultDetail2(orderId: String): Observable<T> {
        return GetDeliveryResultDetailObServer(orderId) as Observable<T>
    }

    fun <T> doneDeliveryDirect2(orderId: String): Observable<T> {
        return DoneDeliveryDirectObServer(orderId) as Observable<T>
    }

    fun <T> reviewDeliveryOrder2(orderId: String, data: LopOrderReviewReqData): Observable<T> {
        return ReviewDeliveryOrderObServer(
            orderId,
            data
        ) as Observable<T>
    }

    /**
     * Only constructs the Observable. As that class shows, the network check and SDK call happen
     * later, in subscribeActual, once someone subscribes.
     */
    fun <T> setOrderableAreaByStaff2(placeId: String, diameter: Int): Observable<T> {
        return SetOrderableAreaByStaffObServer(
            placeId,
            diameter
        ) as Observable<T>
    }

    /**
     * The detail object is handed over as is.
     */
    fun <T> cancelDeliveryPayment2(lopOrderResultDetailData: LopOrderResultDetailData): Observable<T> {
        return CancelDeliveryPaymentObServer(
            lopOrderResultDetailData
        ) as Observable<T>
    }

    fun <T> deliveryPickupReady2(orderId: String): Observable<T> {
        return DeliveryPickupReadyObServer(orderId) as Observable<T>
    }

    fun <T> deliveryPickupDone2(orderId: String): Observable<T> {
        return DeliveryPickupDoneObServer(orderId) as Observable<T>
    }

}
