/*
 * Looks up and releases dormant wallet accounts through the ASP gateway, using one shared instance
 * returned by getInstance. getDormancyUserInfo resolves the user identity, falling back to the
 * stored account session when both arguments are empty. It then hands off to
 * fetchDormancyUserInfo, which builds the request and passes the returned DormancyUserInfoData to
 * the listener. releaseDormancyUser copies the caller's data into a release request with a nested
 * PIN block. It counts as successful only when the response headers yield both a refresh token and
 * an auth token. Gateway errors in both flows go to the base helper's onCallbackFailure.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.ReleaseDormancyUserPwdData;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetDormancyUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReleaseDormancyUserRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.data.TokenPair;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData;
import com.dorletec.konaprepaysdk.model.data.ReleaseDormancyReqData;
import com.dorletec.konaprepaysdk.utility.ApiHeaderUtil;
import com.dorletec.konaprepaysdk.utility.Base64Utils;

/**
 * Method provider for Information of Dormancy the authenticated user account.
 *
 */

public class AccountDormancyInfo extends KonaPrePayApiHelper {
    /**
     * Delegates to the holder class; the JVM initialises that class once, on first use, so every
     * call returns the same object.
     */
    public static AccountDormancyInfo getInstance() {
        return InnerAccountDormancyInfo.getInstance();
    }

    public AccountDormancyInfo() {
        TAG = AccountDormancyInfo.class.getSimpleName();
    }

    public static class InnerAccountDormancyInfo {
        private static final AccountDormancyInfo INSTANCE = new AccountDormancyInfo();

        private InnerAccountDormancyInfo() {
        }

        public static AccountDormancyInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Get Dormancy User Info
     *
     * Get the information necessary for dormancy approval with user name and user ID
     *
     * @param username Username
     * @param userId   User ID
     * @param listener Call backs whether the request is successful
     */
    public void getDormancyUserInfo(String username, String userId, final DormancyUserInfoListener listener) {
        // The stored-session fallback runs only when both values are empty; if just one is
        // supplied it is passed through as given, so a userId of "42" with an empty username still
        // reaches fetchDormancyUserInfo and fails its username check there.
        if (TextUtils.isEmpty(username) && TextUtils.isEmpty(userId)) {
            // fall back to the stored user info
            userId = AccountUserInfo.getInstance().getUserId();
            username = AccountUserInfo.getInstance().getLoginId();
            // Only the stored userId is checked here; an empty stored login ID is caught later by
            // the username check in fetchDormancyUserInfo.
            if (TextUtils.isEmpty(userId)) {
                onCallbackFailureErrorMandatoryValidation(listener);
                return;
            }
        }
        fetchDormancyUserInfo(username, userId, listener);
    }

    /**
     * Release Dormancy User Info
     *
     * Deactivation of dormant users
     *
     * @param releaseDormancyReqData Data for release dormancy api
     * @param listener    Call backs whether the request is successful
     */
    public void releaseDormancyUser(ReleaseDormancyReqData releaseDormancyReqData, final OnTaskFinishWithIntlListener listener) {
        if (releaseDormancyReqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Rejects a second release while one is in flight; the flag set below is cleared in every
        // callback branch before the listener hears the outcome, so the next call is accepted once
        // this one finishes.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        setCallingApis();

        ReleaseDormancyUserRequest releaseDormancyUserRequest = new ReleaseDormancyUserRequest();
        releaseDormancyUserRequest.setAspId(getAspId());
        releaseDormancyUserRequest.setLoginId(releaseDormancyReqData.getLoginId());
        releaseDormancyUserRequest.setRealName(releaseDormancyReqData.getRealName());
        releaseDormancyUserRequest.setMobileNumber(releaseDormancyReqData.getMobileNumber());
        releaseDormancyUserRequest.setDi(releaseDormancyReqData.getDi());
        releaseDormancyUserRequest.setCi(releaseDormancyReqData.getCi());
        releaseDormancyUserRequest.setSocialNo(releaseDormancyReqData.getSocialNo());
        releaseDormancyUserRequest.setGender(releaseDormancyReqData.getGender());
        releaseDormancyUserRequest.setNationality(releaseDormancyReqData.getNationality());
        releaseDormancyUserRequest.setDormancyActiveToken(releaseDormancyReqData.getDormancyActiveToken());

        // The auth code and new wallet PIN travel in a separate nested object attached to the
        // request rather than as top-level fields.
        ReleaseDormancyUserPwdData releaseDormancyUserPwdData = new ReleaseDormancyUserPwdData();
        releaseDormancyUserPwdData.setAuthCode(releaseDormancyReqData.getAuthCode());
        releaseDormancyUserPwdData.setWalletPin(releaseDormancyReqData.getWalletPin());

        releaseDormancyUserRequest.setDormancyNewPinParams(releaseDormancyUserPwdData);

        // The fixed string is Base64-encoded and passed to the gateway call as a separate argument
        // alongside the request.
        String encodedPin = Base64Utils.encode("N:$.dormancyNewPinParams.walletPin");

        getAspInterface().releaseDormancyUser(releaseDormancyUserRequest, encodedPin, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onSuccess(Object data, Response response) {
                TokenPair tokenPair = ApiHeaderUtil.getTokenPair(response != null ? response.getHeaders() : null, WalletPropertiesDaoImpl.getInstance());

                // A reply that reaches onSuccess without both tokens is still reported as a
                // failure, with an empty reason code and the SDK's default error message.
                if (tokenPair.getRefreshToken() == null || tokenPair.getAuthToken() == null) {
                    clearCallingApis();
                    String userMessage = getContext().getString(R.string.konapayment_sdk_default_error_message);
                    listener.onFailure("", userMessage);
                } else {
                    clearCallingApis();
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                clearCallingApis();
                handleFailureResponse(errorResponse, listener);
            }
        });
    }

    /**
     * Needs a non-empty username; userId is optional and is sent only when it parses as a long, so
     * "1234" becomes 1234L while "abc" is dropped without error and the request goes out without a
     * user ID. Unlike releaseDormancyUser, this call sets no in-flight flag, so overlapping
     * lookups are not rejected.
     */
    public final void fetchDormancyUserInfo(String username, String userId, final DormancyUserInfoListener listener) {
        if (TextUtils.isEmpty(username)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetDormancyUserInfoRequest dormancyUserInfoRequest = new GetDormancyUserInfoRequest();
        dormancyUserInfoRequest.setAspId(getAspId());
        dormancyUserInfoRequest.setUsername(username);
        if (!TextUtils.isEmpty(userId)) {
            try {
                dormancyUserInfoRequest.setUserId(Long.parseLong(userId));
            } catch (NumberFormatException ignored) {
            }
        }

        getAspInterface().getDormancyUserInfo(dormancyUserInfoRequest, new ApiGateWayCallback<DormancyUserInfoData>() {
            @Override
            public void onSuccess(DormancyUserInfoData data, Response response) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                handleFailure(errorResponse, listener);
            }
        });
    }

    /**
     * Both private failure helpers forward unchanged to the base class's onCallbackFailure; the
     * two flows differ only in which one they call.
     */
    private void handleFailure(final ApiGateWayResponse errorResponse, final OnKonaBaseListener listener) {
        super.onCallbackFailure(errorResponse, listener);
    }

    private void handleFailureResponse(final ApiGateWayResponse errorResponse, final OnKonaBaseListener listener) {
        super.onCallbackFailure(errorResponse, listener);
    }

}
