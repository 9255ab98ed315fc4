/*
 * Sends the automatic recharge requests for the signed-in user to the ASP gateway: it creates one
 * for a card, removes one for a card, removes billing plans for one card or for all of the user's
 * cards, and fetches the plan list. Each method first checks SDK initialization and then the
 * inputs it needs. The four change requests also check a shared calling-APIs flag and set it
 * before sending. Requests on getAspInterface use ASP callbacks that clear the flag through the
 * static helpers before the listener hears the outcome. Requests on getAspInterface2 are enqueued
 * with a Retrofit2Callback, which reports to the listener.
 */
package com.dorletec.konaprepaysdk.presenter.recharge;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.DeleteBillingPlansForCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PaymentAutoRechargeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData;

import java.util.HashMap;
import java.util.Map;

/**
 * 자동 충전 관련 API 호출
 */
public class AutoRechargeInfo extends KonaPrePayApiHelper {

    /**
     * Holds the shared instance in a nested class, so it is created the first time getInstance
     * reaches this class, and JVM class initialization runs that creation once even with
     * concurrent callers.
     */
    public static class InnerAutoRechargeInfo {
        private static final AutoRechargeInfo INSTANCE = new AutoRechargeInfo();

        private InnerAutoRechargeInfo() {
        }

        public static AutoRechargeInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to the holder, so every caller of this method gets the same object and the same
     * TAG.
     */
    public static AutoRechargeInfo getInstance() {
        return InnerAutoRechargeInfo.getInstance();
    }

    public AutoRechargeInfo() {
        // TAG comes from KonaPrePayApiHelper and is set here to this class's simple name; it is
        // later handed to each Retrofit2Callback.
        TAG = AutoRechargeInfo.class.getSimpleName();
    }

    //콜백에서 API 호출 상태를 해제하는 헬퍼.
    public static void onDeleteBillingPlansForCardSuccess(AutoRechargeInfo info) {
        // Each success and failure helper below does only this, so a guarded request that uses an
        // ASP callback clears the flag whichever way it finishes.
        info.clearCallingApis();
    }

    public static void onDeleteBillingPlansForCardFailure(AutoRechargeInfo info) {
        info.clearCallingApis();
    }

    public static void onCreatePaymentAutoRechargeSuccess(AutoRechargeInfo info) {
        info.clearCallingApis();
    }

    public static void onCreatePaymentAutoRechargeFailure(AutoRechargeInfo info) {
        info.clearCallingApis();
    }

    public static void onDeletePaymentAutoRechargeSuccess(AutoRechargeInfo info) {
        info.clearCallingApis();
    }

    public static void onDeletePaymentAutoRechargeFailure(AutoRechargeInfo info) {
        info.clearCallingApis();
    }

    //콜백에서 실패 결과를 전달하는 헬퍼.
    public static void handleDeleteBillingPlansForCardFailure(AutoRechargeInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        // Each handle*Failure helper passes the gateway failure result and the listener to
        // onCallbackFailure; the ApiError from the callback is not passed on.
        info.onCallbackFailure(response, listener);
    }

    public static void handleCreatePaymentAutoRechargeFailure(AutoRechargeInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    public static void handleDeletePaymentAutoRechargeFailure(AutoRechargeInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    //par 로 자동 충전 생성을 요청하는 API.
    public void createPaymentAutoRecharge(String par, final OnTaskFinishWithIntlListener listener) {
        // Checks run in a fixed order: initialization, par, user id, then duplicate call. The
        // first check that fails ends the method, so no request is sent and the flag is never set.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // TextUtils.isEmpty rejects both a null par and an empty one.
        if (TextUtils.isEmpty(par)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // For example, when two create calls arrive back to back, the first one sets the flag and
        // sends its request. The second finds isCallingApis true, reports a duplicate call and
        // sends nothing.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        // The flag is set only after every validation passes, so a rejected call cannot leave it
        // set.
        setCallingApis();

        PaymentAutoRechargeRequest request = new PaymentAutoRechargeRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setPar(par);

        // The nullable callback is used and the data argument is ignored; success is reported to
        // the listener with no payload.
        getAspInterface().createPaymentAutoRecharge(request, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onSuccess(Object data, Response response) {
                // The flag is cleared before listener.onSuccess runs, so a listener that starts
                // another guarded call from inside its callback sees the flag already released.
                onCreatePaymentAutoRechargeSuccess(AutoRechargeInfo.this);
                listener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse failResult, ApiError error) {
                // The failure path also clears first, then forwards the gateway failure result.
                onCreatePaymentAutoRechargeFailure(AutoRechargeInfo.this);
                handleCreatePaymentAutoRechargeFailure(AutoRechargeInfo.this, failResult, listener);
            }
        });
    }

    //해당 카드의 기존 구독 목록 삭제를 요청하는 API.
    public void deleteBillingPlansForCard(String par, final OnTaskFinishWithIntlListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        if (TextUtils.isEmpty(par)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // This method does not look up a user id at all; par is its only required input.
        if (isCallingApis()) {
            onCallbackDuplicationCall(onTaskFinishListener);
            return;
        }

        setCallingApis();

        DeleteBillingPlansForCardRequest request = new DeleteBillingPlansForCardRequest();
        // Only par is set on this request; no ASP id or user id is sent.
        request.setPar(par);

        getAspInterface().deleteBillingPlansForCard(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse data, Response response) {
                onDeleteBillingPlansForCardSuccess(AutoRechargeInfo.this);
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse failResult, ApiError error) {
                onDeleteBillingPlansForCardFailure(AutoRechargeInfo.this);
                handleDeleteBillingPlansForCardFailure(AutoRechargeInfo.this, failResult, onTaskFinishListener);
            }
        });
    }

    //해당 유저의 모든 카드 기존 구독 목록 삭제를 요청하는 API.
    public void deleteBillingPlansForUser(final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        // No par is needed here, because the request covers every card of the user.
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        // The flag is set here, but completion goes through Retrofit2Callback and not through the
        // static clear helpers.
        setCallingApis();

        UserIdRequest request = new UserIdRequest();
        request.setUserId(userId);

        // Retrofit2Callback receives the listener, TAG and getDuplicate(), and on success the
        // lambda calls listener.onSuccess() and drops the response body.
        getAspInterface2().terminateAutoRechargePlans(request).enqueue(new Retrofit2Callback(listener, TAG, getDuplicate(), ignore -> listener.onSuccess()));
    }

    //해당 카드의 기존 자동충전 정보 삭제를 요청하는 API.
    public void deletePaymentAutoRecharge(String par, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(par)) {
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

        // The request has the same shape as the one in createPaymentAutoRecharge (ASP id, user id
        // and par); only the gateway endpoint differs.
        PaymentAutoRechargeRequest request = new PaymentAutoRechargeRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setPar(par);

        // The failure path clears the flag and then forwards the result, as in
        // createPaymentAutoRecharge.
        getAspInterface().deletePaymentAutoRecharge(request, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onSuccess(Object data, Response response) {
                onDeletePaymentAutoRechargeSuccess(AutoRechargeInfo.this);
                listener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse failResult, ApiError error) {
                onDeletePaymentAutoRechargeFailure(AutoRechargeInfo.this);
                handleDeletePaymentAutoRechargeFailure(AutoRechargeInfo.this, failResult, listener);
            }
        });
    }

    //자동 충전 요금제 목록만을 가져오는 API.
    public void getAutoRechargePlans(String par, final OnAutoRechargePlanListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // par is optional here. With a null or empty par the query holds only userId; with par
        // "abc" it holds userId and par=abc.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        if (!TextUtils.isEmpty(par)) {
            params.put("par", par);
        }

        // This lookup neither checks nor sets the calling-APIs flag, so it is never rejected as a
        // duplicate. The AutoRechargePlanListData result goes straight to listener.onSuccess.
        getAspInterface2().fetchAutoRechargePlans(params).enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<AutoRechargePlanListData>) data -> listener.onSuccess(data)));
    }
}
