/*
 * Runs the SDK's user-account requests against the ASP gateway: fetching user info (by stored user
 * id, by mobile number, as a full export, or as an allowance-user search), a simple profile
 * update, two sign-up paths, auth-code verification, nationality lookup and registration-step
 * lookup. Most public methods first check their input, and several also check SDK initialization,
 * reporting any failure through the listener. They then build a request object, send it
 * asynchronously, and pass the result or gateway error on to the listener. The simple update and
 * both sign-up methods share the inherited calling-APIs flag, so a second such call while one is
 * in flight is rejected as a duplicate; the sign-up callbacks clear that flag themselves. V3 user
 * records are turned into UserInfoData by toUserInfoData and, when details are requested, merged
 * into stored user info by saveUserInfoFromV3.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.MultiHomeMappingModel;
import com.dorletec.konaprepaysdk.communicator.asp.request.AllowanceUserInfoListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetUserInformationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.StepInfoByRegistrationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateUserInfoV3InfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserInfoByMobileRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserInfoV3Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserRegistrationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.VerifyAuthenticationDataRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.AllowanceUserInfoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetNationalInfoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetUserInformationResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserInfoV3Response;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserRegistrationResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.data.TokenPair;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Header;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.UserGradeType;
import com.dorletec.konaprepaysdk.enums.UserKycType;
import com.dorletec.konaprepaysdk.enums.UserStatus;
import com.dorletec.konaprepaysdk.model.data.MultiHomeMappingData;
import com.dorletec.konaprepaysdk.model.data.StepInfoByRegistrationData;
import com.dorletec.konaprepaysdk.model.data.UserInfoByMobileData;
import com.dorletec.konaprepaysdk.model.data.UserInfoByMobileReqData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.model.data.UserInfoV3Data;
import com.dorletec.konaprepaysdk.model.data.UserInfoV3ReqData;
import com.dorletec.konaprepaysdk.model.data.UserInformationReqData;
import com.dorletec.konaprepaysdk.model.data.UserRegistrationData;
import com.dorletec.konaprepaysdk.model.data.UserSearchSimpleData;
import com.dorletec.konaprepaysdk.model.data.UserSimpleInfoV3ReqData;
import com.dorletec.konaprepaysdk.model.data.VerifyReqData;
import com.dorletec.konaprepaysdk.utility.ApiHeaderUtil;
import com.dorletec.konaprepaysdk.utility.Base64Utils;
import com.dorletec.konaprepaysdk.utility.KonaConvert;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own. Requests draw on what KonaPrePayApiHelper supplies here: the ASP
 * id, locale, context, stored user info, the calling-APIs flag and TAG.
 */
public class AccountKoreanInfo extends KonaPrePayApiHelper {

    /**
     * Lazy holder: INSTANCE is created when this nested class is first initialized, which here
     * happens on the first getInstance call. Java class initialization runs that once per class
     * loader, with no explicit locking.
     */
    public static class InnerAccountKoreanInfo {
        private static final AccountKoreanInfo INSTANCE = new AccountKoreanInfo();

        private InnerAccountKoreanInfo() {
        }

        public static AccountKoreanInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the shared holder instance. The constructor is public, so code that calls new gets a
     * separate object from this one.
     */
    public static AccountKoreanInfo getInstance() {
        return InnerAccountKoreanInfo.getInstance();
    }

    /**
     * Sets the inherited TAG to the simple class name; it is used for logging and passed to each
     * Retrofit2Callback in this class.
     */
    public AccountKoreanInfo() {
        TAG = AccountKoreanInfo.class.getSimpleName();
    }


    /**
     * Fetches the V3 record for the user id stored in user info and reports it as UserInfoData. It
     * exits early, reporting through the listener and sending nothing, when the initialization
     * check fails, when the request data is null, or when no user id is stored.
     */
    public void getUserInfoV3FromServer(final UserInfoV3ReqData userInfoV3ReqData, OnUserInfoListener onUserInfoListener) {
        if (checkPrePaySDKInitializationStatus(onUserInfoListener) == false)
            return;

        if (userInfoV3ReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onUserInfoListener);
            return;
        }

        final String userKey = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userKey)) {
            onCallbackFailureErrorMandatoryValidation(onUserInfoListener);
            return;
        }

        final UserInfoV3Request request = new UserInfoV3Request();
        request.setAspId(getAspId());
        request.setUserId(userKey);
        request.setDetail(userInfoV3ReqData.isDetails());

        // getCnvgAspIds() is read without a null check, so the request data must supply a list. An
        // empty list leaves the field unset on the request instead of sending an empty one.
        if (!userInfoV3ReqData.getCnvgAspIds().isEmpty())
            request.setCnvgAspIds(userInfoV3ReqData.getCnvgAspIds());

        getAspInterface2().fetchUserInfoV3(request).enqueue(new Retrofit2Callback(onUserInfoListener, TAG,
                (Retrofit2Callback.Retrofit2Listener<UserInfoV3Response>) response -> {

            // When details were requested, stored user info is refreshed before the listener is
            // called, so it already matches the server copy inside onSuccess.
            if (userInfoV3ReqData.isDetails()) {
                saveUserInfoFromV3(response.getUser());
            }

            // The response-level server time overwrites the value toUserInfoData copied from the
            // user object.
            UserInfoData userInfoData = toUserInfoData(response.getUser());
            userInfoData.setServerCurrentDateTime(response.getServerCurrentDateTime());

            onUserInfoListener.onSuccess(userInfoData);
        }));
    }

    ///////////////////////////////////////////////////////////////////////////
    // 사용자 정보 API
    ///////////////////////////////////////////////////////////////////////////
    public void getUserInfoByMobile(final UserInfoByMobileReqData userInfoByMobileReqData,
                                    final UserInfoByMobileListener userInfoByMobileListener) {
        if (checkPrePaySDKInitializationStatus(userInfoByMobileListener) == false)
            return;

        // 필수값 체크
        if (userInfoByMobileReqData == null) {
            onCallbackFailureErrorMandatoryValidation(userInfoByMobileListener);
            return;
        }

        // The response keys, mobile numbers and status list are passed through unchanged. No space
        // stripping or format check is applied here, unlike the sign-up path.
        UserInfoByMobileRequest request = new UserInfoByMobileRequest();
        request.setAspId(getAspId());
        request.setResponseKeys(userInfoByMobileReqData.getResponseKeys());
        request.setMobileNumbers(userInfoByMobileReqData.getMobileNumbers());
        request.setUserStatusList(userInfoByMobileReqData.getUserStatusList());


        // Uses the callback-style gateway interface rather than a Retrofit call. Failures go
        // through failUserInfoByMobile, which hands the gateway error body to onCallbackFailure.
        getAspInterface().getUserInfoByMobile(request, new ApiGateWayCallback<UserInfoByMobileData>() {
            @Override
            public void onSuccess(UserInfoByMobileData resultData, Response response) {
                userInfoByMobileListener.onSuccess(resultData);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                failUserInfoByMobile(AccountKoreanInfo.this, errorData, userInfoByMobileListener);
            }
        });
    }

    /**
     * 사용자 정보 전체내보내기
     */
    public void getUserInformationList(final UserInformationReqData data,
                                       final OnUserInfomationListListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false)
            return;

        if (data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetUserInformationRequest request = new GetUserInformationRequest();
        request.setAspId(getAspId());
        // getMnAcquiredStatus() is dereferenced directly, so the input must set it. The mobile
        // number is sent as given.
        request.setMnAcquiredStatus(data.getMnAcquiredStatus().getStatus());
        request.setMobileNumber(data.getMobileNumber());

        // Grade and status filters are converted enum by enum to their status strings, and each is
        // set only when non-empty. A null or empty list leaves the field off the request, whereas
        // getAllowanceUserInfoList fills in defaults. Example: grade types [A, B] become
        // [A.getStatus(), B.getStatus()] in the same order.
        if (data.getGradeType() != null && data.getGradeType().size() > 0) {
            List<String> gradeList = new ArrayList<>();
            for (UserGradeType type : data.getGradeType()) {
                gradeList.add(type.getStatus());
            }
            request.setGradeType(gradeList);
        }

        if (data.getUserStatus() != null && data.getUserStatus().size() > 0) {
            List<String> statusList = new ArrayList<>();
            for (UserStatus status : data.getUserStatus()) {
                statusList.add(status.getStatus());
            }
            request.setUserStatus(statusList);
        }

        getAspInterface().getManagerInfo(request, new ApiGateWayCallback<GetUserInformationResponse>() {
            @Override
            public void onSuccess(GetUserInformationResponse getUserInformationResponse, Response response) {
                // A missing list is reported as a new empty list, so the listener gets no null
                // from this callback.
                if (getUserInformationResponse.getUserInfos() == null) {
                    listener.onSuccess(new ArrayList<>());
                } else {
                    listener.onSuccess(getUserInformationResponse.getUserInfos());
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                failUserInformationList(AccountKoreanInfo.this, errorData, listener);
            }
        });
    }

    /**
     * 간편 사용자 정보 업데이트
     * */
    public void updateUserSimpleInfoV3(UserSimpleInfoV3ReqData userSimpleInfoV3ReqData, OnTaskFinishWithIntlListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false)
            return;

        if (userSimpleInfoV3ReqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // userKey 취득
        String userKey = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userKey)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // check duplication call
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        // The flag is set before the request is built. Until it is cleared, the guarded methods in
        // this class (this one and both sign-ups) answer with the duplicate-call error.
        setCallingApis();
        
        UpdateUserInfoV3InfoRequest request = new UpdateUserInfoV3InfoRequest();
        request.setUserId(userKey);
        // The event is fixed to SIMPLE_UPDATE, and only the user id, onboarding status and kaId
        // are sent; no ASP id is set on this request.
        request.setEvent("SIMPLE_UPDATE");
        request.setOnboardingStatus(userSimpleInfoV3ReqData.getOnboardingStatus());
        request.setKaId(userSimpleInfoV3ReqData.getKaId());

        // getDuplicate() is handed to Retrofit2Callback along with the listener and TAG. The
        // success lambda only calls onSuccess and ignores the response body.
        getAspInterface2().updateUserInfoV3(request).enqueue(new Retrofit2Callback(listener, TAG, getDuplicate(),
                (Retrofit2Callback.Retrofit2Listener<UserInfoV3Response>) response -> {
            listener.onSuccess();

        }));
    }

    ///////////////////////////////////////////////////////////////////////////
    // 회원가입 API
    ///////////////////////////////////////////////////////////////////////////

    /**
     * step2 으로 wallet 사용자 회원 가입 요청, step1에서 di값이 null이면 다음단계로 넘어감
     * @param userRegistrationData   사용자 회원 가입에 사용하는 데이터
     * @param onTaskFinishWithIntlistener  실패, 성공 진행 리스너
     */
    public void registerUserWithValidation(final UserRegistrationData userRegistrationData,
                                           final UserKycType userKycType,
                                           final OnTaskFinishWithIntlListener onTaskFinishWithIntlistener){

        // Login id, password and msisdn must all be non-empty. No other field of the registration
        // data is checked at this point.
        if (TextUtils.isEmpty(userRegistrationData.getLoginId()) ||
                TextUtils.isEmpty(userRegistrationData.getPassword()) ||
                TextUtils.isEmpty(userRegistrationData.getMsisdn())) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishWithIntlistener);
            return;
        }

        // Only space characters are removed before the Korean phone-format check, and the stripped
        // value is written back into the caller's data object. Example: "010 1234 5678" becomes
        // "01012345678"; hyphens or tabs would remain and reach KonaConvert.isPhoneNumberFormatKr
        // as they are.
        String _mobileNumber = userRegistrationData.getMsisdn().replaceAll(" ", "");
        if (!KonaConvert.isPhoneNumberFormatKr(_mobileNumber)) {
            KonaLog.d(TAG, "error_code: 30_3003");
            // A format failure reports code 30_3003 directly with the generic mandatory-validation
            // message string, rather than going through the mandatory-validation helper.
            onTaskFinishWithIntlistener.onFailure("30_3003",
                    getContext().getString(R.string.error_mandatory_validation));
            return;
        }

        userRegistrationData.setMsisdn(_mobileNumber);

        // An empty or null DI selects the plain wallet sign-up. Any DI value selects the KYC
        // sign-up, which also sends the identity and address fields.
        if (TextUtils.isEmpty(userRegistrationData.getDi())) {
            registerWalletUser2(userRegistrationData, onTaskFinishWithIntlistener);
        } else {
            registerUserWithKyc(userRegistrationData, userKycType, onTaskFinishWithIntlistener);
        }
    }

    /**
     * step2 회원 가입 시 kycType에 따라 step1에서는 DI값이 있고, kycType에 따른 step2 회원 가입 요청
     */
    public final void registerUserWithKyc(final UserRegistrationData userRegistrationData,
                                          final UserKycType userKycType,
                                          final OnTaskFinishWithIntlListener onTaskFinishWithIntlistener) {

        // check duplication call
        if (isCallingApis()) {
            onCallbackDuplicationCall(onTaskFinishWithIntlistener);
            return;
        }

        // From here until one of the callbacks below runs, guarded calls are rejected as
        // duplicates; both callbacks clear the flag before doing anything else.
        setCallingApis();

        // Called directly, this method skips the checks in registerUserWithValidation, so the
        // msisdn is sent exactly as the caller left it.
        final UserRegistrationRequest request = buildRegistrationRequest(userRegistrationData);
        request.setCommId(userRegistrationData.getCommId());
        request.setDirectAgency(userRegistrationData.getDirectAgency());

        // A null KYC type falls back to MOBILE_CARRIER.
        if (userKycType != null) {
            request.setKycType(userKycType.getType());
        } else {
            request.setKycType(UserKycType.MOBILE_CARRIER.getType());
        }

        request.setDi(userRegistrationData.getDi());
        request.setCi(userRegistrationData.getCi());
        request.setSocialNo(userRegistrationData.getSocialNo());
        request.setRealName(userRegistrationData.getRealName());
        request.setValidationToken(userRegistrationData.getValidationToken());
        request.setAddress(userRegistrationData.getAddress());
        request.setDetailAddress(userRegistrationData.getDetailAddress());
        request.setZipcode(userRegistrationData.getZipcode());
        // The reissue-card-cost flag and the provider id are sent only together with a non-empty
        // default service id; without one, both are dropped. registerWalletUser2, by contrast,
        // sends the provider id on its own.
        if (!TextUtils.isEmpty(userRegistrationData.getDefaultTalvaRixServiceId())) {
            request.setDefaultTalvaRixServiceId(userRegistrationData.getDefaultTalvaRixServiceId());

            if (userRegistrationData.getReissueCardCostYn() != null) {
                request.setReissueCardCostYn(userRegistrationData.getReissueCardCostYn());
            }

            if (!TextUtils.isEmpty(userRegistrationData.getProviderId())) {
                request.setProviderId(userRegistrationData.getProviderId());
            }
        }

        // The single mapping entry is wrapped in a one-element list inside MultiHomeMappingModel,
        // which is the shape the request field takes.
        if (userRegistrationData.getMultiHomeMappingData() != null) {
            List<MultiHomeMappingData> multiHomeMappingDataList = new ArrayList<>();
            multiHomeMappingDataList.add(userRegistrationData.getMultiHomeMappingData());

            MultiHomeMappingModel multiHomeMappingModel = new MultiHomeMappingModel();
            multiHomeMappingModel.setMultiHomeUserMappingInfoList(multiHomeMappingDataList);
            request.setMultiHomeUserMappingInfoModel(multiHomeMappingModel);
        }

        // The user id and token are sent only when non-empty, while the grade type is set even
        // when null.
        if (!TextUtils.isEmpty(userRegistrationData.getUserId())) {
            request.setUserId(userRegistrationData.getUserId());
        }

        request.setGradeType(userRegistrationData.getGradeType());

        if (!TextUtils.isEmpty(userRegistrationData.getTalvaRixToken())) {
            request.setTalvaRixToken(userRegistrationData.getTalvaRixToken());
        }

        // A fixed literal is Base64-encoded and passed as the second argument to registerUser. It
        // does not depend on the user's data.
        String saltval = "N:$.walletPin";

        String encodedAccessToken = Base64Utils.encode(saltval);
        getAspInterface().registerUser(request, encodedAccessToken, new ApiGateWayCallback<UserRegistrationResponse>() {
            @Override
            public void onSuccess(UserRegistrationResponse userRegistrationResponse, Response response) {
                // The flag is cleared first, so even a TOKEN_FAIL outcome below leaves the next
                // sign-up attempt free of the duplicate check.
                releaseCallingApisAfterRegistration(AccountKoreanInfo.this);

                // The session is recorded with the server-assigned user id and the sent request,
                // even when the token check below then reports failure.
                RegistrationSession.setUserRegistration(userRegistrationResponse.getUserId(), request);

                // Success requires both the auth token and the refresh token in the response
                // headers. A null response, a null header list or either token missing all end in
                // TOKEN_FAIL through onCallbackFailure.
                TokenPair tokenPair = null;
                if (response != null) {
                    List<Header> headerList = response.getHeaders();
                    if (headerList != null) {
                        tokenPair = ApiHeaderUtil.getTokenPair(headerList);
                    }
                }

                if (tokenPair == null || tokenPair.getRefreshToken() == null || tokenPair.getAuthToken() == null) {
                    failWithCode(AccountKoreanInfo.this, "TOKEN_FAIL", onTaskFinishWithIntlistener);
                } else {
                    onTaskFinishWithIntlistener.onSuccess();
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                // The flag is cleared before reporting, so a listener that retries from inside
                // onFailure does not hit the duplicate check.
                releaseCallingApisAfterRegistrationFailure(AccountKoreanInfo.this);
                failRegisterUser(AccountKoreanInfo.this, errorData, onTaskFinishWithIntlistener);
            }
        });
    }

    /**
     * Fills the fields shared by both sign-up paths from the caller's data plus the helper's ASP
     * id and locale. The password goes into walletPin, and the separate-promotion flag is always
     * true.
     */
    private UserRegistrationRequest buildRegistrationRequest(final UserRegistrationData userRegistrationData) {

        final UserRegistrationRequest request = new UserRegistrationRequest();

        request.setLoginId(userRegistrationData.getLoginId());
        request.setNickName(userRegistrationData.getNickName());
        /*사용자 이메일 값이 있을때만 사용*/
        if(!TextUtils.isEmpty(userRegistrationData.getEmail())) {
            request.setEmail(userRegistrationData.getEmail());
        }
        request.setWalletPin(userRegistrationData.getPassword());
        request.setDateOfBirth(userRegistrationData.getDateOfBirth());
        request.setGender(userRegistrationData.getGender());
        request.setNationality(userRegistrationData.getNationality());
        request.setMsisdn(userRegistrationData.getMsisdn());
        request.setAspId(getAspId());
        request.setTcidList(userRegistrationData.getAcceptedTcIdList());
        request.setLocale(getLocale());
        request.setRewardId(userRegistrationData.getRewardId());
        request.setRecommenderCode(userRegistrationData.getRecommenderCode());
        request.setPromotionCode(userRegistrationData.getPromotionCode());
        request.setSeparatePromoField(true);

        return request;
    }

    /**
     * step2 으로 wallet 사용자 회원 가입 요청, step1에서 di값이 null일경우만 들어옴
     * @param userRegistrationData   사용자 회원 가입에 사용하는 데이터
     * @param onTaskFinishWithIntlistener  실패, 성공 진행 리스너
     */
    public final void registerWalletUser2(final UserRegistrationData userRegistrationData,
                                          final OnTaskFinishWithIntlListener onTaskFinishWithIntlistener) {

        // check duplication call
        if (isCallingApis()) {
            onCallbackDuplicationCall(onTaskFinishWithIntlistener);
            return;
        }

        // Uses the same duplicate guard as registerUserWithKyc; both callbacks below clear the
        // flag.
        setCallingApis();

        // Only the shared fields plus an optional provider id are sent. DI, CI, KYC type, address
        // and the other identity fields are not part of this request.
        final UserRegistrationRequest request = buildRegistrationRequest(userRegistrationData);

        if(!TextUtils.isEmpty(userRegistrationData.getProviderId())) {
            request.setProviderId(userRegistrationData.getProviderId());
        }

        String saltval = "N:$.walletPin";

        // Uses the same encoded literal as the KYC path, but sends it to registerWalletUser
        // instead of registerUser.
        String encodedAccessToken = Base64Utils.encode(saltval);
        getAspInterface().registerWalletUser(request, encodedAccessToken, new ApiGateWayCallback<UserRegistrationResponse>() {
            @Override
            public void onSuccess(UserRegistrationResponse userRegistrationResponse, Response response) {
                releaseCallingApis(AccountKoreanInfo.this);

                RegistrationSession.setUserRegistration(userRegistrationResponse.getUserId(), request);

                TokenPair tokenPair = null;
                if (response != null) {
                    List<Header> headerList = response.getHeaders();
                    if (headerList != null) {
                        tokenPair = ApiHeaderUtil.getTokenPair(headerList);
                    }
                }

                // Applies the same token rule as the KYC path. failWithMessage and failWithCode
                // both pass the code string to onCallbackFailure, so the listener sees the same
                // failure either way.
                if (tokenPair == null || tokenPair.getRefreshToken() == null || tokenPair.getAuthToken() == null) {
                    failWithMessage(AccountKoreanInfo.this, "TOKEN_FAIL", onTaskFinishWithIntlistener);
                } else {
                    onTaskFinishWithIntlistener.onSuccess();
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                releaseCallingApisAfterWalletFailure(AccountKoreanInfo.this);
                failRegisterWalletUser(AccountKoreanInfo.this, errorData, onTaskFinishWithIntlistener);
            }
        });
    }


    /**
     * Sends the auth code for the given user. Only a null check on the input is made here; there
     * is no initialization or duplicate-call check.
     */
    public void verifyAuthCode(final VerifyReqData verifyReqData,
                               final OnTaskFinishWithIntlListener onTaskFinishWithIntlListener) {

        KonaLog.d(TAG, "verifyAuthCode");
        if (verifyReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishWithIntlListener);
            return;
        }

        VerifyAuthenticationDataRequest request = new VerifyAuthenticationDataRequest();
        request.setUserId(verifyReqData.getUserId());

        // The event is left unset when no verify type is given. The mobile number is sent only
        // when non-empty.
        if (verifyReqData.getVerifyAuthType() != null) {
            request.setEvent(verifyReqData.getVerifyAuthType().getCode());
        }

        request.setAuthCode(verifyReqData.getAuthCode());

        if(!TextUtils.isEmpty(verifyReqData.getMobileNumber())) {
            request.setMobileNumber(verifyReqData.getMobileNumber());
        }

        // With the nullable callback, the success data is ignored and only success or failure
        // reaches the listener.
        getAspInterface().verifyAuthCode(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse data, Response response) {
                onTaskFinishWithIntlListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                failVerifyAuthCode(AccountKoreanInfo.this, errorData, onTaskFinishWithIntlListener);
            }
        });
    }

    /**
     * 전체 국적 목록 조회
     */
    public void getNationalInfoList(final String locale,
                                    final OnNationalInfoListListener onNationalInfoListListener) {
        // One callback serves both overloads. A null body is forwarded as null rather than as an
        // empty list, so listeners must accept null.
        ApiGateWayNullableCallback<GetNationalInfoListResponse> apiGateWayNullableCallback =
                new ApiGateWayNullableCallback<GetNationalInfoListResponse>() {
                    @Override
                    public void onSuccess(GetNationalInfoListResponse data, Response response) {
                        onNationalInfoListListener.onSuccess(data == null ? null : data.getNationalInfoList());
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                        failNationalInfoList(AccountKoreanInfo.this, errorData, onNationalInfoListListener);
                    }
                };

        // An empty or null locale uses the overload without a locale argument.
        if (TextUtils.isEmpty(locale)) {
            getAspInterface().getNationalInfoList(apiGateWayNullableCallback);

        } else {
            getAspInterface().getNationalInfoList(locale, apiGateWayNullableCallback);
        }
    }

    /**
     * Has no initialization check. An empty key fails mandatory validation; otherwise the key is
     * sent in the request's CI field together with the ASP id.
     */
    public void getStepInfoByRegistration(final String userKey, final StepInfoByRegistrationListener stepInfoByRegistrationListener) {
        if (TextUtils.isEmpty(userKey)) {
            onCallbackFailureErrorMandatoryValidation(stepInfoByRegistrationListener);
            return;
        }

        StepInfoByRegistrationRequest request = new StepInfoByRegistrationRequest();
        request.setAspId(getAspId());
        request.setCi(userKey);

        getAspInterface().getStepInfoByRegistration(request, new ApiGateWayCallback<StepInfoByRegistrationData>() {
            @Override
            public void onSuccess(StepInfoByRegistrationData data, Response response) {
                stepInfoByRegistrationListener.onSuccess(data);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                failStepInfoByRegistration(AccountKoreanInfo.this, errorData, stepInfoByRegistrationListener);
            }
        });
    }

    /**
     * V3 사용자 정보로 저장된 사용자 정보 갱신
     */
    public final void saveUserInfoFromV3(UserInfoV3Data userInfo) {
        // Merges the V3 fields onto whatever user info is already stored, so stored fields not set
        // below keep their values; with no stored record, a new one is started. Nothing is saved
        // when the V3 user id is empty. details is read without a null check, so the record must
        // carry details.
        if (!TextUtils.isEmpty(userInfo.getUserId())) {
            UserInfoData userInfoData = getUserInfo().loadUserInfo();
            if (userInfoData == null) {
                userInfoData = new UserInfoData();
            }

            userInfoData.setUserId(userInfo.getUserId());
            userInfoData.setLoginId(userInfo.getLoginId());
            userInfoData.setNationality(userInfo.getNationality());

            UserInfoV3Data.Details details = userInfo.getDetails();

            // The V3 name field is stored as the nick name.
            userInfoData.setNickName(details.getName());
            userInfoData.setDateOfBirth(details.getDateOfBirth());
            userInfoData.setMobileNumber(details.getMobileNumber());
            userInfoData.setEmail(details.getEmail());
            userInfoData.setGender(details.getGender());

            getUserInfo().saveUserInfo(userInfoData);
        }
    }

    /**
     * V3 회원 정보를 UserInfoData로 변환
     */
    public final UserInfoData toUserInfoData(UserInfoV3Data userInfoV3Data) {
        // Builds a fresh object and does not touch stored info; a null input returns null. Fields
        // backed by details (email, mobile, names, birth date, gender, DI, CI, social number) stay
        // unset when details is null, while top-level fields are always copied.
        if (userInfoV3Data == null)
            return null;

        UserInfoData userInfoData = new UserInfoData();

        userInfoData.setLoginId(userInfoV3Data.getLoginId());
        if (userInfoV3Data.getDetails() != null) {
            userInfoData.setEmail(userInfoV3Data.getDetails().getEmail());
        }
        userInfoData.setUserId(userInfoV3Data.getUserId());
        if (userInfoV3Data.getDetails() != null) {
            userInfoData.setMobileNumber(userInfoV3Data.getDetails().getMobileNumber());
        }
        userInfoData.setCommId(userInfoV3Data.getCommId());
        // Yes/no strings become booleans through KonaConvert.isYes, which is also applied to the
        // four subscription flags below.
        userInfoData.setValidityMobileNumber(KonaConvert.isYes(userInfoV3Data.getMnAcquiredStatus()));
        if (userInfoV3Data.getDetails() != null) {
            userInfoData.setNickName(userInfoV3Data.getDetails().getName());
            userInfoData.setDateOfBirth(userInfoV3Data.getDetails().getDateOfBirth());
            userInfoData.setGender(userInfoV3Data.getDetails().getGender());
        }

        userInfoData.setNationality(userInfoV3Data.getNationality());
        if (userInfoV3Data.getDetails() != null) {
            userInfoData.setDi(userInfoV3Data.getDetails().getDi());
            userInfoData.setCi(userInfoV3Data.getDetails().getCi());
            userInfoData.setSocialNo(userInfoV3Data.getDetails().getSocialNo());
            userInfoData.setRealName(userInfoV3Data.getDetails().getRealName());
            userInfoData.setEngName(userInfoV3Data.getDetails().getEngName());
            userInfoData.setEngFirstName(userInfoV3Data.getDetails().getEngFirstName());
            userInfoData.setEngLastName(userInfoV3Data.getDetails().getEngLastName());
        }

        userInfoData.setArsSubscription(KonaConvert.isYes(userInfoV3Data.getArsSubscription()));
        userInfoData.setEmailSubscription(KonaConvert.isYes(userInfoV3Data.getEmailSubscription()));
        userInfoData.setPushSubscription(KonaConvert.isYes(userInfoV3Data.getPushSubscription()));
        userInfoData.setSmsSubscription(KonaConvert.isYes(userInfoV3Data.getSmsSubscription()));
        userInfoData.setOnlinePasswordEnabled(userInfoV3Data.isOnlinePasswordEnabled());
        // The two online-payment verification flags map, in order, to the four-digit and two-digit
        // password flags.
        userInfoData.setUsingFourDigitPassword(userInfoV3Data.isUsingOnlinePaymentVerificationData());
        userInfoData.setUsingTwoDigitPassword(userInfoV3Data.isUsingOnlinePaymentVerificationTwoDigitData());
        userInfoData.setUserAdditionServices(userInfoV3Data.getUserAdditionServices());

        userInfoData.setHomeAddress(userInfoV3Data.getHomeAddress());
        userInfoData.setHomeDetailAddress(userInfoV3Data.getHomeDetailAddress());
        userInfoData.setHomeZipcode(userInfoV3Data.getHomeZipcode());
        userInfoData.setUserKYC(userInfoV3Data.getUserKYC());
        userInfoData.setOnboardingStatus(userInfoV3Data.getOnboardingStatus());

        userInfoData.setServerCurrentDateTime(userInfoV3Data.getServerCurrentDateTime());
        return userInfoData;
    }

    /**
     * Gender, real name and social number are all required. A null input or any empty one fails
     * mandatory validation before a request is built.
     */
    public void getAllowanceUserInfoList(final UserSearchSimpleData data,
                                         final String par,
                                         final OnAllowanceUserInfoListener listener) {
        if (data == null || TextUtils.isEmpty(data.getGender()) ||
                TextUtils.isEmpty(data.getRealName()) || TextUtils.isEmpty(data.getSocialNo())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final AllowanceUserInfoListRequest request = new AllowanceUserInfoListRequest();
        request.setAspId(getAspId());
        request.setGender(data.getGender());
        request.setRealName(data.getRealName());
        request.setSocialNo(data.getSocialNo());

        // A null or empty grade list defaults to ALLOWANCE only. Example: no grades given sends
        // [ALLOWANCE.getStatus()], while [A] sends [A.getStatus()] with no default added.
        List<String> gradeTypeList = new ArrayList<>();
        if (data.getGradeType() != null && data.getGradeType().size() > 0) {
            for (UserGradeType type : data.getGradeType()) {
                gradeTypeList.add(type.getStatus());
            }
        } else {
            gradeTypeList.add(UserGradeType.ALLOWANCE.getStatus());
        }
        request.setGradeType(gradeTypeList);

        // A null or empty status list defaults to ACTIVE, SUSPENDED and DORMANCY, in that order.
        List<String> userStatusList = new ArrayList<>();
        if (data.getUserStatus() != null && data.getUserStatus().size() > 0) {
            for (UserStatus status : data.getUserStatus()) {
                userStatusList.add(status.getStatus());
            }
        } else {
            userStatusList.add(UserStatus.ACTIVE.getStatus());
            userStatusList.add(UserStatus.SUSPENDED.getStatus());
            userStatusList.add(UserStatus.DORMANCY.getStatus());
        }
        request.setUserStatus(userStatusList);

        // par is sent only when non-empty.
        if (!TextUtils.isEmpty(par)) {
            request.setPar(par);
        }

        getAspInterface2().fetchAllowanceUserInfoList(request).enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<AllowanceUserInfoListResponse>) response -> {
            // A null response, a null list or an empty list all give the listener a new empty
            // list.
            if (response != null && response.getUserList() != null && response.getUserList().size() != 0) {
                listener.onSuccess(response.getUserList());
            } else {
                listener.onSuccess(new ArrayList<>());
            }
        }));
    }


    /**
     * These static failure helpers take the instance explicitly and forward to its
     * onCallbackFailure. The overload follows the argument: a code string here and in
     * failWithCode, the gateway error body in the others.
     */
    public static void failWithMessage(AccountKoreanInfo accountKoreanInfo, String errorCode, OnKonaBaseListener onTaskFinishWithIntlListener) {
        accountKoreanInfo.onCallbackFailure(errorCode, onTaskFinishWithIntlListener);
    }

    public static void failRegisterUser(AccountKoreanInfo accountKoreanInfo, ApiGateWayResponse errorData, OnKonaBaseListener onTaskFinishWithIntlListener) {
        accountKoreanInfo.onCallbackFailure(errorData, onTaskFinishWithIntlListener);
    }

    public static void failRegisterWalletUser(AccountKoreanInfo accountKoreanInfo, ApiGateWayResponse errorData, OnKonaBaseListener onTaskFinishWithIntlListener) {
        accountKoreanInfo.onCallbackFailure(errorData, onTaskFinishWithIntlListener);
    }

    public static void failVerifyAuthCode(AccountKoreanInfo accountKoreanInfo, ApiGateWayResponse errorData, OnKonaBaseListener onTaskFinishWithIntlListener) {
        accountKoreanInfo.onCallbackFailure(errorData, onTaskFinishWithIntlListener);
    }

    public static void failWithCode(AccountKoreanInfo accountKoreanInfo, String errorCode, OnKonaBaseListener onTaskFinishWithIntlListener) {
        accountKoreanInfo.onCallbackFailure(errorCode, onTaskFinishWithIntlListener);
    }

    public static void failNationalInfoList(AccountKoreanInfo accountKoreanInfo, ApiGateWayResponse errorData, OnKonaBaseListener onNationalInfoListListener) {
        accountKoreanInfo.onCallbackFailure(errorData, onNationalInfoListListener);
    }

    public static void failStepInfoByRegistration(AccountKoreanInfo accountKoreanInfo, ApiGateWayResponse errorData, OnKonaBaseListener onKonaBaseListener) {
        accountKoreanInfo.onCallbackFailure(errorData, onKonaBaseListener);
    }

    public static void failUserInfoByMobile(AccountKoreanInfo accountKoreanInfo, ApiGateWayResponse errorData, OnKonaBaseListener onTaskFinishWithIntlListener) {
        accountKoreanInfo.onCallbackFailure(errorData, onTaskFinishWithIntlListener);
    }

    public static void failUserInformationList(AccountKoreanInfo accountKoreanInfo, ApiGateWayResponse errorData, OnKonaBaseListener onTaskFinishWithIntlListener) {
        accountKoreanInfo.onCallbackFailure(errorData, onTaskFinishWithIntlListener);
    }

    /**
     * All four release helpers call clearCallingApis in the same way; they differ only in which
     * callback uses them.
     */
    public static void releaseCallingApis(AccountKoreanInfo accountKoreanInfo) {
        accountKoreanInfo.clearCallingApis();
    }

    public static void releaseCallingApisAfterWalletFailure(AccountKoreanInfo accountKoreanInfo) {
        accountKoreanInfo.clearCallingApis();
    }

    public static void releaseCallingApisAfterRegistration(AccountKoreanInfo accountKoreanInfo) {
        accountKoreanInfo.clearCallingApis();
    }

    public static void releaseCallingApisAfterRegistrationFailure(AccountKoreanInfo accountKoreanInfo) {
        accountKoreanInfo.clearCallingApis();
    }

}
