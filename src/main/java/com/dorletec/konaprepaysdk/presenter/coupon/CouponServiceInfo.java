/*
 * Exposes the SDK's coupon operations through one shared object. These cover reserving, buying,
 * issuing, refunding, using, deleting, extending and downloading coupons, and paging through
 * coupon lists. Most public methods follow the same path: check SDK initialization, validate
 * arguments and the current user's id, build a request object or query map, send it through the
 * inherited ASP interface, and hand the result or failure to the caller's listener from the
 * gateway callback. Refunds, charging-coupon use, status checks, shop purchases and issues,
 * deletes and downloads also set an inherited busy flag before sending and clear it in both
 * callbacks, so another such call made while one is in flight is rejected as a duplicate. Paid
 * purchases go through a key-replenish check and card transaction data before the purchase
 * request, while free coupons are issued directly.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKeyReplenishRequiredCheck;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.ResultBooleanData;
import com.dorletec.konaprepaysdk.communicator.asp.request.BaseCouponRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CheckCouponStatusRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CouponEstimatedUseRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DeleteCouponRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DownloadCouponByCouponIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DownloadCouponByGroupRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DownloadCouponByPromotionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetPurchasedCouponListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetUserCouponListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetUserMerchantCouponListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.IssueCouponByCouponShopRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PurchaseCancelCouponByShopRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PurchaseCouponByShopRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RefudCouponByShopRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReserveCouponRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UseChargingCouponRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UseExchangeCouponRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetAvailableCouponListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetPurchasedCouponMapResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetUserCouponListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.RemainTimeResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.enums.CouponLifeStatus;
import com.dorletec.konaprepaysdk.enums.CouponMethodType;
import com.dorletec.konaprepaysdk.enums.CouponProductType;
import com.dorletec.konaprepaysdk.enums.CouponReserveType;
import com.dorletec.konaprepaysdk.enums.IssuedCouponType;
import com.dorletec.konaprepaysdk.enums.MerchantAllType;
import com.dorletec.konaprepaysdk.enums.MerchantType;
import com.dorletec.konaprepaysdk.enums.UserCouponRequestType;
import com.dorletec.konaprepaysdk.enums.UserCouponStatus;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData;
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData;
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseReqData;
import com.dorletec.konaprepaysdk.model.data.CouponExtendData;
import com.dorletec.konaprepaysdk.model.data.CouponGroupReqData;
import com.dorletec.konaprepaysdk.model.data.CouponPromotionReqData;
import com.dorletec.konaprepaysdk.model.data.CouponPurchasedCountData;
import com.dorletec.konaprepaysdk.model.data.CouponRefundFeeData;
import com.dorletec.konaprepaysdk.model.data.CouponRefundResultData;
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData;
import com.dorletec.konaprepaysdk.model.data.KonaCouponResponseData;
import com.dorletec.konaprepaysdk.model.data.KonaCouponStatusData;
import com.dorletec.konaprepaysdk.model.data.MerchantCouponReqData;
import com.dorletec.konaprepaysdk.model.data.MerchantReqData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.RemainTimeCouponData;
import com.dorletec.konaprepaysdk.model.data.UserMerchantCouponData;
import com.dorletec.konaprepaysdk.presenter.point.OnRemainTimeListener;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TransactionServiceImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses state and helpers it inherits from KonaPrePayApiHelper: the user info, ASP and MPA ids,
 * locale, the ASP interface, the busy flag and the failure-callback helpers called throughout.
 */
public class CouponServiceInfo extends KonaPrePayApiHelper {

    public CouponServiceInfo() {
        // Sets the inherited TAG, which the KonaLog.d calls in the merchant lookups below use as
        // their log tag.
        TAG = CouponServiceInfo.class.getSimpleName();
    }

    /**
     * Holder class: INSTANCE is created when this nested class is first initialized, which the JVM
     * does once, on the first call to its getInstance, so the shared object is not built when the
     * outer class loads.
     */
    public static class InnerCouponServiceInfo {
        private static final CouponServiceInfo INSTANCE = new CouponServiceInfo();

        private InnerCouponServiceInfo() {}

        public static CouponServiceInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to the holder, so every call to this method returns the same instance.
     */
    public static CouponServiceInfo getInstance() {
        return InnerCouponServiceInfo.getInstance();
    }

/*    Public APIs : Send APIs Feature */

    /**
     * 쿠폰 예약
     * */
    public void reserveCoupon(String couponId, String couponNo, final OnRemainTimeListener onRemainTimeListener) {
        // A false result ends the call here, before the user id is read or any request is built.
        if (!checkPrePaySDKInitializationStatus(onRemainTimeListener)) {
            return;
        }

        // The user id is read from the inherited user info at call time, not taken from the
        // arguments; a null or empty id fails as a mandatory-value error before any request
        // exists.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onRemainTimeListener);
            return;
        }

        // couponId and couponNo are not validated here; they are copied into the request as given,
        // including null.
        ReserveCouponRequest request = new ReserveCouponRequest();
        request.setUserId(userId);
        request.setCouponId(couponId);
        request.setCouponNo(couponNo);
        // The reservation type comes from the RESERVE constant, so this method only ever makes
        // reservations; cancelling goes through cancelReservedCoupon.
        request.setReservationType(CouponReserveType.RESERVE.getType());

        getAspInterface().reserveCoupon(request, new ApiGateWayCallback<RemainTimeResponse>() {
            @Override
            public void onSuccess(RemainTimeResponse response, Response mapResponse) {
                // Only the remaining time is passed on; the rest of the response is dropped,
                // unlike getRemainReservationTime, which hands over the whole data object.
                onRemainTimeListener.onSuccess(response.getRemainTime());
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, onRemainTimeListener);
            }
        });
    }

    /**
     * 예약중인 쿠폰이 있는 경우 cancelReservedCoupon
     * */
    public void cancelReservedCoupon(final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // No coupon id or number is sent, only the user id, so the call is not tied to a
        // particular coupon, and the listener receives no data on success.
        UserIdRequest request = new UserIdRequest();
        request.setUserId(userId);

        getAspInterface().cancelReservedCoupon(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse response, Response mapResponse) {
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, onTaskFinishListener);
            }
        });
    }

    /**
     * 쿠폰 예약 남은 시간 조회
     * */
    public void getRemainReservationTime(final OnRemainTimeCouponListener onRemainTimeListener) {
        if (!checkPrePaySDKInitializationStatus(onRemainTimeListener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onRemainTimeListener);
            return;
        }

        // The user id is passed as a plain argument rather than wrapped in a request object, and
        // the whole RemainTimeCouponData goes to the listener untouched.
        getAspInterface().getRemainReservationTime(userId, new ApiGateWayCallback<RemainTimeCouponData>() {
            @Override
            public void onSuccess(RemainTimeCouponData remainTimeData, Response mapResponse) {
                onRemainTimeListener.onSuccess(remainTimeData);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, onRemainTimeListener);
            }
        });
    }

    /**
     * 예약중인 쿠폰을 취소한 후 쿠폰 예약
     * (취소 실패 코드가 58_0501_030 인 경우에도 예약 진행)
     * */
    public void reserveCouponAfterCancel(String couponId, String couponNo, OnRemainTimeListener onRemainTimeListener) {
        // Initialization is checked here and again inside cancelReservedCoupon and reserveCoupon,
        // so a failure at this point stops the call before the cancel request.
        if (!checkPrePaySDKInitializationStatus(onRemainTimeListener)) {
            return;
        }

        // The reservation is started only from inside the cancel callback, so it never runs before
        // the cancel request has finished, whether that request succeeded or failed.
        cancelReservedCoupon(new OnTaskFinishListener() {
            @Override
            public void onSuccess() {
                reserveCoupon(couponId, couponNo, onRemainTimeListener);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // A cancel failure carrying this one code is treated like a successful cancel and
                // the reservation still goes ahead; any other code and message are forwarded to
                // the caller's listener unchanged, and no reservation is sent.
                if ("58_0501_030".equals(errorCode)) {
                    reserveCoupon(couponId, couponNo, onRemainTimeListener);
                } else {
                    onCallbackFailure(errorCode, errorMessage, onRemainTimeListener);
                }
            }
        });
    }

    /**
     * 그룹 쿠폰 잔여 여부 조회
     * */
    public void checkRemainGroupCoupon(String groupId, final OnRemainGroupCouponListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The group id is validated before the user id; either one missing gives the same
        // mandatory-value failure.
        if (TextUtils.isEmpty(groupId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The ASP id, group id and user id are passed positionally in that order; the nullable
        // callback lets an empty result reach onSuccess instead of failing.
        getAspInterface().checkRemainGroupCoupon(getAspId(), groupId, userId,
                new ApiGateWayNullableCallback<ResultBooleanData>() {
            @Override
            public void onSuccess(ResultBooleanData resultData, Response mapResponse) {
                // A null result body is reported as false, meaning no remaining group coupon,
                // rather than as an error.
                if (resultData == null) {
                    listener.onSuccess(false);
                } else {
                    listener.onSuccess(resultData.isResult());
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, listener);
            }
        });
    }

    /**
     * 쿠폰 구매
     * */
    public void purchaseCoupon(
            AvailableCouponData couponData, int couponCount,
            CardBasicModel cardData, OnTaskFinishWithIntlListener onTaskFinishListener
    ) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // couponCount must be at least 1; zero or a negative count fails as a mandatory-value
        // error. cardData is not checked here because only the paid branch uses it, and
        // purchaseCouponWithKeyReplenish checks it there.
        if (couponData == null || couponCount <= 0) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // Mobile card coupons are rejected with a fixed failure code and message before the
        // product type is examined at all.
        if (couponData.getCouponType() == IssuedCouponType.MOBILE_CARD_COUPON) {
            onCallbackFailure("000_000", "미지원", onTaskFinishListener);
            return;
        }

        // Dispatches on the product type. Free types go to issueCouponByShop with no card or
        // payment data, for example EXTERNAL_FREE with couponCount 2 issues two coupons directly;
        // paid types go through the key-replenish path and build card transaction data.
        switch (couponData.getKodCouponType()) {
            case INTERNAL_FREE:
            case EXTERNAL_FREE: {
                issueCouponByShop(couponData, couponCount, onTaskFinishListener);
                break;
            }

            case INTERNAL_PAY:
            case EXTERNAL_PAY: {
                purchaseCouponWithKeyReplenish(couponData, couponCount, cardData, onTaskFinishListener);
                break;
            }

            default: {
                // Any product type other than the four listed gets the same fixed failure code and
                // message as the mobile card coupon case.
                onCallbackFailure("000_000", "미지원", onTaskFinishListener);
                break;
            }
        }
    }

    /**
     * 쿠폰 구매 취소
     * */
    public void cancelPurchasedCoupon(CouponShopItemData shopItemData, OnTaskFinishWithIntlListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // A non-cancelable item fails through the same mandatory-value path as a null item, so the
        // caller cannot tell the two cases apart from the callback.
        if (shopItemData == null || !shopItemData.isCancelable()) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // The busy flag is checked only after all validation, so invalid input never sets or
        // clears the flag.
        if (isCallingApis()) {
            onCallbackDuplicationCall(onTaskFinishListener);
            return;
        }

        // The flag is set before the request is sent. Both callbacks clear it before notifying the
        // listener, so the listener may start another guarded call from inside its callback.
        setCallingApis();

        PurchaseCancelCouponByShopRequest request = new PurchaseCancelCouponByShopRequest();
        request.setUserId(userId);
        request.setAspId(getAspId());
        // The purchase is identified by its shop purchase id, not by a coupon id or number.
        request.setShopPurchaseId(shopItemData.getPurchaseId());

        getAspInterface().purchaseCancelCouponByShop(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse response, Response mapResponse) {
                clearCallingApis();
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApis();

                onCallbackFailure(response, onTaskFinishListener);
            }
        });
    }

    /**
     * 쿠폰 사용 취소(쿠폰 환불)
     * */
    public void refundCoupon(CouponBoxItemData couponBoxItem, final OnCouponRefundResultListener onCouponRefundResultListener) {
        if (!checkPrePaySDKInitializationStatus(onCouponRefundResultListener)) {
            return;
        }

        // Free product types cannot be refunded and fail as mandatory-value errors; an item whose
        // product type is null passes this check and is sent.
        if (couponBoxItem == null ||
                couponBoxItem.getKodCouponType() == CouponProductType.INTERNAL_FREE ||
                couponBoxItem.getKodCouponType() == CouponProductType.EXTERNAL_FREE
        ) {
            onCallbackFailureErrorMandatoryValidation(onCouponRefundResultListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onCouponRefundResultListener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(onCouponRefundResultListener);
            return;
        }

        setCallingApis();

        // The same request class and fields are used by getCouponRefundFee, so the fee lookup and
        // the refund describe a coupon with the same four values.
        RefudCouponByShopRequest request = new RefudCouponByShopRequest();
        request.setUserId(userId);
        request.setAspId(getAspId());
        request.setCouponId(couponBoxItem.getCouponId());
        request.setCouponNo(couponBoxItem.getCouponNumber());

        getAspInterface().refundCouponByShop(request, new ApiGateWayCallback<CouponRefundResultData>() {
            @Override
            public void onSuccess(CouponRefundResultData refundResultData, Response mapResponse) {
                // The flag is cleared before the listener runs, matching the other guarded
                // methods.
                clearCallingApis();
                onCouponRefundResultListener.onSuccess(refundResultData);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApis();
                onCallbackFailure(response, onCouponRefundResultListener);
            }
        });
    }

    /**
     * 충전쿠폰 사용
     * */
    public void useChargingCoupon(CouponBoxItemData couponBoxItem, final OnCouponResponseListener onCouponResponseListener) {
        if (!checkPrePaySDKInitializationStatus(onCouponResponseListener)) {
            return;
        }

        if (couponBoxItem == null) {
            onCallbackFailureErrorMandatoryValidation(onCouponResponseListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onCouponResponseListener);
            return;
        }

        // Charging-coupon use is guarded by the busy flag, so a second use request while one is
        // pending is rejected as a duplicate rather than sent.
        if (isCallingApis()) {
            onCallbackDuplicationCall(onCouponResponseListener);
            return;
        }

        setCallingApis();

        // The request carries ASP id, user id, coupon id and coupon number; the coupon fields come
        // from the box item, not from separate arguments.
        UseChargingCouponRequest request = new UseChargingCouponRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setCouponId(couponBoxItem.getCouponId());
        request.setCouponNo(couponBoxItem.getCouponNumber());

        getAspInterface().useChargingCoupon(request, new ApiGateWayCallback<KonaCouponResponseData>() {
            @Override
            public void onSuccess(KonaCouponResponseData responseData, Response mapResponse) {
                clearCallingApis();
                onCouponResponseListener.onSuccess(responseData);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApis();
                onCallbackFailure(response, onCouponResponseListener);
            }
        });
    }

    /**
     * 교환쿠폰 사용
     * */
    public void useExchangeCoupon(CouponBoxItemData couponBoxItem, final OnCouponResponseListener onCouponResponseListener) {
        if (!checkPrePaySDKInitializationStatus(onCouponResponseListener)) {
            return;
        }

        if (couponBoxItem == null) {
            onCallbackFailureErrorMandatoryValidation(onCouponResponseListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onCouponResponseListener);
            return;
        }

        // Unlike useChargingCoupon, this method neither checks nor sets the busy flag, so repeated
        // calls are each sent to the server.
        UseExchangeCouponRequest request = new UseExchangeCouponRequest();
        request.setUserId(userId);
        request.setAspId(getAspId());
        request.setCouponId(couponBoxItem.getCouponId());
        request.setCouponNo(couponBoxItem.getCouponNumber());

        getAspInterface().useExchangeCoupon(request, new ApiGateWayCallback<KonaCouponResponseData>() {
            @Override
            public void onSuccess(KonaCouponResponseData responseData, Response mapResponse) {
                onCouponResponseListener.onSuccess(responseData);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, onCouponResponseListener);
            }
        });
    }

    /**
     * 쿠폰 상태 조회
     * */
    public void checkCouponStatus(CouponBoxItemData couponBoxItem, final OnCouponStatusListener onCouponStatusListener) {
        if (!checkPrePaySDKInitializationStatus(onCouponStatusListener)) {
            return;
        }

        if (couponBoxItem == null) {
            onCallbackFailureErrorMandatoryValidation(onCouponStatusListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onCouponStatusListener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(onCouponStatusListener);
            return;
        }
        // Even this read-only status check takes the busy flag, so it is rejected while a
        // purchase, refund, delete or download is pending, and those are rejected while it runs.
        setCallingApis();

        // No ASP id is set on this request; only user id, coupon id and coupon number are sent.
        CheckCouponStatusRequest request = new CheckCouponStatusRequest();
        request.setUserId(userId);
        request.setCouponId(couponBoxItem.getCouponId());
        request.setCouponNo(couponBoxItem.getCouponNumber());

        getAspInterface().checkCouponStatus(request, new ApiGateWayCallback<KonaCouponStatusData>() {
            @Override
            public void onSuccess(KonaCouponStatusData statusData, Response mapResponse) {
                clearCallingApis();
                onCouponStatusListener.onSuccess(statusData);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApis();
                onCallbackFailure(response, onCouponStatusListener);
            }
        });
    }

    /**
     * 구매 가능한 쿠폰 리스트 조회
     * */
    public void getAvailableCouponList(
            String merchantType, int page, int pageSize, OnAvailableCouponListListener onAvailableCouponListListener
    ) {
        if (!checkPrePaySDKInitializationStatus(onAvailableCouponListListener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onAvailableCouponListListener);
            return;
        }

        // The query is sent as a map of string parameters; every value, including numbers, is
        // converted to a string before sending.
        Map<String, String> options = new HashMap<>();
        options.put("userId", userId);
        options.put("showInShop", "Y");
        // The tag filter is added only for a non-empty merchant type, so null or an empty string
        // lists coupons without a tag filter.
        if (!TextUtils.isEmpty(merchantType)) {
            options.put("tag", merchantType);
        }
        options.put("productType", "COUPON");
        // Several statuses are sent as one comma-separated value, and sorting as field:direction
        // pairs, sale start date first and product id as the tiebreaker.
        options.put("status", "ACTIVE,SUSPENDED,SOLDOUT");
        options.put("sorting", "saleStartDate:DESC,productId:DESC");
        options.put("locale", getLocale());
        options.put("aspId", getAspId());
        // Today's date is computed once and used for both bounds, so the two filters always use
        // the same day even if the call runs across midnight.
        String today = formatCurrentDate("yyyy-MM-dd");
        options.put("saleStartDate", "LTE:" + today);
        options.put("saleEndDate", "GTE:" + today);
        // page and pageSize are not range-checked; zero or negative values are passed to the
        // server as they are.
        options.put("page", Integer.toString(page));
        options.put("pageSize", Integer.toString(pageSize));
        getAspInterface().getAvailableCouponListForCouponShop(options, new ApiGateWayNullableCallback<GetAvailableCouponListResponse>() {
            @Override
            public void onSuccess(GetAvailableCouponListResponse response, Response mapResponse) {
                // A null response or null content gives a failure with a fixed code; an empty list
                // is still a success and reaches the listener with its page info.
                List<AvailableCouponData> availableCouponList = response == null ? null : response.getContent();
                if (availableCouponList == null) {
                    onCallbackFailure("30_1001", onAvailableCouponListListener);
                    return;
                }

                PageInfo pageInfo = new PageInfo();
                pageInfo.setNumber(response.getNumber());
                pageInfo.setNumberOfElements(response.getNumberOfElements());
                // The page size comes from the requested pageSize, not from the response; the
                // other four page values are copied from the response.
                pageInfo.setSize(pageSize);
                pageInfo.setTotalElements(response.getTotalElements());
                pageInfo.setTotalPages(response.getTotalPages());
                onAvailableCouponListListener.onSuccess(availableCouponList, pageInfo);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, onAvailableCouponListListener);
            }
        });
    }

    /**
     * 가맹점 구매 가능 쿠폰리스트 조회
     * */
    public void getAvailableCouponListByMerchant(
            MerchantReqData merchantData, int page, int pageSize, OnAvailableCouponListListener listener
    ) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // A merchant id is required; the merchant type is optional and only logged when missing.
        if (merchantData == null || TextUtils.isEmpty(merchantData.getMerchantId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (merchantData.getMerchantType() == null) {
            KonaLog.d(TAG, "getAvailableCouponListByMerchant(), merchantType is null...");
        }
        // The full toString of the request data is written to the debug log on every call that
        // passes the id check.
        KonaLog.d(TAG, "getAvailableCouponListByMerchant(), " + merchantData.toString());

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, String> options = new HashMap<>();
        options.put("userId", userId);
        options.put("merchantId", merchantData.getMerchantId());
        // The merchant type's string form is sent only when a type is set. This query also differs
        // from getAvailableCouponList by sending no locale and no tag.
        if (merchantData.getMerchantType() != null) {
            options.put("merchantType", merchantData.getMerchantType().getType());
        }
        options.put("showInShop", "Y");
        options.put("productType", "COUPON");
        options.put("status", "ACTIVE,SUSPENDED,SOLDOUT");
        options.put("sorting", "saleStartDate:DESC,productId:DESC");
        options.put("aspId", getAspId());
        String today = formatCurrentDate("yyyy-MM-dd");
        options.put("saleStartDate", "LTE:" + today);
        options.put("saleEndDate", "GTE:" + today);
        options.put("page", Integer.toString(page));
        options.put("pageSize", Integer.toString(pageSize));

        getAspInterface().getMerchantPurchasableCoupons(options, new ApiGateWayNullableCallback<GetAvailableCouponListResponse>() {
            @Override
            public void onSuccess(GetAvailableCouponListResponse response, Response mapResponse) {
                // Handles null the same way as getAvailableCouponList: null response or content
                // fails with the fixed code, and an empty list succeeds.
                List<AvailableCouponData> availableCouponList = response == null ? null : response.getContent();
                if (availableCouponList == null) {
                    onCallbackFailure("30_1001", listener);
                    return;
                }

                PageInfo pageInfo = new PageInfo();
                pageInfo.setNumber(response.getNumber());
                pageInfo.setNumberOfElements(response.getNumberOfElements());
                pageInfo.setSize(pageSize);
                pageInfo.setTotalElements(response.getTotalElements());
                pageInfo.setTotalPages(response.getTotalPages());
                listener.onSuccess(availableCouponList, pageInfo);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, listener);
            }
        });
    }

    /**
     * 쿠폰 목록 조회
     * */
    public void getUserCouponList(
            UserCouponRequestType requestType, UserCouponStatus userCouponStatus,
            String couponId, int page, int pageSize, OnCouponBoxDataListListener onCouponBoxDataListListener
    ) {
        if (!checkPrePaySDKInitializationStatus(onCouponBoxDataListListener)) {
            return;
        }

        // Both the request type and the status are required; a null in either fails before the
        // user id is read.
        if (requestType == null || userCouponStatus == null) {
            onCallbackFailureErrorMandatoryValidation(onCouponBoxDataListListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onCouponBoxDataListListener);
            return;
        }

        GetUserCouponListRequest request = new GetUserCouponListRequest();
        request.setUserId(userId);
        request.setMpaId(getMpaId());
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setAspId(getAspId());
        request.setLocale(getLocale());
        request.setRequestType(requestType);
        request.setStatus(userCouponStatus);
        // The coupon id is optional; when it is null or empty the field is left unset so the list
        // is not narrowed to one coupon.
        if (!TextUtils.isEmpty(couponId)) {
            request.setCouponId(couponId);
        }
        // Results are always requested in descending order, and issue-canceled rewards are always
        // excluded; the caller cannot change either.
        request.setOrderByDirection("DESC");
        request.setShowIssueCanceledReward(false);

        getAspInterface().getUserCouponList(request, new ApiGateWayCallback<GetUserCouponListResponse>() {
            @Override
            public void onSuccess(GetUserCouponListResponse response, Response mapResponse) {
                // Only the list is checked for null here, not the response object itself, unlike
                // the nullable callbacks used for the shop lists.
                List<CouponBoxItemData> couponBoxList = response.getUserCouponList();
                if (couponBoxList == null) {
                    onCallbackFailure("30_1001", onCouponBoxDataListListener);
                    return;
                }

                PageInfo pageInfo = new PageInfo();
                pageInfo.setNumber(response.getNumber());
                pageInfo.setNumberOfElements(response.getNumberOfElements());
                // As in the other list methods, size reflects what was requested rather than what
                // the server returned.
                pageInfo.setSize(pageSize);
                pageInfo.setTotalElements(response.getTotalElements());
                pageInfo.setTotalPages(response.getTotalPages());
                onCouponBoxDataListListener.onSuccess(couponBoxList, pageInfo);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, onCouponBoxDataListListener);
            }
        });
    }

    /**
     * Formats the current moment with a new SimpleDateFormat on every call, using the default
     * locale and time zone; the pattern yyyy-MM-dd gives a four-digit year, two-digit month and
     * two-digit day joined by hyphens, and an invalid pattern throws IllegalArgumentException from
     * the constructor.
     */
    public final String formatCurrentDate(String dateFormat) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(today.getTime());
    }

    /**
     * 쿠폰 구매
     * */
    public final void purchaseCouponByShop2(
            AvailableCouponData couponData, int couponCount,
            CardBasicModel cardData, OnTaskFinishWithIntlListener onTaskFinishListener
    ) {
        // This method checks neither SDK initialization nor null couponData or cardData; in the
        // flow through purchaseCoupon and purchaseCouponWithKeyReplenish those checks have already
        // run.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(onTaskFinishListener);
            return;
        }

        // The flag is set before the transaction data is built, so every exit after this point
        // must clear it.
        setCallingApis();

        // The payment amount is the unit face price times the count; for example a face price of
        // 5000 and couponCount 3 give a payment of 15000 with the account-transfer purpose.
        PaymentInputData inputData = getPaymentInputData(couponData.getFacePrice() * couponCount,
                TransactionPurpose.ACCOUNT_TRANSFER);

        // Transaction data is built for the card id; a null result ends the purchase here, and the
        // flag is cleared first because it was already set above.
        byte[] txData = getBasicTxData(cardData.getCardId(), inputData, onTaskFinishListener);
        if (txData == null) {
            clearCallingApis();
            return;
        }

        PurchaseCouponByShopRequest request = new PurchaseCouponByShopRequest();
        // The transaction bytes are turned into a String with the platform default charset before
        // being placed in the request.
        request.setTxData(new String(txData));
        request.setUserId(userId);
        request.setAspId(getAspId());
        // The coupon's service id is what the request sends as its coupon id, the same mapping
        // issueCouponByShop uses.
        request.setCouponId(couponData.getServiceId());
        request.setRequestCount(couponCount);
        // The request carries the unit price and the count separately; in the example above it
        // sends facePrice 5000 and requestCount 3 while the payment data covers 15000.
        request.setFacePrice((long)couponData.getFacePrice());
        // The card's PAR is sent as the funding source alongside the transaction data built from
        // the card id.
        request.setSourcePar(cardData.getPar());

        getAspInterface().purchaseCouponByShop(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse response, Response mapResponse) {
                clearCallingApis();
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApis();

                onCallbackFailure(response, onTaskFinishListener);
            }
        });
    }

    /**
     * 무료 쿠폰 발행
     * */
    public final void issueCouponByShop(
            AvailableCouponData couponData, int couponCount, OnTaskFinishWithIntlListener onTaskFinishListener
    ) {
        // Like purchaseCouponByShop2 this skips the initialization check and trusts couponData to
        // be non-null, relying on purchaseCoupon to have checked both.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(onTaskFinishListener);
            return;
        }

        setCallingApis();

        IssueCouponByCouponShopRequest request = new IssueCouponByCouponShopRequest();
        request.setUserId(userId);
        request.setAspId(getAspId());
        // Uses the service id as the coupon id and the requested count unchanged; no card, price
        // or transaction data is sent for free coupons.
        request.setCouponId(couponData.getServiceId());
        request.setRequestCount(couponCount);

        // The nullable callback means a response with no body still counts as a successful issue.
        getAspInterface().issueCouponByCouponShop(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse response, Response mapResponse) {
                clearCallingApis();
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApis();

                onCallbackFailure(response, onTaskFinishListener);
            }
        });
    }

    /**
     * 키 보충 필요 여부 확인 후 유료 쿠폰 구매
     * */
    public final void purchaseCouponWithKeyReplenish(
        AvailableCouponData couponData, int couponCount,
        CardBasicModel cardData, OnTaskFinishWithIntlListener onTaskFinishListener
    ) {
        // Only cardData is checked here; couponData and couponCount were validated by
        // purchaseCoupon before this method is reached.
        if (cardData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // The replenish check is asynchronous and keyed by card id; the purchase continues only
        // from its callback.
        TransactionKeyReplenishServiceImpl.getInstance().checkReplenishRequired(cardData.getCardId(),
                new OnKeyReplenishRequiredCheck() {
            @Override
            public void onReplenishRequiredCheckFinished(boolean isRequired) {
                // When keys are needed, they are replenished first and the purchase runs only
                // after replenishment succeeds; otherwise the purchase starts at once.
                if (isRequired) {
                    TransactionServiceImpl.getInstance().replenishKeys(cardData.getCardId(), new OnTaskFinishListener() {
                        @Override
                        public void onSuccess() {
                            purchaseCouponByShop2(couponData, couponCount, cardData, onTaskFinishListener);
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMessage) {
                            // A replenish failure goes straight to the listener's onFailure with
                            // its code and message unchanged, not through onCallbackFailure, and
                            // no purchase is attempted.
                            onTaskFinishListener.onFailure(errorCode, errorMessage);
                        }
                    });
                } else {
                    // The busy flag is not set during the check or replenish, so two overlapping
                    // purchases can both reach purchaseCouponByShop2, where the later one is
                    // rejected as a duplicate if the first is still pending.
                    purchaseCouponByShop2(couponData, couponCount, cardData, onTaskFinishListener);
                }
            }
        });
    }

    /**
     * 쿠폰 삭제
     * */
    public void removeCoupon(CouponBoxItemData couponBoxItem, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (couponBoxItem == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The initialization and null checks are done here; deleteCoupon2 handles the user id,
        // busy flag and request.
        deleteCoupon2(couponBoxItem, listener);
    }

    /**
     * 쿠폰 삭제
     * */
    public final void deleteCoupon2(CouponBoxItemData couponBoxItem, OnTaskFinishWithIntlListener onTaskFinishListener) {

        // Has no initialization or null-item check of its own; removeCoupon performs both before
        // calling it.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(onTaskFinishListener);
            return;
        }

        setCallingApis();

        // The delete request carries no ASP id, only user id, coupon id and coupon number.
        DeleteCouponRequest request = new DeleteCouponRequest();
        request.setUserId(userId);
        request.setCouponId(couponBoxItem.getCouponId());
        request.setCouponNo(couponBoxItem.getCouponNumber());

        getAspInterface().deleteCoupon(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse response, Response mapResponse) {
                clearCallingApis();
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApis();

                onCallbackFailure(response, onTaskFinishListener);
            }
        });
    }

    /**
     * 구매 쿠폰 리스트(쿠폰 보관함)
     * */
    public void getPurchasedCouponListForCouponShop(
            int page, int pageSize, String transStartDate, String transEndDate, int lastDays,
            OnCouponShopItemDataListListener onCouponListListener
    ) {
        if (!checkPrePaySDKInitializationStatus(onCouponListListener)) {
            return;
        }

        // Both dates must be non-empty, but their format is not checked here; they are sent as
        // given.
        if (TextUtils.isEmpty(transStartDate) || TextUtils.isEmpty(transEndDate)) {
            onCallbackFailureErrorMandatoryValidation(onCouponListListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onCouponListListener);
            return;
        }

        GetPurchasedCouponListRequest request = new GetPurchasedCouponListRequest();
        request.setUserId(userId);
        request.setMpaId(getMpaId());
        request.setAspId(getAspId());
        request.setTransStartDt(transStartDate);
        request.setTransEndDt(transEndDate);
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setLocale(getLocale());
        request.setOrderByDirection("DESC");
        // lastDays is sent unchanged as the day count, alongside the explicit start and end dates.
        request.setCountDay(lastDays);

        getAspInterface().getPurchasedCouponMap(request, new ApiGateWayCallback<GetPurchasedCouponMapResponse>() {
            @Override
            public void onSuccess(GetPurchasedCouponMapResponse response, Response mapResponse) {
                // A null list fails with the fixed code, while an empty list succeeds with its
                // page info and counts.
                final List<CouponShopItemData> couponList = response.getPurchasedCouponLogs();
                if (couponList == null) {
                    onCallbackFailure("30_1001", onCouponListListener);
                    return;
                }

                PageInfo pageInfo = new PageInfo();
                pageInfo.setNumber(response.getNumber());
                pageInfo.setNumberOfElements(response.getNumberOfElements());
                pageInfo.setSize(pageSize);
                pageInfo.setTotalElements(response.getTotalElements());
                pageInfo.setTotalPages(response.getTotalPages());

                // Purchase and purchase-cancel counts from the same response are bundled and
                // delivered as the listener's third argument.
                CouponPurchasedCountData purchasedCountData = new CouponPurchasedCountData();
                purchasedCountData.setPurchaseCount(response.getPurchaseCount());
                purchasedCountData.setPurchaseCancelCount(response.getPurchaseCancelCount());
                onCouponListListener.onSuccess(couponList, pageInfo, purchasedCountData);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, onCouponListListener);
            }
        });
    }

    /**
     * 만료일 연장
     * */
    public void extendCouponLife(CouponBoxItemData couponBoxItem, final OnCouponExtendListener onCouponExtendListener) {
        if (!checkPrePaySDKInitializationStatus(onCouponExtendListener)) {
            return;
        }

        if (couponBoxItem == null) {
            onCallbackFailureErrorMandatoryValidation(onCouponExtendListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onCouponExtendListener);
            return;
        }

        // Uses the base coupon request with no ASP id, and no busy flag, so extension requests are
        // never rejected as duplicates here.
        BaseCouponRequest request = new BaseCouponRequest();
        request.setUserId(userId);
        request.setCouponId(couponBoxItem.getCouponId());
        request.setCouponNo(couponBoxItem.getCouponNumber());

        getAspInterface().extendCouponValidity(request, new ApiGateWayCallback<CouponExtendData>() {
            @Override
            public void onSuccess(CouponExtendData couponExtendData, Response mapResponse) {
                onCouponExtendListener.onSuccess(couponExtendData);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, onCouponExtendListener);
            }
        });
    }

    /**
     * 쿠폰 환불 수수료 조회
     * */
    public void getCouponRefundFee(CouponBoxItemData couponBoxItem, final OnCouponRefundFeeListener onCouponRefundFeeListener) {
        if (!checkPrePaySDKInitializationStatus(onCouponRefundFeeListener)) {
            return;
        }

        // Applies the same rules as refundCoupon: free product types are rejected, and a null
        // product type is allowed through.
        if (couponBoxItem == null ||
                couponBoxItem.getKodCouponType() == CouponProductType.INTERNAL_FREE ||
                couponBoxItem.getKodCouponType() == CouponProductType.EXTERNAL_FREE
        ) {
            onCallbackFailureErrorMandatoryValidation(onCouponRefundFeeListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onCouponRefundFeeListener);
            return;
        }

        // No busy flag is taken, so a fee lookup can be sent while a refund for the same coupon is
        // still pending.
        RefudCouponByShopRequest request = new RefudCouponByShopRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setCouponId(couponBoxItem.getCouponId());
        request.setCouponNo(couponBoxItem.getCouponNumber());

        getAspInterface().getCouponRefundFee(request, new ApiGateWayCallback<CouponRefundFeeData>() {
            @Override
            public void onSuccess(CouponRefundFeeData refundFeeData, Response mapResponse) {
                onCouponRefundFeeListener.onSuccess(refundFeeData);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, onCouponRefundFeeListener);
            }
        });
    }

    /**
     * 결제 금액 기준 쿠폰 사용 예상 조회
     * */
    public void getCouponEstimatedUse(CouponEstimatedUseReqData reqData, final OnCouponEstimatedUseListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The payment amount must be strictly positive, so 0L is rejected; coupon id and number
        // are not checked and may be sent as null.
        if (reqData == null || reqData.getPaymentAmount() <= 0L || TextUtils.isEmpty(reqData.getMerchantId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        CouponEstimatedUseRequest request = new CouponEstimatedUseRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setCouponId(reqData.getCouponId());
        request.setCouponNo(reqData.getCouponNo());
        // The payment amount is sent as a decimal string in the face price field; for example
        // 12000L becomes 12000.
        request.setFacePrice(String.valueOf(reqData.getPaymentAmount()));
        request.setMerchantId(reqData.getMerchantId());
        // A null or UNKNOWN merchant type is left off the request; any other value is sent.
        if (reqData.getMerchantType() != null && reqData.getMerchantType() != MerchantAllType.UNKNOWN) {
            request.setMerchantType(reqData.getMerchantType());
        }
        // The acquirer id is copied as given, without a null or empty check.
        request.setAcquirerId(reqData.getAcquirerId());

        getAspInterface().getCouponEstimatedUse(request, new ApiGateWayCallback<CouponEstimatedUseData>() {
            @Override
            public void onSuccess(CouponEstimatedUseData estimatedUseData, Response mapResponse) {
                listener.onSuccess(estimatedUseData);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, listener);
            }
        });
    }

    /**
     * 가맹점 보유 쿠폰 조회
     * */
    public void getUserMerchantCouponList(MerchantCouponReqData reqData, OnMerchantCouponBoxDataListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null || TextUtils.isEmpty(reqData.getMerchantId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // A missing merchant type is only logged; the lookup continues without it.
        if (reqData.getMerchantType() == null) {
            KonaLog.d(TAG, "getUserMerchantCouponList(), merchantType is null...");
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetUserMerchantCouponListRequest request = new GetUserMerchantCouponListRequest();
        request.setUserId(userId);
        request.setMpaId(getMpaId());
        request.setMerchantId(reqData.getMerchantId());
        // Null and UNKNOWN types both leave the field unset, so the server receives the same
        // request in either case.
        if (reqData.getMerchantType() == null || reqData.getMerchantType() == MerchantType.UNKNOWN) {
            // JUST DO NOTHING...
        } else {
            request.setMerchantType(reqData.getMerchantType());
        }
        request.setLocale(getLocale());
        // A null method type defaults to ALL, so the request always carries a method type.
        CouponMethodType methodType = reqData.getMethodType() == null ? CouponMethodType.ALL : reqData.getMethodType();
        request.setMethodType(methodType);
        request.setAcquirerId(reqData.getAcquirerId());
        // The condition amount is passed through without validation.
        request.setConditionAmount(reqData.getConditionAmount());

        getAspInterface().getMerchantAvailableCoupons(request, new ApiGateWayCallback<UserMerchantCouponData>() {
            @Override
            public void onSuccess(UserMerchantCouponData merchantCouponData, Response mapResponse) {
                // A null list fails with the fixed code; an empty list succeeds and reaches the
                // listener as empty.
                List<CouponBoxItemData> merchantAvailableCoupons = merchantCouponData.getMerchantAvailableCoupons();
                if (merchantAvailableCoupons == null) {
                    onCallbackFailure("30_1001", listener);
                    return;
                }

                // Items with no status are set to ACTIVE in place before delivery; items that
                // already have a status keep it.
                for (CouponBoxItemData couponItem : merchantAvailableCoupons) {
                    if (couponItem.getCouponStatus() == null) {
                        couponItem.setCouponStatus(CouponLifeStatus.ACTIVE);
                    }
                }
                listener.onSuccess(merchantAvailableCoupons);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, listener);
            }
        });
    }

    /**
     * 추천인 코드 다운로드(쿠폰 발행)
     * */
    public void downloadCouponByPromotion(CouponPromotionReqData promotionReqData, final OnTaskFinishWithIntlListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // Both a null request and an empty promotion code fail the same mandatory-value check.
        if (promotionReqData == null || TextUtils.isEmpty(promotionReqData.getPromotionCode())) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(onTaskFinishListener);
            return;
        }

        setCallingApis();

        DownloadCouponByPromotionRequest request = new DownloadCouponByPromotionRequest();
        request.setUserId(userId);
        request.setAspId(getAspId());
        request.setPromoCode(promotionReqData.getPromotionCode());

        // Any result body, including none, is ignored; success only notifies the listener.
        getAspInterface().downloadCouponByPromotion(request, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onSuccess(Object result, Response mapResponse) {
                clearCallingApis();
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApis();

                onCallbackFailure(response, onTaskFinishListener);
            }
        });
    }

    /**
     * 쿠폰 다운로드(쿠폰 발행)
     * */
    public void downloadCouponByGroup(CouponGroupReqData groupReqData, final OnTaskFinishWithIntlListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // The coupon id and group id are both required; either one empty fails before the user id
        // is read.
        if (groupReqData == null ||
                TextUtils.isEmpty(groupReqData.getCouponId()) ||
                TextUtils.isEmpty(groupReqData.getGroupId())
        ) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(onTaskFinishListener);
            return;
        }

        setCallingApis();

        DownloadCouponByGroupRequest request = new DownloadCouponByGroupRequest();
        request.setUserId(userId);
        request.setAspId(getAspId());
        request.setCouponId(groupReqData.getCouponId());
        request.setGroupId(groupReqData.getGroupId());

        // As with the promotion download, the result body is discarded and only completion is
        // reported.
        getAspInterface().downloadCouponByGroup(request, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onSuccess(Object result, Response mapResponse) {
                clearCallingApis();
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApis();

                onCallbackFailure(response, onTaskFinishListener);
            }
        });
    }

    /**
     * 판매사코드 다운로드(쿠폰 발행)
     * */
    public void downloadCouponByCouponId(String couponId, YnStatus conditionYn, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(couponId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        setCallingApis();

        DownloadCouponByCouponIdRequest request = new DownloadCouponByCouponIdRequest();
        request.setUserId(userId);
        request.setAspId(getAspId());
        request.setCouponId(couponId);
        // The condition flag is optional; its status value is sent only when a flag is given,
        // otherwise the field stays unset.
        if (conditionYn != null) {
            request.setCheckConditionYn(conditionYn.getStatus());
        }

        // The busy flag set above is cleared in both callbacks before the listener is notified.
        getAspInterface().downloadCouponByCouponId(request, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onSuccess(Object result, Response mapResponse) {
                clearCallingApis();
                listener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApis();

                onCallbackFailure(response, listener);
            }
        });
    }

}
