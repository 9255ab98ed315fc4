/*
 * Handles two account calls: setting a new wallet password and fetching terms and conditions for
 * the app's ASP. Both build a request from SetUpInfo's ASP ID plus caller data, enqueue it on the
 * Retrofit-based gateway and let Retrofit2Callback send failures to the listener. setNewPassword
 * falls back to a login ID held in ResetPinUserInfo and clears that holder only after the server
 * accepts the new password. Neither method uses the duplicate-call guard.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.PolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetNewPasswordRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.PolicyResponse;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.Policy;
import com.dorletec.konaprepaysdk.model.data.PolicyReqData;
import com.dorletec.konaprepaysdk.model.data.ResetPinReqData;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.Base64Utils;

import retrofit2.Call;

/**
 * Handles information common to accounts.
 *
 */
public class AccountCommonInfo extends KonaPrePayApiHelper {

    /**
     * Sets the inherited TAG passed to each Retrofit2Callback.
     */
    public AccountCommonInfo () {
        TAG = AccountCommonInfo.class.getSimpleName();
    }


    /**
     * Retrieves an AccountCommonInfo instance to manage common information related to an account.
     *
     * @return An instance of the class.
     */
    public static AccountCommonInfo getInstance() {
        // Delegates to the InnerAccountCommonInfo holder, so every caller shares one instance.
        return InnerAccountCommonInfo.getInstance();
    }


    /**
     * Sets the new wallet password using the information entered by a user in an asynchronous way.
     *
     * @param resetPinReqData Required data. Reset PIN request information.
     * @param onTaskFinishListener     Callback used for events.
     */
    public void setNewPassword(final ResetPinReqData resetPinReqData, final OnTaskFinishListener onTaskFinishListener) {

        // The new password is the only mandatory field; a null request or an empty password fails
        // validation before anything else runs.
        if (resetPinReqData == null || TextUtils.isEmpty(resetPinReqData.getNewPassword())) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        String loginId = resetPinReqData.getLoginId();
        // An empty login ID in the request falls back to the value held by ResetPinUserInfo.
        if (TextUtils.isEmpty(loginId)) {
            loginId = ResetPinUserInfo.getLoginId();
        }

        SetNewPasswordRequest setNewPasswordRequest = new SetNewPasswordRequest();
        setNewPasswordRequest.setAspId(SetUpInfo.getInstance().getAspId());
        setNewPasswordRequest.setLoginId(loginId);
        setNewPasswordRequest.setNewPassword(resetPinReqData.getNewPassword());

        // Auth code and update-login info are set only when present, so missing values stay unset
        // in the request.
        if (!TextUtils.isEmpty(resetPinReqData.getAuthCode())) {
            setNewPasswordRequest.setAuthToken(resetPinReqData.getAuthCode());
        }

        if (resetPinReqData.getUpdateLoginInfo() != null) {
            setNewPasswordRequest.setUpdateLoginInfo(resetPinReqData.getUpdateLoginInfo());
        }

        // This fixed key string is Base64-encoded and passed to setNewPassword together with the
        // request.
        String encodedPinKey = Base64Utils.encode("N:$.walletPin");

        Call call = getAspInterface2().setNewPassword(setNewPasswordRequest, encodedPinKey);
        // The reset-PIN info is cleared only on success, so after a failure the same fallback
        // login ID is still there for a retry.
        call.enqueue(new Retrofit2Callback<>(onTaskFinishListener, TAG, result -> {
            ResetPinUserInfo.clear();
            onTaskFinishListener.onSuccess();
        }));
    }

    /**
     * Retrieves the terms or conditions list in an asynchronous way.
     *
     * @param userId              User ID. Optional data.
     * @param policyReqData       Optional filters for the terms or conditions request.
     * @param onPolicyRetrieveListener Callback used for events.
     */
    public void getPolicyTerms(final String userId, final PolicyReqData policyReqData, final OnPolicyRetrieveListener onPolicyRetrieveListener) {

        PolicyRequest request = new PolicyRequest();
        // The user ID is optional and is added only when non-empty; ASP ID and locale are always
        // sent.
        if (!TextUtils.isEmpty(userId)) {
            request.setUserId(userId);
        }
        request.setAspId(SetUpInfo.getInstance().getAspId());
        request.setLocale(getLocale());

        // Null filter data sends only ASP ID, locale and the optional user ID; a null, ALL or
        // UNKNOWN action type adds no action filter.
        if (policyReqData != null) {
            if (policyReqData.getActionType() != null
                    && Policy.ActionType.ALL != policyReqData.getActionType()
                    && Policy.ActionType.UNKNOWN != policyReqData.getActionType()) {
                request.setActionType(policyReqData.getActionType().getCode());
            }
            if (!TextUtils.isEmpty(policyReqData.getViewPositionType())) {
                request.setViewPositionType(policyReqData.getViewPositionType());
            }
            if (!TextUtils.isEmpty(policyReqData.getViewPositionKaId())) {
                request.setViewPositionKaId(policyReqData.getViewPositionKaId());
            }

        }

        // Retrofit2Callback handles failures; the lambda passes only the terms list to the
        // listener.
        Call<PolicyResponse> call = getAspInterface2().fetchTermsAndConditions(request);
        call.enqueue(new Retrofit2Callback<>(onPolicyRetrieveListener, TAG, result -> {
            onPolicyRetrieveListener.onSuccess(result.getTermsAndConditions());
        }));
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class.
     */
    public static class InnerAccountCommonInfo {

        private static final AccountCommonInfo INSTANCE = new AccountCommonInfo();

        private InnerAccountCommonInfo() {}

        public static AccountCommonInfo getInstance() {
            return INSTANCE;
        }
    }

}
