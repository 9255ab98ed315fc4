/*
 * Wraps the account server calls for foreign and easy-prepare users: login-id lookup, auth codes
 * and tokens, registration, welcome-card requests, contact changes and KYC token checks. Each
 * public method checks its mandatory input, builds a request object and sends it through one of
 * two interfaces. The callback-style interface from getAspInterface() delivers results to
 * ApiGateWayCallback handlers. Calls on the interface from getAspInterface2() are enqueued with a
 * Retrofit2Callback wrapper. Several methods share the inherited in-flight flag: isCallingApis()
 * is checked first, setCallingApis() marks the call, and their own success and failure handlers
 * clear it before the listener is told. Successful registrations are recorded in
 * RegistrationSession, and a successful PIN-reset request in ResetPinUserInfo.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.ChangeUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.FindForeignerUserNameRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ForeignerRegistrationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ForeignerWelcomeCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GenerateSetPassTokenRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GenerateTokenByEasyPrepareRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetAuthCodeEmailAddressRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterUserByEasyPrepareRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserRegistrationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.VerifyTokenByEasyPrepareRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GenerateSetPassTokenForForeignerResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetNationalInfoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserIdAndAuthTokenResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserRegistrationExResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserRegistrationResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.data.TokenPair;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Header;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.UserKycType;
import com.dorletec.konaprepaysdk.model.data.ForeignerWelcomeCardData;
import com.dorletec.konaprepaysdk.model.data.GenerateTokenByEasyReqData;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;
import com.dorletec.konaprepaysdk.model.data.RegisterUserEasyReqData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.model.data.UserRegistrationData;
import com.dorletec.konaprepaysdk.model.data.VerifyTokenByEasyReqData;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.ApiHeaderUtil;
import com.dorletec.konaprepaysdk.utility.Base64Utils;

import java.util.List;

/**
 * Shared account helper; the instance is normally obtained through getInstance(), though the
 * public constructor also lets callers create separate instances.
 */
public class AccountForeignerInfo extends KonaPrePayApiHelper {
    /**
     * Holder class: the JVM initialises INSTANCE only when this class is first touched, which
     * happens on the first getInstance() call, so creation is lazy without explicit locking.
     */
    public static class InnerAccountForeignerInfo {
        private static final AccountForeignerInfo INSTANCE = new AccountForeignerInfo();

        private InnerAccountForeignerInfo() {}
    }
    public static AccountForeignerInfo getInstance() {
        return InnerAccountForeignerInfo.INSTANCE;
    }

    public AccountForeignerInfo() {
        // The simple class name becomes the tag that the Retrofit2Callback wrappers below receive.
        TAG  = AccountForeignerInfo.class.getSimpleName();
    }

    /**
     * Requests the login id of a foreign user by e-mail or mobile number.
     * @param onTaskFinishListener result callback
     */
    public void findForeignerLoginId(String email, String mobileNumber, final OnTaskFinishWithIntlListener onTaskFinishListener){
        if(TextUtils.isEmpty(email) && TextUtils.isEmpty(mobileNumber)){
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }
        // Validation runs before the duplicate check, so a bad call is rejected without touching
        // the in-flight flag.
        if(isCallingApis()){
            onCallbackDuplicationCall(onTaskFinishListener);
            return;
        }
        setCallingApis();
        FindForeignerUserNameRequest request = new FindForeignerUserNameRequest();
        request.setAspId(getAspId());
        request.setEmail(email);
        request.setMobileNumber(mobileNumber);
        getAspInterface().findForeignerUserName(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                // The flag is cleared before the listener runs, so a listener that starts another
                // guarded call from its callback is not rejected as a duplicate.
                clearCallingApis();
                onCallbackFailure(response, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response originalResponse) {
                clearCallingApis();
                onTaskFinishListener.onSuccess();
            }
        });
    }

    /**
     * Requests an auth code for changing the e-mail address of the current user.
     * @param onTaskFinishListener result callback
     */
    public void getAuthCodeEmailAddress(String email, final OnTaskFinishWithIntlListener onTaskFinishListener){
        // Unlike most methods here, the flag is set before the user info is loaded, so the
        // validation failure below must clear it itself.
        if(isCallingApis()){
            onCallbackDuplicationCall(onTaskFinishListener);
            return;
        }
        setCallingApis();
        UserInfoData accountUserInfo = getUserInfo().loadUserInfo();
        if(accountUserInfo == null  || TextUtils.isEmpty(accountUserInfo.getUserId())){
            // Without this clear the flag would stay set and every later guarded call would be
            // reported as a duplicate.
            clearCallingApis();
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }
        GetAuthCodeEmailAddressRequest request = new GetAuthCodeEmailAddressRequest();
        request.setUserId(accountUserInfo.getUserId());
        // The new address is sent as given; an empty email is not rejected here.
        request.setNewEmail(email);

        getAspInterface().getAuthCodeEmailAddress(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApis();
                onCallbackFailure(response, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response originalResponse) {
                clearCallingApis();
                onTaskFinishListener.onSuccess();
            }
        });
    }

    /**
     * Requests a PIN reset token for a foreign user; needs the login id and an e-mail or mobile number.
     */
    public void generateForeignerResetPinAuthCode(final String loginId,final String email, final String mobileNumber, final OnTaskFinishWithIntlListener onTaskFinishListener){
        // Needs the login id and at least one contact; for example, loginId "id1" with an empty
        // email and empty mobile fails, while loginId "id1" with only a mobile number passes.
        if(TextUtils.isEmpty(loginId) || (TextUtils.isEmpty(email) && TextUtils.isEmpty(mobileNumber))){
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        if(isCallingApis()){
            onCallbackDuplicationCall(onTaskFinishListener);
            return;
        }
        setCallingApis();

        GenerateSetPassTokenRequest request = new GenerateSetPassTokenRequest();
        // The ASP id comes from SetUpInfo here rather than from the inherited getAspId() used by
        // the other requests.
        request.setAspId(SetUpInfo.getInstance().getAspId());
        request.setLoginId(loginId);
        // Only non-empty contacts are copied, so an empty string leaves that request field unset
        // instead of sending it.
        if(!TextUtils.isEmpty(mobileNumber)) {
            request.setMobileNumber(mobileNumber);
        }
        if(!TextUtils.isEmpty(email)) {
            request.setEmail(email);
        }

        getAspInterface().generateSetPassTokenForForeigner(request, new ApiGateWayCallback<UserIdAndAuthTokenResponse>() {
            @Override
            public void onSuccess(UserIdAndAuthTokenResponse response, Response rawResponse) {
                clearCallingApis();
                // The returned user id and the login id passed in are stored before success is
                // reported, so the listener already finds them in ResetPinUserInfo.
                ResetPinUserInfo.set(response.getUserId(),loginId);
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
     * Requests an auth token for registering a card of a foreign user.
     * If no login id is given, the one of the current user is used.
     * @param loginId
     * @param onAuthTokenListener
     */
    public void generateRegistCardTokenForForeigner(String loginId, String mobileNumber, final  OnAuthTokenListener onAuthTokenListener){
        // The mobile number is mandatory; the login id may be left empty and is then filled from
        // the stored user info.
        if(TextUtils.isEmpty(mobileNumber)){
            onCallbackFailureErrorMandatoryValidation(onAuthTokenListener);
            return;
        }
        if(TextUtils.isEmpty(loginId)){
            UserInfoData accountUserInfo = getUserInfo().loadUserInfo();
            // With no stored user info there is no login id to fall back on, so the call fails
            // validation; a stored info with an empty login id is still sent as is.
            if(accountUserInfo == null) {
                onCallbackFailureErrorMandatoryValidation(onAuthTokenListener);
                return;
            } else {
                loginId = accountUserInfo.getLoginId();
            }
        }
        GenerateSetPassTokenRequest request = new GenerateSetPassTokenRequest();
        request.setAspId(SetUpInfo.getInstance().getAspId());
        request.setLoginId(loginId);
        request.setMobileNumber(mobileNumber);
        // This call neither checks nor sets the in-flight flag, so its handlers do not clear it.
        getAspInterface().generateRegistCardTokenForForeigner(request, new ApiGateWayCallback<GenerateSetPassTokenForForeignerResponse>() {
            @Override
            public void onSuccess(GenerateSetPassTokenForForeignerResponse response, Response rawResponse) {
                // Only the auth token string inside the response's token info reaches the
                // listener.
                onAuthTokenListener.onSuccess(response.getAuthTokenInfo().getAuthToken());
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, onAuthTokenListener);
            }
        });

    }

    /**
     * Generates a token for the easy prepare flow.
     * @param reqData           EasyPrepare request data
     * @param listener          result callback
     */
    public void generateTokenByEasyPrepare(GenerateTokenByEasyReqData reqData, OnGenerateTokenByEasyListener listener) {
        // The event type is the only mandatory field, since its code is always sent; the other
        // reqData fields are optional.
        if(reqData.getEventType() == null){
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        if(isCallingApis()){
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();
        GenerateTokenByEasyPrepareRequest request = new GenerateTokenByEasyPrepareRequest();
        request.setAspId(getAspId());
        // The user id comes from the stored user info, not from reqData, and is only sent when one
        // is stored.
        String userId = getUserInfo().getUserId();
        if (!TextUtils.isEmpty(userId)) {
            request.setUserId(userId);
        }
        if (!TextUtils.isEmpty(reqData.getLoginId())) {
            request.setLoginId(reqData.getLoginId());
        }
        if (!TextUtils.isEmpty(reqData.getEmail())) {
            request.setEmail(reqData.getEmail());
        }
        if(!TextUtils.isEmpty(reqData.getMobileNumber())) {
            request.setMobileNumber(reqData.getMobileNumber());
        }
        if(!TextUtils.isEmpty(reqData.getRegionCode())) {
            request.setRegionCode(reqData.getRegionCode());
        }
        // An empty language falls back to SetUpInfo's locale language; for example, a reqData
        // language of "" sends the SDK locale language instead.
        if(!TextUtils.isEmpty(reqData.getLanguage())) {
            request.setLanguage(reqData.getLanguage());
        } else {
            request.setLanguage(SetUpInfo.getInstance().getLocaleLanguage());
        }
        request.setEventType(reqData.getEventType().getCode());
        if(!TextUtils.isEmpty(reqData.getChannel())) {
            request.setChannel(reqData.getChannel());
        }
        // The wrapper receives the listener, TAG and getDuplicate(); only the success path is
        // written here, handing the listener the user id from the response.
        getAspInterface2().generateEasyPrepareAuthCode(request).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(),
                new Retrofit2Callback.Retrofit2Listener<UserIdAndAuthTokenResponse>() {
            @Override
            public void onSuccess(UserIdAndAuthTokenResponse response) {
                listener.onSuccess(response.getUserId());
            }
        }));
    }

    /**
     * Fetches the list of nationalities.
     */
    public void getNationalInfoList(final OnNationalInfoListListener listener){
        // This lookup has no mandatory input and does not use the in-flight flag.
        String aspId = getAspId();
        getAspInterface().getNationalInfoList(aspId, new ApiGateWayNullableCallback<GetNationalInfoListResponse>() {
            @Override
            public void onSuccess(GetNationalInfoListResponse response, Response originalResponse) {
                // The nullable callback can deliver a null body, in which case the listener gets
                // null rather than a list.
                listener.onSuccess(response == null? null : response.getNationalInfoList());
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, listener);
            }
        });
    }

    /**
     * Registers a foreign user.
     * @param userData          registration data
     * @param onFinishListener  result callback
     */
    public void foreignerRegisterUser(UserRegistrationData userData, final OnTaskFinishWithIntlListener onFinishListener) {
        // No field is validated here; the values from userData are copied into the request as they
        // are.
        if(isCallingApis()){
            onCallbackDuplicationCall(onFinishListener);
            return;
        }
        setCallingApis();
        ForeignerRegistrationRequest request = new ForeignerRegistrationRequest();
        request.setAspId(getAspId());
        request.setLoginId(userData.getLoginId());
        request.setWalletPin(userData.getPassword());
        request.setNickName(userData.getNickName());
        request.setEmail(userData.getEmail());
        request.setTcidList(userData.getAcceptedTcIdList());
        request.setRecommenderCode(userData.getRecommenderCode());
        // The pin block format string is Base64-encoded and sent alongside the request, separately
        // from the request body.
        String base64PinBlockFormat = Base64Utils.encode("N:$.walletPin");
        getAspInterface().foreignerRegistration(request, base64PinBlockFormat, new ApiGateWayCallback<UserIdAndAuthTokenResponse>() {
            @Override
            public void onSuccess(UserIdAndAuthTokenResponse response, Response rawResponse) {
                clearCallingApis();

                // The session records the new user id and request before the token check below, so
                // it holds them even when "TOKEN_FAIL" is reported.
                RegistrationSession.setForeignerRegistration(response.getUserId(), request);

                // auth and refresh tokens come back in the response headers
                List<Header> headers;
                TokenPair tokenPair = null;
                // Either a null raw response or null headers leaves tokenPair null, which ends in
                // the "TOKEN_FAIL" branch.
                if(rawResponse != null) {
                    headers = rawResponse.getHeaders();
                    if(headers != null) {
                        tokenPair = ApiHeaderUtil.getTokenPair(headers);
                    }
                }

                // Success needs both tokens; for example, headers that carry an auth token but no
                // refresh token still produce "TOKEN_FAIL".
                if(tokenPair == null || tokenPair.getRefreshToken() == null || tokenPair.getAuthToken() == null){
                    onCallbackFailure("TOKEN_FAIL", onFinishListener);
                } else {
                    onFinishListener.onSuccess();
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                clearCallingApis();
                onCallbackFailure(errorResponse, onFinishListener);
            }
        });
    }

    /**
     * Registers a wallet user; login id, password and msisdn are mandatory.
     * @param userData              registration data
     * @param onTaskFinishListener  result callback
     */
    public void registerUser(UserRegistrationData userData, final OnTaskFinishWithIntlListener onTaskFinishListener) {
        // Login id, password and msisdn must all be non-empty; a missing nickname or email is not
        // checked here.
        if(TextUtils.isEmpty(userData.getLoginId()) || TextUtils.isEmpty(userData.getPassword())
                || TextUtils.isEmpty(userData.getMsisdn())){
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }
        if(isCallingApis()){
            onCallbackDuplicationCall(onTaskFinishListener);
            return;
        }
        setCallingApis();
        // The request is final so the success handler can pass this same object to
        // RegistrationSession.
        final UserRegistrationRequest request = createUserRegistrationRequest(userData);
        // The provider id is only sent when non-empty, leaving the field unset otherwise.
        if(!TextUtils.isEmpty(userData.getProviderId())) {
            request.setProviderId(userData.getProviderId());
        }
        String base64PinBlockFormat = Base64Utils.encode("N:$.walletPin");
        getAspInterface().registerWalletUser(request, base64PinBlockFormat, new ApiGateWayCallback<UserRegistrationResponse>() {
            @Override
            public void onSuccess(UserRegistrationResponse response, Response rawResponse) {
                clearCallingApis();

                // Recorded before the token check, so the session keeps the registration even when
                // "TOKEN_FAIL" follows.
                RegistrationSession.setUserRegistration(response.getUserId(), request);

                // auth and refresh tokens come back in the response headers
                List<Header> headers;
                TokenPair tokenPair = null;
                if(rawResponse != null) {
                    headers = rawResponse.getHeaders();
                    if(headers != null) {
                        tokenPair = ApiHeaderUtil.getTokenPair(headers);
                    }
                }

                // Both tokens taken from the response headers must be present for the listener to
                // see success.
                if(tokenPair == null || tokenPair.getRefreshToken() == null || tokenPair.getAuthToken() == null){
                    onCallbackFailure("TOKEN_FAIL", onTaskFinishListener);
                } else {
                    onTaskFinishListener.onSuccess();
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                clearCallingApis();
                onCallbackFailure(errorResponse, onTaskFinishListener);
            }
        });
    }

    /**
     * Registers a user that went through the easy prepare flow.
     * @param userData      registration data
     * @param listener      result callback
     */
    public void registerUserByEasyPrepare(RegisterUserEasyReqData userData, final OnTaskFinishWithIntlListener listener) {
        // Only the user id is mandatory; it comes from userData rather than from the stored user
        // info.
        if (TextUtils.isEmpty(userData.getUserId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        if(isCallingApis()){
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();
        RegisterUserByEasyPrepareRequest request = new RegisterUserByEasyPrepareRequest();
        request.setAspId(getAspId());
        request.setUserId(userData.getUserId());
        request.setLoginId(userData.getLoginId());
        request.setEmail(userData.getEmail());
        request.setMobileNumber(userData.getMobileNumber());
        // The region code is the only optional field filtered for emptiness; the others are copied
        // even when empty or null.
        if(!TextUtils.isEmpty(userData.getRegionCode())) {
            request.setRegionCode(userData.getRegionCode());
        }
        request.setNationality(userData.getNationality());
        request.setCountry(userData.getCountry());
        request.setLanguage(userData.getLanguage());
        request.setTcIdList(userData.getTcIdList());
        request.setWalletPin(userData.getPassword());
        String base64PinBlockFormat = Base64Utils.encode("N:$.walletPin");
        // The pin block format comes first here, reversing the argument order used on the
        // callback-style interface; the wrapper also gets getDuplicate() and an extra true flag.
        getAspInterface2().registerUserByEasyPrepare(base64PinBlockFormat, request).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), true,
                new Retrofit2Callback.Retrofit2Listener<UserRegistrationExResponse>() {
            @Override
            public void onSuccess(UserRegistrationExResponse response) {
                // A response without a login id counts as a failure with code "30_1001" and a
                // fixed message, even though the call itself succeeded.
                if(TextUtils.isEmpty(response.getLoginId())){
                    onCallbackFailure("30_1001",
                            "\ud68c\uc6d0 \uac00\uc785 \uc2dc\ub3c4 \uc2dc \uc11c\ubc84 \uc624\ub958\uac00 \ubc1c\uc0dd\ub418\uc5c8\uc2b5\ub2c8\ub2e4", listener);
                    return;
                }
                // The session is only updated once the login id check passes.
                RegistrationSession.setEasyPrepareRegistration(response.getUserId(), request);
                listener.onSuccess();
            }
        }));
    }

    /**
     * Requests a welcome card for a foreign user.
     */
    public void requestWelcomeCardForForeigner(ForeignerWelcomeCardData forData, final OnTaskFinishListener onTaskFinishListener){
        // The SDK initialization check runs first and, when it returns false, stops the call.
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }
        // A null forData or an empty default service id fails validation; the address fields
        // themselves are not checked.
        if(forData == null || TextUtils.isEmpty(forData.getDefaultTalvaRixServiceId())){
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }
        // The request is tied to the stored user id, so a user with no stored id is rejected.
        String userId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userId)){
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }
        ForeignerWelcomeCardRequest request = new ForeignerWelcomeCardRequest();
        request.setUserId(userId);
        request.setAddress(forData.getAddress());
        request.setDetailAddress(forData.getDetailAddress());
        request.setZipcode(forData.getZipcode());
        request.setDefaultTalvaRixServiceId(forData.getDefaultTalvaRixServiceId());
        // The reissue-cost flag is only sent when set; all the remaining fields are copied even
        // when null.
        if(forData.getReissueCardCostYn() != null) {
            request.setReissueCardCostYn(forData.getReissueCardCostYn());
        }
        request.setCityAddress(forData.getCityAddress());
        request.setCountryCode(forData.getCountryCode());
        request.setHotelYn(forData.getHotelYn());
        request.setRecipientName(forData.getRecipientName());
        request.setStateAddress(forData.getStateAddress());
        request.setWishDate(forData.getWishDate());

        // This call does not use the in-flight flag.
        getAspInterface().requestWelcomeCardForForeigner(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response originalResponse) {
                onTaskFinishListener.onSuccess();
            }
        });
    }

    /**
     * Changes the e-mail address or the mobile number of the current user.
     * If both are given, the e-mail change is sent.
     * @param onTaskFinishListener
     * @param mobileNumber new mobile number
     * @param authCode sms auth code or nice auth code
     */
    public void updateUserInfo(final String email, final String mobileNumber, String authCode, final OnTaskFinishListener onTaskFinishListener){
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }
        // At least one of the two values is needed; which one is sent is settled below by the
        // order of the two blocks.
        if(TextUtils.isEmpty(email) && TextUtils.isEmpty(mobileNumber)){
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }
        final UserInfoData userInfoData = getUserInfo().loadUserInfo();
        if(userInfoData == null || TextUtils.isEmpty(userInfoData.getUserId())){
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }
        ChangeUserInfoRequest request = new ChangeUserInfoRequest();

        request.setUserId(userInfoData.getUserId());
        // The mobile block runs first and the e-mail block second, so when both are given the
        // second assignment replaces the event and the sensitive data with the e-mail values.
        if(!TextUtils.isEmpty(mobileNumber)){
            request.setEvent("MOBILE_NO_CHANGE");
            request.setSensitiveData(mobileNumber);
        }
        if(!TextUtils.isEmpty(email)){
            request.setEvent("UPDATE_EMAIL");
            request.setSensitiveData(email);
        }
        // The auth code is sent as given; an empty one is not rejected here.
        request.setAuthCode(authCode);

        getAspInterface().changeUserInfo(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response originalResponse) {
                // On success only the value that was sent is written to the stored user info; when
                // both were given, that is the e-mail.
                UserInfoData updatedUserInfo = getUserInfo().loadUserInfo();
                // The mobile number is written only when no e-mail was given, matching the single
                // event that was actually sent.
                if (TextUtils.isEmpty(email) && !TextUtils.isEmpty(mobileNumber)) {
                    updatedUserInfo.setMobileNumber(mobileNumber);
                }
                if (!TextUtils.isEmpty(email)) {
                    updatedUserInfo.setEmail(email);
                }

                // keep the locally stored user info in sync with the change
                getUserInfo().saveUserInfo(updatedUserInfo);

                onTaskFinishListener.onSuccess();
            }
        });
    }

    /**
     * Verifies the easy prepare token.
     * @param verifyReqData EasyPrepare verification data
     * @param listener      result callback
     */
    public void verifyTokenByEasyPrepare(VerifyTokenByEasyReqData verifyReqData, OnTaskFinishListener listener) {
        // The KYC type is mandatory; the auth code is copied without a check, even when empty.
        if(TextUtils.isEmpty(verifyReqData.getKycType())){
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user id is read from the stored user info, not from verifyReqData.
        String userId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userId)){
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        VerifyTokenByEasyPrepareRequest request = new VerifyTokenByEasyPrepareRequest();
        request.setUserId(userId);
        request.setKycType(verifyReqData.getKycType());
        request.setKycAuthCode(verifyReqData.getAuthCode());
        // Mobile number, region code and e-mail are only sent when non-empty.
        if(!TextUtils.isEmpty(verifyReqData.getMobileNumber())) {
            request.setMobileNumber(verifyReqData.getMobileNumber());
        }
        if(!TextUtils.isEmpty(verifyReqData.getRegionCode())) {
            request.setRegionCode(verifyReqData.getRegionCode());
        }
        if(!TextUtils.isEmpty(verifyReqData.getEmail())) {
            request.setEmail(verifyReqData.getEmail());
        }
        // Unlike the other wrapped calls, no getDuplicate() is passed here, and the method does
        // not set the in-flight flag.
        getAspInterface2().verifyEasyPrepareToken(request).enqueue(new Retrofit2Callback<>(listener, TAG,
                new Retrofit2Callback.Retrofit2Listener<UserIdAndAuthTokenResponse>() {
            @Override
            public void onSuccess(UserIdAndAuthTokenResponse response) {
                // The response body is not used; the listener is only told that the call
                // succeeded.
                listener.onSuccess();
            }
        }));
    }

    /**
     * Verifies the easy prepare token with certification data; the KYC type defaults to the mobile carrier.
     * @param niceRegData   certification data
     * @param type          KYC type
     * @param listener      result callback
     */
    public void verifyTokenByEasyPrepareCerti(NiceRegistrationData niceRegData, UserKycType type,
            OnTaskFinishListener listener) {
        // Only the presence of niceRegData is checked; its individual fields are copied without
        // validation.
        if (niceRegData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        VerifyTokenByEasyPrepareRequest request = new VerifyTokenByEasyPrepareRequest();
        request.setUserId(userId);
        // A null type sends the MOBILE_CARRIER type instead.
        if(type != null) {
            request.setKycType(type.getType());
        } else {
            request.setKycType(UserKycType.MOBILE_CARRIER.getType());
        }
        request.setKycAuthCode(niceRegData.getAuthCode());
        request.setKycVerificationToken(niceRegData.getValidationToken());
        request.setRealName(niceRegData.getRealName());
        request.setMobileNumber(niceRegData.getMsisdn());
        request.setSocialNo(niceRegData.getSocialNo());
        request.setCi(niceRegData.getCi());
        request.setGender(niceRegData.getGender());
        request.setNationality(niceRegData.getNationality());
        // The comm id is only sent when set, as its type value.
        if(niceRegData.getCommId() != null) {
            request.setCommId(niceRegData.getCommId().getType());
        }
        request.setDirectAgency(niceRegData.getDirectAgency());
        // Uses the same verification endpoint as verifyTokenByEasyPrepare, with the extra
        // certification fields filled in.
        getAspInterface2().verifyEasyPrepareToken(request).enqueue(new Retrofit2Callback<>(listener, TAG,
                new Retrofit2Callback.Retrofit2Listener<UserIdAndAuthTokenResponse>() {
            @Override
            public void onSuccess(UserIdAndAuthTokenResponse response) {
                listener.onSuccess();
            }
        }));
    }

    /**
     * Builds the wallet user registration request from the registration data.
     */
    public final UserRegistrationRequest createUserRegistrationRequest(UserRegistrationData userData) {
        // The registration request is built without checking any field; registerUser checks the
        // mandatory ones before calling this.
        UserRegistrationRequest request = new UserRegistrationRequest();
        request.setLoginId(userData.getLoginId());
        request.setNickName(userData.getNickName());
        // The e-mail is only set when non-empty; the other values are copied as they are, nulls
        // included.
        if(!TextUtils.isEmpty(userData.getEmail())) {
            request.setEmail(userData.getEmail());
        }
        request.setWalletPin(userData.getPassword());
        request.setDateOfBirth(userData.getDateOfBirth());
        request.setGender(userData.getGender());
        request.setNationality(userData.getNationality());
        request.setMsisdn(userData.getMsisdn());
        // The ASP id and locale come from the inherited helpers, not from userData.
        request.setAspId(getAspId());
        request.setTcidList(userData.getAcceptedTcIdList());
        request.setLocale(getLocale());
        // The separate promo field flag is always set to true for requests built here.
        request.setSeparatePromoField(true);
        return request;
    }
}
