/*
 * Single entry point that payment screens use for account, login, coupon, merchant and city
 * requests, each returned as an RxJava Observable. Most companion functions forward straight to
 * other Rx singletons. The merchant-info and city lookups instead go through the RxPayment
 * instance, so replacing that instance with setMock changes only those two results.
 */
package com.dorletec.konamoney.screen.pay.observable

import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konaprepaysdk.enums.CouponMethodType
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseReqData
import com.dorletec.konaprepaysdk.model.data.DeliveryStaffMerchantInfo
import com.dorletec.konaprepaysdk.model.data.MerchantCouponReqData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.Observable

class RxPayment {


    companion object {
        private var instance: RxPayment? = null

        /**
         * Creates the instance on the first call and returns that same object until clearMock or
         * setMock replaces it.
         */
        fun getInstance(): RxPayment {
            if (instance == null) {
                instance = RxPayment()
            }

            return instance!!
        }

        fun clearMock() {
            instance = null
        }
        
        /**
         * Stores the given object as the shared instance, so later getMerchantInfoByUser and
         * getCityNameByPayco calls use its getMerchantInfoByUser2 and getCityFromAreaCode.
         */
        fun setMock(isMock: RxPayment) : RxPayment {
            instance = isMock
            return instance!!
        }

        // 내 정보
        fun getUserInfoFromServer() : Observable<UserInfoData>{
            // The map only casts each emitted item, so an item of another type fails the stream
            // with a ClassCastException.
            return RxAccountEx.getInstance().getUserInfoFromServer().map { it as UserInfoData }
        }

        // 로그인하기
        fun getCommerceLogin() : Observable<String>{
            return RxSetupEx.getInstance().getCommerceLogin().map { it as String }
        }

        // KAID 유효 여부 및 회원 유형 리턴
        fun getMerchantInfoByUser(kaId: String): Observable<DeliveryStaffMerchantInfo> {
            return getInstance().getMerchantInfoByUser2(kaId)
        }



        /**
         * Builds the coupon request from the merchant's id and type plus the method and acquirer
         * id. payAmout defaults to 0 and is sent as the condition amount, so a call with 15000
         * sends conditionAmount 15000.
         */
        fun getUserMerchantCouponList(merchantReqData: MerchantReqData, type: CouponMethodType, acqId: String, payAmout: Long = 0): Observable<List<CouponBoxItemData>> {

            val data : MerchantCouponReqData = MerchantCouponReqData()
            data.merchantId = merchantReqData.merchantId
            data.merchantType = merchantReqData.merchantType
            data.methodType = type
            data.acquirerId = acqId
            data.conditionAmount = payAmout

            return RxCouponEx.getInstance().getMerchantCouponList(data)
        }



        fun getCouponEstimatedUse(reqData: CouponEstimatedUseReqData) : Observable<CouponEstimatedUseData>{
            return RxCouponEx.getInstance().getCouponEstimatedUse(reqData)
        }

        fun getCityNameByPayco(areaCode:String) : Observable<String>{
            return getInstance().getCityFromAreaCode(areaCode)
        }

    }

    fun getCityFromAreaCode(areaCode: String) : Observable<String>{
        return GetCityFromAreaCodeObserver(areaCode)
    }

    fun getMerchantInfoByUser2(kaId: String) : Observable<DeliveryStaffMerchantInfo> {
        return GetMerchantInfoByUserObServer(kaId)
    }

}
