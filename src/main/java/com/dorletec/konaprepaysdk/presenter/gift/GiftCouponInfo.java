/*
 * Sends, accepts, rejects and cancels gift coupons for the signed-in user. Each action builds one
 * request object and passes it to the ASP interface together with an anonymous ApiGateWayCallback.
 * acceptGift, rejectGift, cancelGift and checkAndTransferCoupon first check SDK initialization and
 * their required inputs. A non-empty user id from getUserInfo must also be present before any
 * request is built, and the first failed guard ends the call. Server failures go through a static
 * helper for each action that forwards to the inherited onCallbackFailure. Success calls the
 * listener's no-argument onSuccess, and getInstance hands out one shared object kept by the nested
 * holder class.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.BaseInfo;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftCouponAcceptRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftCouponCancelRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftCouponRejectRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftCouponTransferRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData;
import com.dorletec.konaprepaysdk.model.data.GiftData;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;

/**
 * 쿠폰 전달 정보 관련 기능 집합
 */
public class GiftCouponInfo extends BaseInfo {

    /**
     * Holder class whose static INSTANCE is created when the holder is first initialized, which
     * happens on the first getInstance call. Both this getInstance and the outer one return that
     * same object.
     */
    public static class InnerGiftCouponInfo {
        private static final GiftCouponInfo INSTANCE = new GiftCouponInfo();

        private InnerGiftCouponInfo() {}

        public static GiftCouponInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Sets the inherited TAG to the simple class name, "GiftCouponInfo". The constructor is
     * public, so objects made with new are distinct from the one getInstance returns.
     */
    public GiftCouponInfo() {
        TAG = GiftCouponInfo.class.getSimpleName();
    }

    public static GiftCouponInfo getInstance() {
        return InnerGiftCouponInfo.getInstance();
    }

    /**
     * @description 기프트 쿠폰 전달 요청
     */
    public final void transferCoupon(CouponBoxItemData couponBoxItemData, String senderName, String receiverName, String receiverPhone, String message, final OnTaskFinishListener onTaskFinishListener) {
        // Apart from the user id below, this method checks neither SDK initialization nor its
        // arguments; checkAndTransferCoupon runs those checks and then calls this.
        // couponBoxItemData must be non-null, because its coupon id and number are read below
        // without a check.
        String senderId = getUserInfo().getUserId();

        // TextUtils.isEmpty is true for both null and "", so either one ends the call through the
        // mandatory-validation path before any request exists.
        if (TextUtils.isEmpty(senderId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        GiftCouponTransferRequest giftCouponTransferRequest = new GiftCouponTransferRequest();
        giftCouponTransferRequest.setSenderId(senderId);
        // senderName and message are copied as given. Neither is validated here or in
        // checkAndTransferCoupon, so either may be null or empty in the request.
        giftCouponTransferRequest.setSenderName(senderName);
        giftCouponTransferRequest.setReceiverName(receiverName);
        giftCouponTransferRequest.setReceiverPhone(receiverPhone);
        giftCouponTransferRequest.setMessage(message);
        giftCouponTransferRequest.setCouponId(couponBoxItemData.getCouponId());
        giftCouponTransferRequest.setCouponNo(couponBoxItemData.getCouponNumber());
        // The ASP id is read from the SetUpInfo singleton and the locale from the inherited
        // getLocale, so both reflect SDK state at call time rather than caller arguments.
        giftCouponTransferRequest.setAspId(SetUpInfo.getInstance().getAspId());
        giftCouponTransferRequest.setLocale(getLocale());

        // From here on, the outcome reaches the listener only through this callback's onFailure or
        // onSuccess.
        getAspInterface().giftCouponTransfer(giftCouponTransferRequest, new ApiGateWayCallback<ApiGateWayResponse>() {

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                // The raw gateway response goes to onTransferFailure; the ApiError argument is not
                // passed on.
                onTransferFailure(GiftCouponInfo.this, response, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response apiCommonResponse) {
                // Success carries no payload: both the gateway response and the common Response
                // are ignored.
                onTaskFinishListener.onSuccess();
            }
        });
    }

    /**
     * @description 기프트 쿠폰 전달 거부
     */
    public void rejectGift(GiftData giftData, final OnTaskFinishListener onTaskFinishListener) {
        // Guards run in a fixed order: initialization, then a non-null giftData, then the user id.
        // The first guard that fails decides which failure the listener sees, and no request is
        // sent.
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        if (giftData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }


        // The signed-in user's id is sent as the receiver id, so the rejection is made as the
        // current user rather than with an id taken from giftData.
        String receiverId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(receiverId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        GiftCouponRejectRequest giftCouponRejectRequest = new GiftCouponRejectRequest();
        // Only giftData itself must be non-null; its gift id is sent without a check.
        giftCouponRejectRequest.setGiftId(giftData.getGiftId());
        giftCouponRejectRequest.setReceiverId(receiverId);

        getAspInterface().giftCouponReject(giftCouponRejectRequest, new ApiGateWayCallback<ApiGateWayResponse>() {

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                onRejectFailure(GiftCouponInfo.this, response, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response apiCommonResponse) {
                onTaskFinishListener.onSuccess();
            }
        });
    }


    /**
     * @param couponBoxItemData - 전달할 쿠폰의 쿠폰 상자 항목 정보
     * @param senderName        - 쿠폰을 보내는 사용자 이름
     * @param receiverName      - 쿠폰을 받는 사용자 이름
     * @param receiverPhone     - 쿠폰을 받는 사용자의 연락처
     * @param message           - 쿠폰 전달 시 전달할 메시지
     * @description 기프트 쿠폰 전달
     */
    public void checkAndTransferCoupon(CouponBoxItemData couponBoxItemData, String senderName, String receiverName, String receiverPhone, String message, final OnTaskFinishListener listener) {
        // Entry point for coupon transfer: initialization is checked first, then
        // couponBoxItemData, receiverName and receiverPhone must all be present. senderName and
        // message are not checked.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        // For example, receiverName "" or receiverPhone null fails here. The phone number is
        // passed on exactly as given, spaces included, unlike the point-gift send path.
        if (couponBoxItemData == null || TextUtils.isEmpty(receiverName) || TextUtils.isEmpty(receiverPhone)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // transferCoupon then adds the user-id check, so a missing user id also reaches the
        // listener through the mandatory-validation path.
        transferCoupon(couponBoxItemData, senderName, receiverName, receiverPhone, message, listener);
    }

    /**
     * @param giftData             - 승인할 선물 정보
     * @param onTaskFinishListener - 콜백 리스너
     * @description 기프트 쿠폰 전달 승인
     */
    public void acceptGift(GiftData giftData, final OnTaskFinishListener onTaskFinishListener) {
        // Same guard order and callback shape as rejectGift; only the request type and the failure
        // helper differ.
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }
        if (giftData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // As in rejectGift, the current user's id is sent as the receiver id.
        String receiverId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(receiverId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        GiftCouponAcceptRequest giftCouponAcceptRequest = new GiftCouponAcceptRequest();
        giftCouponAcceptRequest.setGiftId(giftData.getGiftId());
        giftCouponAcceptRequest.setReceiverId(receiverId);

        getAspInterface().giftCouponAccept(giftCouponAcceptRequest, new ApiGateWayCallback<ApiGateWayResponse>() {

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                onAcceptFailure(GiftCouponInfo.this, response, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response apiCommonResponse) {
                onTaskFinishListener.onSuccess();
            }
        });
    }

    /**
     * @param giftData             - 취소할 선물 정보
     * @param onTaskFinishListener - 콜백 리스너
     * @description 기프트 쿠폰 전달 취소
     */
    public void cancelGift(GiftData giftData, final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }
        if (giftData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // Here the current user's id is sent as the sender id, the opposite role from acceptGift
        // and rejectGift.
        String senderId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(senderId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        GiftCouponCancelRequest giftCouponCancelRequest = new GiftCouponCancelRequest();
        giftCouponCancelRequest.setGiftId(giftData.getGiftId());
        giftCouponCancelRequest.setSenderId(senderId);

        getAspInterface().giftCouponCancel(giftCouponCancelRequest, new ApiGateWayCallback<ApiGateWayResponse>() {

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                onCancelFailure(GiftCouponInfo.this, response, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response apiCommonResponse) {
                onTaskFinishListener.onSuccess();
            }
        });
    }

    /**
     * The four static failure helpers have identical bodies and take the instance explicitly
     * because they are static. Each one is called only from its own action's callback:
     * onTransferFailure from transferCoupon, onAcceptFailure from acceptGift, onCancelFailure from
     * cancelGift and onRejectFailure from rejectGift. Changing one therefore affects only that
     * action.
     */
    public static void onTransferFailure(GiftCouponInfo instance, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onKonaBaseListener) {
        instance.onCallbackFailure(apiGateWayResponse, onKonaBaseListener);
    }

    public static void onAcceptFailure(GiftCouponInfo instance, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onKonaBaseListener) {
        instance.onCallbackFailure(apiGateWayResponse, onKonaBaseListener);
    }

    public static void onCancelFailure(GiftCouponInfo instance, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onKonaBaseListener) {
        instance.onCallbackFailure(apiGateWayResponse, onKonaBaseListener);
    }

    public static void onRejectFailure(GiftCouponInfo instance, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onKonaBaseListener) {
        instance.onCallbackFailure(apiGateWayResponse, onKonaBaseListener);
    }
}
