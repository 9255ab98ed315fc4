/*
 * Fetches the detail of one terms-and-conditions policy and updates a user's subscription
 * consents, using the API helper it extends for both. Each method checks its inputs first and
 * reports a validation failure to the listener, with no network call, when a mandatory value is
 * missing. The detail request goes through the Retrofit 2 interface with an enqueued
 * Retrofit2Callback that hands the parsed PolicyDetailData to the listener. The update goes
 * through the older gateway interface with a nullable callback. One shared instance is kept by a
 * nested holder class and created the first time that holder is used.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateTermsAndConditionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.PolicyDetailData;
import com.dorletec.konaprepaysdk.model.data.TcScriptionData;

import java.util.HashMap;
import java.util.Map;

public class AccountPolicyInfo extends KonaPrePayApiHelper {
    public static AccountPolicyInfo getInstance() {
        return InnerAccountPolicyInfo.getInstance();
    }

    public AccountPolicyInfo() {
        TAG = AccountPolicyInfo.class.getSimpleName();
    }

    /**
     * Hands a gateway error response and the listener to the given instance's inherited
     * onCallbackFailure; the update callback below calls it for every failed response.
     */
    public static void notifyFailure(AccountPolicyInfo owner, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        owner.onCallbackFailure(errorResponse, listener);
    }

    /**
     * 이용약관 상세 정보를 가져온다.
     * @param policyId 정책 ID
     * @param listener 처리 결과 콜백
     */
    public void getTermsAndConditionDetail(String policyId, final OnPolicyDetailListener listener) {
        if (TextUtils.isEmpty(policyId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> parameters = new HashMap<>();
        // This is the only parameter sent with the policy ID, and its value is always true.
        parameters.put("isCheckEffectiveDate", true);

        // Only the success path is written here: the listener and TAG also go to
        // Retrofit2Callback, and on success the PolicyDetailData reaches the listener unchanged.
        getAspInterface2()
                .fetchTermsAndConditionsDetail(policyId, parameters)
                .enqueue(new Retrofit2Callback(
                        listener,
                        TAG,
                        new Retrofit2Callback.Retrofit2Listener<PolicyDetailData>(){
                            @Override
                            public void onSuccess(PolicyDetailData data) {
                                listener.onSuccess(data);
                            }
                        }
                ));
    }

    /**
     * 이용약관 동의 수정
     * @param tcScriptionData true : 동의, false : 미동의, null : 수정X
     * @param listener 처리 결과 콜백
     */
    public void updateTermsAndConditions(TcScriptionData tcScriptionData, final OnTaskFinishListener listener) {
        // Returns before any lookup when the initialization check fails; the listener is passed to
        // that check.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The user ID comes from the locally stored account info, so with no stored user the
        // update is refused as a validation failure.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UpdateTermsAndConditionRequest updateTermsAndConditionRequest = new UpdateTermsAndConditionRequest();
        updateTermsAndConditionRequest.setUserId(userId);

        // Each of the four subscription flags is copied only when it is non-null, so a null flag
        // leaves that field unset on the request; for example ARS true and e-mail null sends ARS
        // but no e-mail value.
        if (null != tcScriptionData.isArsSubscription()) {
            updateTermsAndConditionRequest.setArsSubscription(tcScriptionData.isArsSubscription());
        }

        if (null != tcScriptionData.isEmailSubscription()) {
            updateTermsAndConditionRequest.setEmailSubscription(tcScriptionData.isEmailSubscription());
        }

        if (null != tcScriptionData.isPushSubscription()) {
            updateTermsAndConditionRequest.setPushSubscription(tcScriptionData.isPushSubscription());
        }

        if (null != tcScriptionData.isSmsSubscription()) {
            updateTermsAndConditionRequest.setSmsSubscription(tcScriptionData.isSmsSubscription());
        }

        getAspInterface().updateTermsAndConditions(updateTermsAndConditionRequest, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onSuccess(Object o, Response response) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                AccountPolicyInfo.notifyFailure(AccountPolicyInfo.this, errorResponse, listener);
            }
        });
    }

    /**
     * Holds the singleton. The JVM creates INSTANCE once, under class-initialization locking, when
     * getInstance is first called.
     */
    public static class InnerAccountPolicyInfo {
        private static final AccountPolicyInfo INSTANCE = new AccountPolicyInfo();

        private InnerAccountPolicyInfo() {}

        public static AccountPolicyInfo getInstance() {
            return INSTANCE;
        }
    }
}
