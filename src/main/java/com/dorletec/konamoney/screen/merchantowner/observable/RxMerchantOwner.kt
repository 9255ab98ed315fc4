/*
 * Gives the merchant-owner screens one static entry point for their server calls, each returning
 * an RxJava Observable. Most companion functions forward to a lazily created shared
 * RxMerchantOwner, whose instance methods build a new observable object per call; the others go
 * straight to the RxSetupEx or RxDeliveryEx singletons. setMock swaps the shared object, and
 * clearMock drops it so that the next getInstance builds a fresh one. A substitute installed this
 * way therefore answers only the calls routed through getInstance. Nothing is sent until a
 * returned Observable is subscribed.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import android.app.Activity

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.jackson.MOKaListRoot
import com.dorletec.konamoney.data.jackson.MONoticePopupDataRoot
import com.dorletec.konamoney.data.jackson.NoticeCountDataRoot
import com.dorletec.konamoney.data.jackson.NoticeDetailDataRoot
import com.dorletec.konamoney.data.jackson.NoticeListDataRoot
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konaprepaysdk.model.data.DeliveryAcceptAndMemoData
import com.dorletec.konaprepaysdk.model.data.DeliveryReasonCancelData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopManagerConfigData
import com.dorletec.konaprepaysdk.model.data.LopManagerInfoData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopPlaceTimeData
import com.dorletec.konaprepaysdk.model.data.LopPlaceVroongListData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData
import com.dorletec.konaprepaysdk.model.data.LopServiceFeeData
import com.dorletec.konaprepaysdk.model.data.LopStaffInfoData
import com.dorletec.konaprepaysdk.model.data.MappingVroongReqData
import com.dorletec.konaprepaysdk.model.data.UserInformationData

import io.reactivex.Observable

/**
 * Holds no state of its own; each instance method builds a new observable from its arguments, so
 * separate calls never share a request.
 */
class RxMerchantOwner {
    companion object {
        /**
         * Shared object behind every getInstance() call; it is null until first use and again
         * after clearMock.
         */
        private var instance: RxMerchantOwner? = null

        /**
         * Replaces the shared object and returns it. From then on, every companion function that
         * goes through getInstance() uses it, while the functions that forward to RxSetupEx or
         * RxDeliveryEx are unaffected.
         */
        fun setMock(isMock: RxMerchantOwner) : RxMerchantOwner {
            instance = isMock
            return instance!!
        }

        /**
         * Creates the shared object on the first call and reuses it afterwards, so a value
         * installed by setMock stays in place until clearMock is called.
         */
        fun getInstance(): RxMerchantOwner {
            if (null == instance)
                instance = RxMerchantOwner()
            return instance!!
        }

        /**
         * After this, the next getInstance() call builds a new RxMerchantOwner.
         */
        fun clearMock() {
            instance = null
        }

        /**
         * The Activity is only handed on to the observable; no request is made until something
         * subscribes.
         */
        fun getNoticePopup(activity: Activity): Observable<MONoticePopupDataRoot> {
            return getInstance().getNoticePopup2(activity)
        }

        fun getOrderNoticeKa(activity: Activity): Observable<MOKaListRoot> {
            return getInstance().getOrderNoticeKa2(activity)
        }

        fun getOrderNoticeNewCount(activity: Activity): Observable<NoticeCountDataRoot> {
            return getInstance().getOrderNoticeNewCount2(activity)
        }

        /**
         * pageNum defaults to 1, but kaId follows it without a default, so callers must pass kaId
         * by name to use that default; for example, getOrderNoticeList(activity, kaId = id) asks
         * for page 1.
         */
        fun getOrderNoticeList(activity: Activity, pageNum: Int=1, kaId: String): Observable<NoticeListDataRoot> {
            return getInstance().getOrderNoticeList2(activity, pageNum, kaId)
        }

        /**
         * The result arrives as a single String emission from GetKaIdFromPlaceIdObServer rather
         * than as a data object.
         */
        fun getKaIdFromPlaceId(activity: Activity, placeId: String): Observable<String> {
            return getInstance().getKaIdFromPlaceId2(activity, placeId)
        }

        fun getOrderNoticeDetail(activity: Activity, bbsNum: Int): Observable<NoticeDetailDataRoot> {
            return getInstance().getOrderNoticeDetail2(activity, bbsNum)
        }

        /**
         * Goes straight to RxSetupEx, so setMock does not change what this returns.
         */
        fun getExternalLogin(): Observable<String> {
            return RxSetupEx.getInstance().getExternalLogin()
        }

        fun getVroongPlaceList(): Observable<LopPlaceVroongListData> {
            return getInstance().getVroongPlaceList2()
        }

        fun mappingVroongPlace(placeId: String, data: MappingVroongReqData): Observable<Any> {
            return getInstance().mappingVroongPlace2(placeId, data)
        }

        fun checkDeliveryStaff(): Observable<Any> {
            return getInstance().checkDeliveryStaff2()
        }

        /**
         * Like the other RxDeliveryEx forwards in this companion, this bypasses getInstance().
         */
        fun getDeliveryStaffInfo(): Observable<LopStaffInfoData> {
            return RxDeliveryEx.getInstance().getDeliveryStaffInfo()
        }

        /**
         * Acceptance goes through RxDeliveryEx, while rejection and accept-with-memo go through
         * this class's own observables.
         */
        fun acceptOrderByStaff(orderId: String, estTime: Int): Observable<Any> {
            return RxDeliveryEx.getInstance().acceptOrderByStaff(orderId, estTime)
        }

        fun rejectOrderByStaff(orderId: String, reasonCancelData: DeliveryReasonCancelData): Observable<Any> {
            return getInstance().rejectOrderByStaff2(orderId, reasonCancelData)
        }

        fun requestAcceptAndDeliveryByStaff(orderId: String, data: DeliveryAcceptAndMemoData): Observable<Any> {
            return getInstance().requestAcceptAndDeliveryByStaff2(orderId, data)
        }

        fun orderDeliveryDirect(orderId: String): Observable<Any> {
            return getInstance().orderDeliveryDirect2(orderId)
        }

        fun openDeliveryServiceByStaff(lopPlaceData: LopPlaceData): Observable<Any> {
            return getInstance().openDeliveryServiceByStaff2(lopPlaceData)
        }

        /**
         * duration is passed on as the timeMinutes argument of the instance method; the two pause
         * functions below do the same.
         */
        fun pauseDeliveryServiceByStaff(placeId: String, pause: Boolean, duration: Int): Observable<Any> {
            return getInstance().pauseDeliveryServiceByStaff2(placeId, pause, duration)
        }

        fun pausePlacePickupByStaff(placeId: String, pause: Boolean, duration: Int): Observable<Any> {
            return getInstance().pausePlacePickupByStaff2(placeId, pause, duration)
        }

        fun pausePlaceDeliveryByStaff(placeId: String, pause: Boolean, duration: Int): Observable<Any> {
            return getInstance().pausePlaceDeliveryByStaff2(placeId, pause, duration)
        }

        fun setDeliveryTimeByStaff(placeId: String, placeTimeDataList: List<LopPlaceTimeData>): Observable<Any> {
            return getInstance().setDeliveryTimeByStaff2(placeId, placeTimeDataList)
        }

        fun getManagerList(placeId: String): Observable<List<LopManagerInfoData>> {
            return RxDeliveryEx.getInstance().getManagerList(placeId)
        }

        fun getManagerInfoList(): Observable<List<LopCeoSimpleData>> {
            return RxDeliveryEx.getInstance().getManagerInfoList()
        }

        /**
         * Looks up users by mobile number and returns a list of UserInformationData rather than a
         * single entry.
         */
        fun getManagerInfo(mobileNumber: String): Observable<List<UserInformationData>> {
            return getInstance().getManagerInfo2(mobileNumber)
        }

        fun setManagerConfig(userInfoData: UserInformationData, managerConfigData: LopManagerConfigData): Observable<String> {
            return RxDeliveryEx.getInstance().setManagerConfig(userInfoData, managerConfigData)
        }

        fun deleteManager(placeId: String, userId: String): Observable<String> {
            return RxDeliveryEx.getInstance().deleteManager(placeId, userId)
        }

        /**
         * page and pageSize are passed unchanged to RxDeliveryEx, and the results come back
         * wrapped in PageInfoData.
         */
        fun inquiryDeliveryResultHistoryByStaff(searchData: LopSearchStaffData, page: Int, pageSize: Int): Observable<PageInfoData> {
            return RxDeliveryEx.getInstance().inquiryDeliveryResultHistoryByStaff(searchData, page, pageSize)
        }

        fun getPaymentOfServiceFeeByStaff(placeId: String): Observable<LopServiceFeeData> {
            return RxDeliveryEx.getInstance().getPaymentOfServiceFeeByStaff(placeId)
        }
    }


    /**
     * Each instance method only constructs an observable object; that object does its work when
     * subscribed, so calling this method alone sends nothing.
     */
    fun getNoticePopup2(activity: Activity): Observable<MONoticePopupDataRoot> {
        return GetNoticePopupObServer(activity)
    }

    fun getOrderNoticeKa2(activity: Activity): Observable<MOKaListRoot> {
        return GetOrderNoticeKaObServer(activity)
    }

    fun getOrderNoticeNewCount2(activity: Activity): Observable<NoticeCountDataRoot> {
        return GetOrderNoticeNewCountObServer(activity)
    }

    fun getOrderNoticeList2(activity: Activity, pageNum: Int, kaId: String): Observable<NoticeListDataRoot> {
        return GetOrderNoticeListObServer(activity, pageNum, kaId)
    }

    fun getKaIdFromPlaceId2(activity: Activity, placeId: String): Observable<String> {
        return GetKaIdFromPlaceIdObServer(activity, placeId)
    }

    fun getOrderNoticeDetail2(activity: Activity, bbsNum: Int): Observable<NoticeDetailDataRoot> {
        return GetOrderNoticeDetailObServer(activity, bbsNum)
    }

    fun getVroongPlaceList2(): Observable<LopPlaceVroongListData> {
        return GetVroongPlaceListObServer()
    }

    fun mappingVroongPlace2(placeId: String, data: MappingVroongReqData): Observable<Any> {
        return MappingVroongPlaceObServer(placeId, data)
    }

    /**
     * The Observable<Any> result carries no typed payload, so callers react only to whether onNext
     * or onError arrives.
     */
    fun checkDeliveryStaff2(): Observable<Any> {
        return CheckDeliveryStaffObServer()
    }

    fun rejectOrderByStaff2(orderId: String, reasonCancelData: DeliveryReasonCancelData): Observable<Any> {
        return RejectOrderByStaffObServer(orderId, reasonCancelData)
    }

    fun orderDeliveryDirect2(orderId: String): Observable<Any> {
        return OrderDeliveryDirectObServer(orderId)
    }

    fun openDeliveryServiceByStaff2(lopPlaceData: LopPlaceData): Observable<Any> {
        return OpenDeliveryServiceByStaffObServer(lopPlaceData)
    }

    fun pauseDeliveryServiceByStaff2(placeId: String, pause: Boolean, timeMinutes: Int): Observable<Any> {
        return PauseDeliveryServiceByStaffObServer(placeId, pause, timeMinutes)
    }

    fun pausePlacePickupByStaff2(placeId: String, pause: Boolean, timeMinutes: Int): Observable<Any> {
        return PausePlacePickupByStaffObServer(placeId, pause, timeMinutes)
    }

    fun pausePlaceDeliveryByStaff2(placeId: String, pause: Boolean, timeMinutes: Int): Observable<Any> {
        return PausePlaceDeliveryByStaffObServer(placeId, pause, timeMinutes)
    }

    /**
     * SetDeliveryTimeByStaffObServer emits an empty string on success, so the emitted value itself
     * carries no data.
     */
    fun setDeliveryTimeByStaff2(placeId: String, placeTimeDataList: List<LopPlaceTimeData>): Observable<Any> {
        return SetDeliveryTimeByStaffObServer(placeId, placeTimeDataList)
    }

    fun getManagerInfo2(mobileNumber: String): Observable<List<UserInformationData>> {
        return GetManagerInfoObServer(mobileNumber)
    }

    fun requestAcceptAndDeliveryByStaff2(orderId:String, data: DeliveryAcceptAndMemoData) : Observable<Any> {
        return RequestAcceptAndDeliveryByStaffObServer(orderId, data)
    }
}
