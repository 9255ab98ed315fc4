/*
 * Merchant-level lookups: a coupon book's coupons, one merchant's coupons, one merchant's stamp
 * data, and the user's coupons grouped by merchant type. Each method checks SDK initialization,
 * rejects null input and a missing user id through onCallbackFailureErrorMandatoryValidation
 * without a message, then calls getAspInterface() with the ASP id and user id as explicit
 * arguments. Optional filters travel in a query map. An anonymous ApiGateWayCallback forwards
 * failures to the inherited onCallbackFailure with the gateway response, and successes pass the
 * parsed data object to the listener unchanged.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.enums.MerchantQueryType;
import com.dorletec.konaprepaysdk.model.data.ClassifiedCouponListData;
import com.dorletec.konaprepaysdk.model.data.CouponInfoByMerchantReqData;
import com.dorletec.konaprepaysdk.model.data.LopCouponBookListData;
import com.dorletec.konaprepaysdk.model.data.LopCouponBookReqData;
import com.dorletec.konaprepaysdk.model.data.LopCouponListData;
import com.dorletec.konaprepaysdk.model.data.LopStampData;
import com.dorletec.konaprepaysdk.model.data.MerchantReqData;

import java.util.HashMap;
import java.util.Map;

/** 가맹점별 쿠폰, 쿠폰북, 스탬프 정보 */
public class DeliveryOuterInfo extends KonaPrePayApiHelper {

    /**
     * Sets the inherited TAG for this helper.
     */
    public DeliveryOuterInfo() {
        TAG = DeliveryOuterInfo.class.getSimpleName();
    }

    /**
     * The holder class creates the single shared instance the first time it is initialized.
     */
    public static DeliveryOuterInfo getInstance() {
        return InnerDeliveryOuterInfo.getInstance();
    }

    public static class InnerDeliveryOuterInfo {
        private final static DeliveryOuterInfo INSTANCE = new DeliveryOuterInfo();

        private InnerDeliveryOuterInfo() {}

        public static DeliveryOuterInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 쿠폰북의 리스트를 조회합니다.
     * @param data 쿠폰북의 리스트를 조회할 데이터
     * @param listener 쿠폰북 리스트 리스너
     */
    public void getDeliveryCouponBookList(LopCouponBookReqData data, OnLopCouponBookListListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        // The coupon book id is required; the start and end dates are optional and checked below.
        if(data == null || TextUtils.isEmpty(data.getCouponBookId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The date filters are sent as query values with operator prefixes. A start of "S" becomes
        // "GTE:S" and an end of "E" becomes "LTE:E". A null date is left out of the query.
        Map<String, Object> map = new HashMap<>();
        if(data.getStartDate() != null) map.put("effectiveDate", "GTE:" + data.getStartDate());
        if(data.getEndDate() != null) map.put("expiryDate", "LTE:" + data.getEndDate());
        // The coupon book id is passed as its own argument beside the optional date filters; with
        // both dates null the map is sent empty.
        getAspInterface().getDeliveryCouponBookList(getAspId(), userIdHash, data.getCouponBookId(), map, new ApiGateWayCallback<LopCouponBookListData>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                // Only the gateway response reaches the listener; the ApiError argument is not
                // used. The outer-instance qualifier calls the helper's inherited
                // onCallbackFailure from inside the anonymous class.
                DeliveryOuterInfo.this.onCallbackFailure(response, listener);
            }

            @Override
            public void onSuccess(LopCouponBookListData couponBookList, Response response) {
                // The coupon book data is passed on as parsed, with no unpacking.
                listener.onSuccess(couponBookList);
            }
        });
    }

    /**
     * 특정 가맹점의 쿠폰 리스트를 조회합니다.
     * @param data 쿠폰 리스트를 조회할 데이터
     * @param listener 쿠폰 리스트 리스너
     */
    public void getCouponInfoByMerchant(CouponInfoByMerchantReqData data, OnLopCouponListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        // Only data itself is null-checked; merchant id, merchant type and acquirer id are not
        // validated before use.
        if(data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // Merchant type is sent as the string from getType(), and acquirerId goes into the query
        // map beside it.
        map.put("merchantType", data.getMerchantType().getType());
        map.put("acquirerId", data.getAcquirerId());
        // The merchant id is a separate call argument, not part of the query map.
        getAspInterface().getCouponInfoByMerchant(getAspId(), userIdHash, data.getMerchantId(), map, new ApiGateWayCallback<LopCouponListData>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                DeliveryOuterInfo.this.onCallbackFailure(response, listener);
            }

            @Override
            public void onSuccess(LopCouponListData couponList, Response response) {
                listener.onSuccess(couponList);
            }
        });
    }

    /**
     * 특정 가맹점의 스탬프 정보를 조회합니다.
     * @param data 스탬프 정보를 조회할 데이터
     * @param listener 스탬프 정보 리스너
     */
    public void getStampInfoByMerchant(MerchantReqData data, OnLopStampListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The map gets getMerchantType() as returned, while getCouponInfoByMerchant puts its
        // getType() value.
        map.put("merchantType", data.getMerchantType());
        // The merchant id goes as a separate argument, with the map holding the merchant type.
        getAspInterface().getStampInfoByMerchant(getAspId(), userIdHash, data.getMerchantId(), map, new ApiGateWayCallback<LopStampData>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                DeliveryOuterInfo.this.onCallbackFailure(response, listener);
            }

            @Override
            public void onSuccess(LopStampData stampData, Response response) {
                // The stamp data is handed to the listener unchanged.
                listener.onSuccess(stampData);
            }
        });
    }

    /**
     * 사용자의 쿠폰을 가맹점 종류로 분류해서 조회합니다.
     * @param type 조회할 가맹점 종류
     * @param listener 분류된 쿠폰 리스트 리스너
     */
    public void getClassifiedUserCouponList(MerchantQueryType type, OnClassifiedCouponListListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        // A null type would otherwise fail at type.getType() below, so it is rejected first.
        if(type == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The type's string form is passed as a direct argument here rather than through a query
        // map.
        String merchantTypes = type.getType();
        getAspInterface().getClassifiedUserCouponList(getAspId(), userIdHash, merchantTypes, new ApiGateWayCallback<ClassifiedCouponListData>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                DeliveryOuterInfo.this.onCallbackFailure(response, listener);
            }

            @Override
            public void onSuccess(ClassifiedCouponListData data, Response response) {
                // The grouped coupon data is passed on as parsed; grouping by merchant type comes
                // from the response, not from code here.
                listener.onSuccess(data);
            }
        });
    }
}
