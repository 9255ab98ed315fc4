/*
 * Sends, accepts, rejects and cancels point gifts, and pages through gift history, by turning
 * caller data into ASP requests and reporting results to listener callbacks. Every entry point
 * checks SDK initialization and its required fields, and all but cancelGiftPoint3 also require a
 * non-empty user id from getUserInfo before a request is made. sendGiftPoint3 and acceptGiftPoint2
 * also refuse overlapping calls with the inherited isCallingApis/setCallingApis flag. Their
 * callbacks clear that flag through static helpers on both success and failure. Server failures go
 * through a static helper for each action that forwards to onCallbackFailure. The history inquiry
 * turns its response into a GiftMoneyData list plus a PageInfo.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.BaseInfo;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftMoneyCancelRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftMoneyRejectRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftPointAcceptRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftPointTransmissionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetGiftUserPointHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.enums.GiftMoneyInquiryStatus;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;
import com.dorletec.konaprepaysdk.model.data.GiftPointSendData;
import com.dorletec.konaprepaysdk.model.data.InquiryRequestData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 포인트 선물에 관련된 기능의 집합
 */
public class GiftPointInfo extends BaseInfo {
    /**
     * Holder class whose INSTANCE is built on the first getInstance call and returned by both
     * getInstance methods.
     */
    public static class InnerGiftPointInfo {
        private static final GiftPointInfo INSTANCE = new GiftPointInfo();

        private InnerGiftPointInfo() {}

        public static GiftPointInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Sets the inherited TAG, which the KonaLog call in sendGiftPoint3 uses. Objects made with new
     * are distinct from the getInstance one.
     */
    public GiftPointInfo() {
        TAG = GiftPointInfo.class.getSimpleName();
    }

    public static GiftPointInfo getInstance() {
        return InnerGiftPointInfo.getInstance();
    }

    /**
     * @param giftMoneyData - 거절하려는 기프트 머니 정보
     * @param listener      - 콜백 리스너
     * @description 기프트 머니 거절
     */
    public void rejectGiftMoney(GiftMoneyData giftMoneyData, final OnTaskFinishListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (giftMoneyData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The signed-in user id only has to be non-empty; the receiver id actually sent is read
        // from the gift record's receiver.
        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GiftMoneyRejectRequest rejectGiftMoneyRequest = new GiftMoneyRejectRequest();
        // giftMoneyData.getReceiver() must be non-null, as it is dereferenced without a check.
        rejectGiftMoneyRequest.setReceiverId(giftMoneyData.getReceiver().getUserId());
        rejectGiftMoneyRequest.setGiftId(giftMoneyData.getGiftId());

        // Unlike the send and accept paths, no duplicate-call flag is set here, so repeated
        // rejects are all sent.
        getAspInterface().rejectGiftPoint(rejectGiftMoneyRequest, new ApiGateWayCallback<Object>() {

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                onRejectFailure(GiftPointInfo.this, response, listener);
            }

            @Override
            public void onSuccess(Object data, Response response) {
                // Success passes nothing to the listener, and the returned data is ignored.
                listener.onSuccess();
            }
        });
    }


    /**
     * @param giftMoneySendInfo - 기프트 머니 전송 정보
     * @param feeInfo - 선물 금액
     * @param cardBasicModel - par 정보
     * @param listener          - 콜백 리스너
     * @description 기프트 포인트 선물
     */
    public void sendGiftPoint3(final GiftPointSendData giftMoneySendInfo, long feeInfo, CardBasicModel cardBasicModel, final OnTaskFinishWithIntlListener listener) {
        // Validation order: initialization, then the required send fields (receiver name, receiver
        // phone, policy id), a positive amount, the user id and finally the duplicate-call flag.
        // The flag is set only after all of these pass.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (giftMoneySendInfo == null || TextUtils.isEmpty(giftMoneySendInfo.getReceiverName()) || TextUtils.isEmpty(giftMoneySendInfo.getReceiverPhone()) || TextUtils.isEmpty(giftMoneySendInfo.getPolicyId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // feeInfo is the amount to send and must be at least 1. Zero or a negative value fails
        // with code "30_1003" and the localized invalid-amount string, passed straight to the
        // listener's two-argument onFailure rather than through the shared validation helper.
        if (feeInfo <= 0L) {
            KonaLog.d(TAG, "error_code: 30_1003");
            listener.onFailure("30_1003", getContext().getResources().getString(R.string.error_invalid_amount));
            return;
        }
        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Calling Apis Check
        if (isCallingApis()) {
            // A second send or accept made while the flag is set is refused here without touching
            // the flag, so the call already in flight still owns it.
            onCallbackDuplicationCall(listener);
            return;
        } else {
            // Because the flag is set only after every check has passed, none of the early returns
            // above leave it set. From here each path ends in a callback that clears it.
            setCallingApis();
        }

        // Spaces are stripped before PhoneNumberFormatter.toLocalPhoneNumber runs, e.g. "12 34 56"
        // becomes "123456" first. replaceAll needs a non-null phone, which the earlier isEmpty
        // check guarantees.
        String moderatedPhoneNumber = PhoneNumberFormatter.toLocalPhoneNumber(giftMoneySendInfo.getReceiverPhone().replaceAll(" ", ""));

        GiftPointTransmissionRequest giftPointSendRequest = new GiftPointTransmissionRequest();
        // The ASP id comes from the inherited getAspId, and userId is the signed-in id checked
        // above rather than a value from giftMoneySendInfo.
        giftPointSendRequest.setAspId(getAspId());
        giftPointSendRequest.setUserId(userId);
        giftPointSendRequest.setSenderName(giftMoneySendInfo.getSenderName());
        giftPointSendRequest.setSenderPhone(giftMoneySendInfo.getSenderPhone());
        giftPointSendRequest.setReceiverName(giftMoneySendInfo.getReceiverName());
        giftPointSendRequest.setReceiverPhone(moderatedPhoneNumber);
        giftPointSendRequest.setPolicyId(giftMoneySendInfo.getPolicyId());
        // Without a cardBasicModel, the par field is left unset and the call still goes ahead.
        if(cardBasicModel != null) {
            giftPointSendRequest.setPar(cardBasicModel.getPar());
        }
        // The amount is sent as a decimal string, e.g. 5000L becomes "5000".
        giftPointSendRequest.setAmount(Long.toString(feeInfo));
        giftPointSendRequest.setMessage(giftMoneySendInfo.getMessage());

        // This call uses the nullable callback variant, and the success data is ignored in any
        // case.
        getAspInterface().sendGiftPoint(giftPointSendRequest, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                // The flag is cleared before the listener is told, so a listener that retries at
                // once is not refused as a duplicate.
                clearCallingApisOnSendFailure(GiftPointInfo.this);
                onSendFailure(GiftPointInfo.this, response, listener);

            }

            @Override
            public void onSuccess(Object data, Response response) {
                // Same order as the failure branch: the flag is cleared first, then the listener
                // is notified.
                clearCallingApisOnSendSuccess(GiftPointInfo.this);
                listener.onSuccess();
            }
        });
    }

    /**
     * @param giftMoneyData - 승인하려는 기프트 머니 정보
     * @param cardBasicModel - par 정보
     * @param listener      - 콜백 리스너
     * @description 기프트 머니 승인
     */

    public void acceptGiftPoint2(GiftMoneyData giftMoneyData, CardBasicModel cardBasicModel, final OnTaskFinishWithIntlListener listener) {
        // Same guard order and duplicate-call flag as sendGiftPoint3, minus the amount check. Both
        // methods test the same isCallingApis, so an accept on this object is refused while a send
        // holds the flag.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (giftMoneyData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Calling Apis Check
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        } else {
            setCallingApis();
        }

        GiftPointAcceptRequest acceptGiftMoneyRequest = new GiftPointAcceptRequest();
        acceptGiftMoneyRequest.setGiftId(giftMoneyData.getGiftId());
        // Unlike rejectGiftMoney, the id sent is the signed-in user's, not one read from the gift
        // record.
        acceptGiftMoneyRequest.setUserId(userId);
        // par is optional here too; a null cardBasicModel leaves it unset.
        if(cardBasicModel != null) {
            acceptGiftMoneyRequest.setPar(cardBasicModel.getPar());
        }
        getAspInterface().acceptGiftPoint(acceptGiftMoneyRequest, new ApiGateWayCallback<Object>() {

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                // The flag is cleared before the listener hears of the failure, so an immediate
                // retry is accepted.
                clearCallingApisOnAcceptFailure(GiftPointInfo.this);
                onAcceptFailure(GiftPointInfo.this, response, listener);
            }

            @Override
            public void onSuccess(Object data, Response response) {
                clearCallingApisOnAcceptSuccess(GiftPointInfo.this);
                listener.onSuccess();
            }
        });
    }

    /**
     * @param giftMoneyData - 취소하려는 기프트 머니 정보
     * @param listener      - 콜백 리스너
     * @description 기프트 머니 취소
     */
    public void cancelGiftPoint3(GiftMoneyData giftMoneyData, final OnTaskFinishListener listener) {
        // Only initialization and a non-null gift are checked. There is no user-id check and no
        // duplicate-call flag.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (giftMoneyData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        GiftMoneyCancelRequest cancelGiftMoneyRequest = new GiftMoneyCancelRequest();
        // The sender id comes from the gift record, so giftMoneyData.getSender() must be non-null.
        cancelGiftMoneyRequest.setSenderId(giftMoneyData.getSender().getUserId());
        cancelGiftMoneyRequest.setGiftId(giftMoneyData.getGiftId());

        getAspInterface().cancelGiftPoint(cancelGiftMoneyRequest, new ApiGateWayCallback<Object>() {

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                onCancelFailure(GiftPointInfo.this, response, listener);
            }

            @Override
            public void onSuccess(Object data, Response response) {
                listener.onSuccess();
            }
        });
    }


    /**
     * @param giftAction - 선물 거래 구분 (moneyType)
     * @param status     - 선물 상태(GiftMoneyInquiryStatus 참조)
     * @param listener   - 콜백 리스너
     * @description 기프트 포인트 선물 내역 조회
     */
    public void inquireGiftMoneyLog(String giftAction, GiftMoneyInquiryStatus status, final InquiryRequestData inquiryRequestData, String searchName, final OnGiftMoneyLogInquiryListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        // startDate and endDate must be non-empty, but they are passed through as given with no
        // format or range check. searchName is optional.
        if (status == null || inquiryRequestData == null || TextUtils.isEmpty(giftAction) || TextUtils.isEmpty(inquiryRequestData.getStartDate()) || TextUtils.isEmpty(inquiryRequestData.getEndDate())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Query parameters are collected as strings in a map, and the status enum contributes its
        // getCode() value.
        Map<String, String> inquireRequest = new HashMap<>();
        inquireRequest.put("userId", userId);
        inquireRequest.put("moneyType", giftAction);
        inquireRequest.put("status", status.getCode());

        // searchName is trimmed and, if anything is left, classified: digits only means a phone
        // search, anything else a name search. For example, " 0123 " becomes "0123" and is sent as
        // PHONE, while "12-34" or "ab1" is sent as NAME. A value made only of spaces adds neither
        // searchField nor searchText.
        if (!TextUtils.isEmpty(searchName)) {
            searchName = searchName.trim();
            if (!TextUtils.isEmpty(searchName)) {
                if (searchName.matches("^[0-9]*$")) {
                    inquireRequest.put("searchField", "PHONE");
                } else {
                    inquireRequest.put("searchField", "NAME");
                }
                inquireRequest.put("searchText", searchName);
            }
        }
        // The date range always applies to the transfer date.
        inquireRequest.put("dateType", "TRANSFER");
        inquireRequest.put("startDate", inquiryRequestData.getStartDate());
        inquireRequest.put("endDate", inquiryRequestData.getEndDate());
        // page and size are sent as decimal strings taken straight from inquiryRequestData, with
        // no bounds check.
        inquireRequest.put("page", Integer.toString(inquiryRequestData.getPage()));
        inquireRequest.put("size", Integer.toString(inquiryRequestData.getPageSize()));
        // Sorting is always on TRANSFER, and the direction defaults to DESC. Otherwise the
        // caller's text is appended as-is, e.g. "ASC" gives "TRANSFER:ASC".
        if (TextUtils.isEmpty(inquiryRequestData.getOrderByDirection())) {
            inquireRequest.put("sort", "TRANSFER:" + "DESC");
        } else {
            inquireRequest.put("sort", "TRANSFER:" + inquiryRequestData.getOrderByDirection());
        }


        getAspInterface().giftMoneyTransactionsInquiry(inquireRequest, new ApiGateWayCallback<GetGiftUserPointHistoryResponse>() {

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                onInquiryFailure(GiftPointInfo.this, response, listener);
            }

            @Override
            public void onSuccess(GetGiftUserPointHistoryResponse getGiftPointHistoryResponse, Response response) {
                // A null list is passed to the listener unchanged. When a list is present, each
                // item is stamped with the server's current time from this one response, so all
                // entries share the same reference time.
                List<GiftMoneyData> giftMoneyDataList = getGiftPointHistoryResponse.getGiftMoneyDataList();

                if (giftMoneyDataList != null) {
                    for (GiftMoneyData giftData : giftMoneyDataList)
                        giftData.setServerCurrentDateTime(getGiftPointHistoryResponse.getServerCurrentDateTime());
                }

                // PageInfo copies the response's five paging fields one to one; the response's
                // getPageSize value goes into setSize.
                PageInfo pageInfo = new PageInfo();
                pageInfo.setNumber(getGiftPointHistoryResponse.getNumber());
                pageInfo.setNumberOfElements(getGiftPointHistoryResponse.getNumberOfElements());
                pageInfo.setSize(getGiftPointHistoryResponse.getPageSize());
                pageInfo.setTotalElements(getGiftPointHistoryResponse.getTotalElements());
                pageInfo.setTotalPages(getGiftPointHistoryResponse.getTotalPages());

                // The listener receives the stamped list, or null, together with the PageInfo.
                listener.onSuccess(giftMoneyDataList, pageInfo);
            }
        });
    }

    /**
     * Each static failure helper is called only from its own action's callback, with the instance
     * passed explicitly, and forwards to onCallbackFailure.
     */
    public static void onInquiryFailure(GiftPointInfo instance, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onKonaBaseListener) {
        instance.onCallbackFailure(apiGateWayResponse, onKonaBaseListener);
    }

    public static void onSendFailure(GiftPointInfo instance, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onKonaBaseListener) {
        instance.onCallbackFailure(apiGateWayResponse, onKonaBaseListener);
    }

    public static void onAcceptFailure(GiftPointInfo instance, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onKonaBaseListener) {
        instance.onCallbackFailure(apiGateWayResponse, onKonaBaseListener);
    }

    public static void onCancelFailure(GiftPointInfo instance, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onKonaBaseListener) {
        instance.onCallbackFailure(apiGateWayResponse, onKonaBaseListener);
    }

    public static void onRejectFailure(GiftPointInfo instance, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener onKonaBaseListener) {
        instance.onCallbackFailure(apiGateWayResponse, onKonaBaseListener);
    }

    /**
     * All four clear helpers just call clearCallingApis. sendGiftPoint3 uses the send pair and
     * acceptGiftPoint2 the accept pair, one helper for each outcome.
     */
    public static void clearCallingApisOnSendSuccess(GiftPointInfo instance) {
        instance.clearCallingApis();
    }

    public static void clearCallingApisOnSendFailure(GiftPointInfo instance) {
        instance.clearCallingApis();
    }

    public static void clearCallingApisOnAcceptSuccess(GiftPointInfo instance) {
        instance.clearCallingApis();
    }

    public static void clearCallingApisOnAcceptFailure(GiftPointInfo instance) {
        instance.clearCallingApis();
    }

}
