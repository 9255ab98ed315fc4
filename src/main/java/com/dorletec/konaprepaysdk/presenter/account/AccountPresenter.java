package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.model.dao.WalletPropertiesDao;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnPushListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.AcceptedPolicyData;
import com.dorletec.konaprepaysdk.communicator.asp.request.AddRecommenderRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ChangeCredentialRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ChangeUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ChangeUserStateRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CheckRecommendCodeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CheckRegistrationIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GenerateGetForgotUserInfoAuthCodeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GenerateSetPassTokenRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetForgotUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestWelcomeCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ResendAuthenticationDataRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetBcOnlinePasswordRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateMobileNumberRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdatePolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateRealUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateUserInfoByDiRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateUserInfoForCiRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ValidatePasswordFormatRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.VerifyMobileNumberRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GenerateGetForgotUserInfoAuthCodeResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GenerateSetPassTokenResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetForgotUserInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.common.enums.ResendAuthenticationCode;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.FcmPayloadStatus;
import com.dorletec.konaprepaysdk.enums.NiceMode;
import com.dorletec.konaprepaysdk.enums.Policy;
import com.dorletec.konaprepaysdk.enums.PromotionType;
import com.dorletec.konaprepaysdk.enums.UserDeleteInitiator;
import com.dorletec.konaprepaysdk.enums.UserKycType;
import com.dorletec.konaprepaysdk.enums.VerifyAuthType;
import com.dorletec.konaprepaysdk.exceptions.SDKNotInitializedException;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData;
import com.dorletec.konaprepaysdk.model.data.AmlEddInfoData;
import com.dorletec.konaprepaysdk.model.data.AmlsCddReqData;
import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult;
import com.dorletec.konaprepaysdk.model.data.CnvgMpaIdData;
import com.dorletec.konaprepaysdk.model.data.CnvgPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.CnvgUserIdData;
import com.dorletec.konaprepaysdk.model.data.CnvgUserRegistrationReqData;
import com.dorletec.konaprepaysdk.model.data.EngNameReqData;
import com.dorletec.konaprepaysdk.model.data.ForeignerWelcomeCardData;
import com.dorletec.konaprepaysdk.model.data.ForgotUserInfoData;
import com.dorletec.konaprepaysdk.model.data.GenerateTokenByEasyReqData;
import com.dorletec.konaprepaysdk.model.data.GetBrisaLiaReqData;
import com.dorletec.konaprepaysdk.model.data.GlobalFdsIdentityReqData;
import com.dorletec.konaprepaysdk.model.data.InitWalletData;
import com.dorletec.konaprepaysdk.model.data.KrwAuthCodeOnChangeDeviceReqData;
import com.dorletec.konaprepaysdk.model.data.KrwAuthData;
import com.dorletec.konaprepaysdk.model.data.LoginNonceV3ReqData;
import com.dorletec.konaprepaysdk.model.data.LoginResponseData;
import com.dorletec.konaprepaysdk.model.data.ManToManListReqData;
import com.dorletec.konaprepaysdk.model.data.NiceIdentityReqData;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;
import com.dorletec.konaprepaysdk.model.data.OwnRecommendData;
import com.dorletec.konaprepaysdk.model.data.PayableCardPolicyData;
import com.dorletec.konaprepaysdk.model.data.PinoPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.PinoPwdReqData;
import com.dorletec.konaprepaysdk.model.data.PolicyData;
import com.dorletec.konaprepaysdk.model.data.PolicyReqData;
import com.dorletec.konaprepaysdk.model.data.RecommendCodeVerifyData;
import com.dorletec.konaprepaysdk.model.data.RegisterUserEasyReqData;
import com.dorletec.konaprepaysdk.model.data.RegisteredSubsidyConditionData;
import com.dorletec.konaprepaysdk.model.data.ReleaseDormancyReqData;
import com.dorletec.konaprepaysdk.model.data.RequestManToManReqData;
import com.dorletec.konaprepaysdk.model.data.RequestWelcomeCardData;
import com.dorletec.konaprepaysdk.model.data.RequestedWelcomeCardInfoData;
import com.dorletec.konaprepaysdk.model.data.ResetPinReqData;
import com.dorletec.konaprepaysdk.model.data.SecureLoginData;
import com.dorletec.konaprepaysdk.model.data.TcScriptionData;
import com.dorletec.konaprepaysdk.model.data.TreatBrisaLiaReqData;
import com.dorletec.konaprepaysdk.model.data.UpdateUserInfoByNiceData;
import com.dorletec.konaprepaysdk.model.data.UserActivationData;
import com.dorletec.konaprepaysdk.model.data.UserInfoByMobileReqData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.model.data.UserInfoDataFromServer;
import com.dorletec.konaprepaysdk.model.data.UserInfoV3ReqData;
import com.dorletec.konaprepaysdk.model.data.UserInformationReqData;
import com.dorletec.konaprepaysdk.model.data.UserRegistrationData;
import com.dorletec.konaprepaysdk.model.data.UserSearchSimpleData;
import com.dorletec.konaprepaysdk.model.data.UserSimpleInfoV3ReqData;
import com.dorletec.konaprepaysdk.model.data.VerifyReqData;
import com.dorletec.konaprepaysdk.model.data.VerifyTokenByEasyReqData;
import com.dorletec.konaprepaysdk.presenter.AccountProvider;
import com.dorletec.konaprepaysdk.presenter.account.aml.AmlInfo;
import com.dorletec.konaprepaysdk.presenter.account.async.RegistrationInitializeWalletAsync;
import com.dorletec.konaprepaysdk.presenter.account.dev.DevRegisterTokenInfo;
import com.dorletec.konaprepaysdk.presenter.account.dev.OnDevAuthTokenListener;
import com.dorletec.konaprepaysdk.presenter.account.dev.OnDevVerificationTokenListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnKrwAuthCodeListener;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.ApiHeaderUtil;
import com.dorletec.konaprepaysdk.utility.Base64Utils;
import com.dorletec.konaprepaysdk.utility.KonaConvert;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Presenter behind the AccountProvider interface. It inherits the gateway accessors, user-info
 * store, TAG and callback helpers from KonaPrePayApiHelper. None of its methods return a result
 * directly except getUserInformation, resolveAuthUserId, toUserInfoData and the FCM overloads that
 * return a status. Every other result reaches the caller through the listener passed in.
 */
public class AccountPresenter extends KonaPrePayApiHelper implements AccountProvider {
    /**
     * Wallet property store taken from the WalletPropertiesDaoImpl singleton. validateAutoLogin
     * reads the refresh token from it and hands it to ApiHeaderUtil after a token refresh. It is
     * public and non-final, so validateAutoLogin also tolerates it being null.
     */
    public WalletPropertiesDao walletProperties;

    /**
     * Sets the inherited TAG before logging so the creation log line carries this class's name. It
     * then binds walletProperties once, so every method of this instance shares the same property
     * store.
     */
    public AccountPresenter() {
        TAG = AccountPresenter.class.getSimpleName();
        KonaLog.d(TAG, "Create");
        walletProperties = WalletPropertiesDaoImpl.getInstance();
    }

    /**
     * Requests a welcome card for the signed-in user. The guards run in a fixed order: SDK
     * initialisation, then a non-null request with a default service ID, then a stored user ID,
     * then the in-flight flag. Only after all four pass is a network call made.
     */
    @Override
    public void requestWelcomeCard(RequestWelcomeCardData requestWelcomeCardData, OnTaskFinishWithIntlListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        // A null request and an empty default service ID both fail with the same
        // mandatory-validation callback. The address fields are not checked here, so empty
        // address, detail or zip values are sent as given.
        if (requestWelcomeCardData == null || TextUtils.isEmpty(requestWelcomeCardData.getDefaultTalvaRixServiceId())){
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The calling-APIs flag is shared with withdraw. If either operation is still waiting for
        // its response, this call reports a duplicate call instead of sending a second request.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
        } else {
            // The flag is raised before the request is built. Both gateway callbacks clear it
            // again, so a response of either kind re-opens the way for the next call.
            setCallingApis();
            RequestWelcomeCardRequest requestWelcomeCardRequest = new RequestWelcomeCardRequest();
            requestWelcomeCardRequest.setUserId(userId);
            requestWelcomeCardRequest.setAddress(requestWelcomeCardData.getAddress());
            requestWelcomeCardRequest.setDetailAddress(requestWelcomeCardData.getDetailAddress());
            requestWelcomeCardRequest.setZipcode(requestWelcomeCardData.getZipcode());
            requestWelcomeCardRequest.setDefaultTalvaRixServiceId(requestWelcomeCardData.getDefaultTalvaRixServiceId());
            // Provider ID and reissue-cost flag are optional. They are copied only when present,
            // so the request leaves them unset rather than sending an empty string or a null
            // Boolean.
            if (!TextUtils.isEmpty(requestWelcomeCardData.getProviderId())) {
                requestWelcomeCardRequest.setProviderId(requestWelcomeCardData.getProviderId());
            }
            if (requestWelcomeCardData.getReissueCardCostYn() != null) {
                requestWelcomeCardRequest.setReissueCardCostYn(requestWelcomeCardData.getReissueCardCostYn());
            }
            getAspInterface().requestWelcomeCard(requestWelcomeCardRequest, new ApiGateWayCallback<ApiGateWayResponse>() {
                @Override
                public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                    // The flag is cleared before the listener is notified. A caller that
                    // immediately retries from inside onFailure is therefore not rejected as a
                    // duplicate.
                    clearCallingApis();
                    onCallbackFailure(apiGateWayResponse, listener);
                }

                @Override
                public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                    clearCallingApis();
                    listener.onSuccess();
                }
            });
        }
    }

    /**
     * Pure delegation; all validation for the foreigner welcome-card flow lives in
     * AccountForeignerInfo.
     */
    @Override
    public void requestWelcomeCardForForeigner(ForeignerWelcomeCardData foreignerWelcomeCardData, OnTaskFinishListener listener) {
        AccountForeignerInfo.getInstance().requestWelcomeCardForForeigner(foreignerWelcomeCardData, listener);
    }

    @Override
    public void issueCnvgBasicCard(CnvgMpaIdData cnvgMpaIdData, OnTaskFinishWithIntlListener listener) {
        AccountCnvgInfo.getInstance().issueCnvgBasicCard(cnvgMpaIdData, listener);
    }

    /**
     * Looks up requested welcome cards by the given number. The result is the card list only,
     * unlike the OnRequestedWelcomeCardInfoListener overloads further down, which return the whole
     * response object.
     */
    @Override
    public void getRequestedWelcomeCardList(String mpaNumber, OnWelcomeCardInfoListListener listener) {
        requestWelcomeCardInfoList(mpaNumber, listener);
    }

    /**
     * Short form of the next overload, passing a null login ID to AccountForeignerInfo so that
     * only the mobile number identifies the user.
     */
    @Override
    public void generateRegistCardTokenForForeigner(String mobileNumber, OnAuthTokenListener listener) {
        AccountForeignerInfo.getInstance().generateRegistCardTokenForForeigner(null, mobileNumber, listener);
    }

    @Override
    public void generateRegistCardTokenForForeigner(String loginId, String mobileNumber, OnAuthTokenListener listener) {
        AccountForeignerInfo.getInstance().generateRegistCardTokenForForeigner(loginId, mobileNumber, listener);
    }

    @Override
    public void generateForeignerResetPinAuthCode(String countryCode, String mobileNumber, String fullName, OnTaskFinishWithIntlListener listener) {
        AccountForeignerInfo.getInstance().generateForeignerResetPinAuthCode(countryCode, mobileNumber, fullName, listener);
    }

    @Override
    public void foreignerRegisterUser(UserRegistrationData userRegistrationData, OnTaskFinishWithIntlListener listener) {
        AccountForeignerInfo.getInstance().foreignerRegisterUser(userRegistrationData, listener);
    }

    /**
     * Shorthand for the (actionType, viewPositionType) overload with both set to empty strings. It
     * still needs an initialised SDK and a stored user ID before any request is made.
     */
    @Override
    public void getAcceptedRegistrationPolicy(OnPolicyRetrieveListener listener) {
        getAcceptedRegistrationPolicy("", "", listener);
    }

    /**
     * Passes a null user ID to getPolicyTerms, so this lists the registration policies without
     * tying them to a user. The getAcceptedRegistrationPolicy overloads pass the stored user ID
     * instead.
     */
    @Override
    public void getRegistrationPolicyList(PolicyReqData policyReqData, OnPolicyRetrieveListener listener) {
        AccountCommonInfo.getInstance().getPolicyTerms(null, policyReqData, listener);
    }

    @Override
    public void getTermsAndConditionDetail(String policyDetailUrl, OnPolicyDetailListener listener) {
        AccountPolicyInfo.getInstance().getTermsAndConditionDetail(policyDetailUrl, listener);
    }

    @Override
    public void generateTokenByEasyPrepare(GenerateTokenByEasyReqData mobileNumberInfo, OnGenerateTokenByEasyListener listener) {
        AccountForeignerInfo.getInstance().generateTokenByEasyPrepare(mobileNumberInfo, listener);
    }

    @Override
    public void verifyTokenByEasyPrepare(VerifyTokenByEasyReqData verifyData, OnTaskFinishListener listener) {
        AccountForeignerInfo.getInstance().verifyTokenByEasyPrepare(verifyData, listener);
    }

    @Override
    public void verifyTokenByEasyPrepareCerti(NiceRegistrationData niceRegistrationData, UserKycType userKycType, OnTaskFinishListener listener) {
        AccountForeignerInfo.getInstance().verifyTokenByEasyPrepareCerti(niceRegistrationData, userKycType, listener);
    }

    @Override
    public void registerUserByEasyPrepare(RegisterUserEasyReqData registerData, OnTaskFinishWithIntlListener listener) {
        AccountForeignerInfo.getInstance().registerUserByEasyPrepare(registerData, listener);
    }

    /**
     * The listener-only overload goes to AccountForeignerInfo. The overload with a search query
     * goes to AccountKoreanInfo, as does getAmlNationalInfoList with a null query, so the two
     * overloads reach different helpers.
     */
    @Override
    public void getNationalInfoList(OnNationalInfoListListener listener) {
        AccountForeignerInfo.getInstance().getNationalInfoList(listener);
    }

    @Override
    public void getNationalInfoList(String searchQuery, OnNationalInfoListListener listener) {
        AccountKoreanInfo.getInstance().getNationalInfoList(searchQuery, listener);
    }

    /**
     * Fetches the subsidy conditions registered for the stored user ID. It uses the Retrofit-based
     * second gateway interface rather than the callback-style one used by most methods here.
     */
    @Override
    public void getRegisteredSubsidyCondition(final OnRegisteredSubsidyConditionsListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserIdRequest request = new UserIdRequest();
        request.setUserId(userId);

        // The request is enqueued asynchronously. Retrofit2Callback receives the listener and TAG
        // along with a success lambda, so the failure handling for this call is done inside
        // Retrofit2Callback rather than in this class.
        getAspInterface2()
                .fetchRegisteredSubsidyCondition(request)
                .enqueue(new Retrofit2Callback<RegisteredSubsidyConditionData>(listener, TAG, result -> listener.onSuccess(result)));
    }

    /**
     * Checks a recommender code and/or a promotion code without needing a signed-in user. The ASP
     * ID from SetUpInfo identifies the caller, and no SDK-initialisation check runs first.
     */
    @Override
    public void checkRecommendCode(final String recommenderCode, final String promotionCode, final PromotionType promotionType, final OnCheckRecommendCodeListener listener) {
        // At least one of the two codes must be non-empty. Either may be null or empty on its own;
        // both are copied into the request unchanged.
        if (TextUtils.isEmpty(recommenderCode) && TextUtils.isEmpty(promotionCode)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        CheckRecommendCodeRequest request = new CheckRecommendCodeRequest();
        request.setAspId(SetUpInfo.getInstance().getAspId());
        request.setRecommendCode(recommenderCode);
        request.setPromotionCode(promotionCode);

        // The promotion type selects how the codes are sent. If it is null, separatePromoField is
        // true and no type is set. If it is ISSUE_CARD, separatePromoField is false and
        // ISSUE_CARD's type is sent. Any other value sets separatePromoField true and sends
        // REGISTRATION_USER's type in its place.
        if (promotionType != null) {
            if (promotionType == PromotionType.ISSUE_CARD) {
                request.setSeparatePromoField(false);
                request.setPromotionType(promotionType.getType());
            } else {
                request.setSeparatePromoField(true);
                request.setPromotionType(PromotionType.REGISTRATION_USER.getType());
            }
        } else {
            request.setSeparatePromoField(true);
        }

        getAspInterface().checkRecommendCode(request, new ApiGateWayCallback<RecommendCodeVerifyData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(RecommendCodeVerifyData recommendCodeVerifyData, Response response) {
                listener.onSuccess(recommendCodeVerifyData);
            }
        });
    }

    /**
     * Fetches the full user record for the stored user ID over the Retrofit interface. A subset of
     * the record is saved locally, and the listener receives the full converted UserInfoData.
     */
    @Override
    public void getUserInfoFromServer(OnUserInfoListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserIdRequest request = new UserIdRequest();
        request.setUserId(userId);

        getAspInterface2()
                .fetchUserInfoDataFromServer(request)
                .enqueue(new Retrofit2Callback<UserInfoDataFromServer>(listener, TAG, result -> {
                    // The partial local save happens before the listener is notified. Code inside
                    // onSuccess that reads getUserInformation therefore already sees the fresh
                    // login ID, email, mobile and detail fields.
                    saveServerUserInfo(result);
                    listener.onSuccess(toUserInfoData(result));

                    // Runs after the listener. When the locale language held by SetUpInfo matches
                    // the language stored on the server, it is fixed through updateFixedLocale
                    // with a null second argument. A mismatch leaves the locale untouched.
                    String langCodeByIp = SetUpInfo.getInstance().getLocaleLanguage();
                    if (langCodeByIp.equals(result.getLanguage())) {
                        SetUpInfo.getInstance().updateFixedLocale(langCodeByIp, null);
                    }
                }));
    }

    /**
     * Activates a pending registration using only an activation code and an FCM token. The
     * registration ID and login ID must already be in RegistrationSession from the registration
     * step. Without them the call fails validation before any wallet work starts.
     */
    @Override
    public void activateRegistration(String activationCode, String fcmToken, OnTaskFinishWithIntlListener listener) {
        if (TextUtils.isEmpty(RegistrationSession.getRegistrationId()) || TextUtils.isEmpty(RegistrationSession.getLoginId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The wallet is initialised only when RegistrationSession holds a non-empty DI. With an
        // empty DI the same reInitializeWallet call runs with initializeWallet false.
        boolean isInitializeWallet = !TextUtils.isEmpty(RegistrationSession.getDi());

        InitWalletData data = new InitWalletData();
        data.setInitializeWallet(isInitializeWallet);
        data.setActivationCode(activationCode);
        // On this path the duplicate-join check is fixed to false, whatever arguments were given.
        data.setFcmToken(fcmToken);
        data.setDuplicateJoinCheck(false);
        data.setListener(new OnActivationIntlListener() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                listener.onFailure(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(String code) {
                listener.onSuccess();
            }

            @Override
            public void onInternal(String code, String message) {
                listener.onInternal(code, message);
            }
        });

        // RegistrationInitializeWalletAsync does the actual work and reports through the wrapped
        // listener. Its success code is dropped because the caller's listener takes no argument.
        RegistrationInitializeWalletAsync async = RegistrationInitializeWalletAsync.getInstance();
        try {
            async.reInitializeWallet(data);
        } catch (SDKNotInitializedException e) {
            KonaLog.d(TAG, "error_code: 30_1007");
            listener.onFailure("30_1007", KonaPrePayManager.getInstance().getContext().getString(R.string.error_no_not_initialized));
        }
    }

    /**
     * Fuller activation variant driven by UserActivationData. It adds a token, a duplicate-join
     * flag and a second way to force wallet initialisation.
     */
    @Override
    public void activateRegistration(UserActivationData userActivationData, OnTaskFinishWithIntlListener listener) {
        if (TextUtils.isEmpty(RegistrationSession.getRegistrationId()) || TextUtils.isEmpty(RegistrationSession.getLoginId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        String activationCode = null;
        boolean isKrNonDIInitialize = false;
        String fcmToken = null;
        // A null userActivationData is allowed. The activation code and FCM token stay null, and
        // the token and duplicate-join flag are left at InitWalletData's defaults.
        if (userActivationData != null) {
            activationCode = userActivationData.getActivationCode();
            isKrNonDIInitialize = userActivationData.isReal();
            fcmToken = userActivationData.getFcmToken();
        }

        // Initialisation is forced either by a DI in the session or by
        // userActivationData.isReal(). For example, an empty DI with isReal true still initialises
        // the wallet.
        boolean isInitializeWallet = !TextUtils.isEmpty(RegistrationSession.getDi()) || isKrNonDIInitialize;

        InitWalletData data = new InitWalletData();
        data.setInitializeWallet(isInitializeWallet);
        data.setActivationCode(activationCode);
        data.setFcmToken(fcmToken);
        if (userActivationData != null) {
            data.setToken(userActivationData.getToken());
            data.setDuplicateJoinCheck(userActivationData.isDuplicateJoinCheck());
        }
        data.setListener(new OnActivationIntlListener() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                listener.onFailure(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(String code) {
                listener.onSuccess();
            }

            @Override
            public void onInternal(String code, String message) {
                listener.onInternal(code, message);
            }
        });

        RegistrationInitializeWalletAsync async = RegistrationInitializeWalletAsync.getInstance();
        try {
            async.reInitializeWallet(data);
        } catch (SDKNotInitializedException e) {
            KonaLog.d(TAG, "error_code: 30_1007");
            listener.onFailure("30_1007", KonaPrePayManager.getInstance().getContext().getString(R.string.error_no_not_initialized));
        }
    }

    /**
     * Delegates to AccountTaxiInfo and normalises its callbacks. Success passes the code through,
     * while failure and internal notices are re-sent with a non-null code.
     */
    @Override
    public void activateRegistrationEx(UserActivationData userActivationData, OnActivationIntlListener listener) {
        AccountTaxiInfo.getInstance().activateRegistrationEx(userActivationData, new OnActivationIntlListener() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // A null error code becomes an empty string, so callers can compare or log the
                // code without a null check. The message is passed through unchanged and may still
                // be null.
                String code = errorCode == null ? "" : errorCode;
                listener.onFailure(code, errorMsg);
            }

            @Override
            public void onInternal(String errorCode, String message) {
                String code = errorCode == null ? "" : errorCode;
                listener.onInternal(code, message);
            }

            @Override
            public void onSuccess(String code) {
                listener.onSuccess(code);
            }
        });
    }

    @Override
    public void logOut(OnTaskFinishListener listener) {
        AccountLoginInfo.getInstance().logOut(listener);
    }

    /**
     * From here to updateEngNameAndAddress every method forwards unchanged to the AmlInfo
     * singleton. Input checks and listener calls for those flows happen there.
     */
    @Override
    public void savePersonalIdentityInfo(GlobalFdsIdentityReqData globalFdsIdentityReqData, OnPersonalIdentityListener listener) {
        AmlInfo.getInstance().savePersonalIdentityInfo(globalFdsIdentityReqData, listener);
    }

    @Override
    public void verifyPersonalIdentityInfo(AmlsEddReqData amlsEddData, OnPersonalIdentityListener listener) {
        AmlInfo.getInstance().verifyPersonalIdentityInfo(amlsEddData, listener);
    }

    @Override
    public void verifyNiceIdentityInfo(NiceIdentityReqData niceIdentityReqData, OnNiceIdentityListener listener) {
        AmlInfo.getInstance().verifyNiceIdentityInfo(niceIdentityReqData, listener);
    }

    @Override
    public void executeCdd(AmlsCddReqData amlsCddData, OnAmlStatusListener listener) {
        AmlInfo.getInstance().executeCdd(amlsCddData, listener);
    }

    @Override
    public void getAmlTarget(OnAmlTargetListener listener) {
        AmlInfo.getInstance().getAmlTarget(listener);
    }

    @Override
    public void getAmlGroupInfo(List<String> categoryIdList, OnAmlGroupInfoListListener listener) {
        AmlInfo.getInstance().getAmlGroupInfo(categoryIdList, listener);
    }

    @Override
    public void requestEddInfo(AmlsEddReqData eddInfo, OnEddInfoListener listener) {
        AmlInfo.getInstance().requestEddInfo(eddInfo, listener);
    }

    @Override
    public void executeEdd(AmlEddInfoData eddInfo, String par, OnAmlStatusListener listener) {
        AmlInfo.getInstance().executeEdd(eddInfo, par, listener);
    }

    /**
     * The no-token overload of getCddResult passes an empty CDD token to AmlInfo.
     */
    @Override
    public void getCddResult(OnCddResultListener listener) {
        AmlInfo.getInstance().getCddResult("", listener);
    }

    @Override
    public void postAmlInfo(UserInfoData userInfoData, String locationId, String targetId, OnAmlResultIntlListener listener) {
        AmlInfo.getInstance().postAmlInfo(userInfoData, locationId, targetId, listener);
    }

    @Override
    public void getCddResult(String cddToken, OnCddResultListener listener) {
        AmlInfo.getInstance().getCddResult(cddToken, listener);
    }

    @Override
    public void updateEngNameAndAddress(EngNameReqData engNameData, AddressForIssueCardData addressData, OnTaskFinishListener listener) {
        AmlInfo.getInstance().updateEngNameAndAddress(engNameData, addressData, listener);
    }

    /**
     * Changes the PIN for the current wallet. Both the current and the new PIN must be non-empty.
     * The request is keyed by the inherited getMpaId() rather than the user ID, and no local state
     * changes on success.
     */
    @Override
    public void updatePin(final String currentPin, final String newPin, final OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        if (TextUtils.isEmpty(currentPin) || TextUtils.isEmpty(newPin)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ChangeCredentialRequest request = new ChangeCredentialRequest();
        request.setMpaId(getMpaId());
        request.setCurrentPin(currentPin);
        request.setNewPin(newPin);
        // The base64-encoded string names the currentPin and newPin request fields by JSON path.
        // It is passed to changePin as a separate argument, so it must be kept in step if those
        // request fields change.
        String fields = Base64Utils.encode("N:$.currentPin,N:$.newPin");

        getAspInterface().changePin(request, fields, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    @Override
    public void getUserInfoByMobile(UserInfoByMobileReqData userInfoByMobileData, UserInfoByMobileListener listener) {
        AccountKoreanInfo.getInstance().getUserInfoByMobile(userInfoByMobileData, listener);
    }

    @Override
    public void getUserInfoV3FromServer(UserInfoV3ReqData userInfoV3Data, OnUserInfoListener listener) {
        AccountKoreanInfo.getInstance().getUserInfoV3FromServer(userInfoV3Data, listener);
    }

    /**
     * Builds a PolicyReqData from raw strings. The action type is converted with
     * Policy.ActionType.conv, and the query runs with a null user ID just like the PolicyReqData
     * overload above.
     */
    @Override
    public void getRegistrationPolicyList(String actionType, String viewPositionType, OnPolicyRetrieveListener listener) {
        PolicyReqData policyReqData = new PolicyReqData();
        policyReqData.setActionType(Policy.ActionType.conv(actionType));
        policyReqData.setViewPositionType(viewPositionType);
        AccountCommonInfo.getInstance().getPolicyTerms(null, policyReqData, listener);
    }

    /**
     * Same lookup as getRegistrationPolicyList, but bound to the stored user ID. It therefore
     * needs an initialised SDK and a signed-in user.
     */
    @Override
    public void getAcceptedRegistrationPolicy(PolicyReqData policyReqData, OnPolicyRetrieveListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        AccountCommonInfo.getInstance().getPolicyTerms(userId, policyReqData, listener);
    }

    @Override
    public void getCnvgTermsAndConditions(CnvgPolicyReqData policyReqData, OnPolicyRetrieveListener listener) {
        AccountCnvgInfo.getInstance().getCnvgTermsAndConditions(policyReqData, listener);
    }

    /**
     * The string-based variant that the no-argument, ActionType and single-string overloads all
     * funnel into.
     */
    @Override
    public void getAcceptedRegistrationPolicy(String actionType, String viewPositionType, OnPolicyRetrieveListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        PolicyReqData policyReqData = new PolicyReqData();
        // The action type string goes through Policy.ActionType.conv, while the view position is
        // passed as given; the shorthand overloads pass an empty string.
        policyReqData.setActionType(Policy.ActionType.conv(actionType));
        policyReqData.setViewPositionType(viewPositionType);
        AccountCommonInfo.getInstance().getPolicyTerms(userId, policyReqData, listener);
    }

    /**
     * Converts the enum to its code so the string overload can rebuild the ActionType. A null
     * actionType throws here before any check runs.
     */
    @Override
    public void getAcceptedRegistrationPolicy(Policy.ActionType actionType, OnPolicyRetrieveListener listener) {
        getAcceptedRegistrationPolicy(actionType.getCode(), "", listener);
    }

    @Override
    public void getAcceptedRegistrationPolicy(String actionType, OnPolicyRetrieveListener listener) {
        getAcceptedRegistrationPolicy(actionType, "", listener);
    }

    /**
     * Updates acceptance only for optional policies; mandatory entries in the list are ignored
     * here. updateTermsAndConditions is the method that enforces and sends mandatory acceptance.
     */
    @Override
    public void updateAcceptedRegistrationPolicy(final ArrayList<PolicyData> policyDataList, final OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        if (policyDataList == null || policyDataList.size() == 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        List<AcceptedPolicyData> acceptedPolicyDataList = new ArrayList<>();
        // Each entry marked OPTIONAL becomes one AcceptedPolicyData with its TC ID and accepted
        // flag. For example, two mandatory entries plus one optional entry produce a one-item
        // list.
        for (PolicyData policyData : policyDataList) {
            if (policyData.getRequired() == Policy.Required.OPTIONAL) {
                AcceptedPolicyData acceptedPolicyData = new AcceptedPolicyData();
                acceptedPolicyData.setTcId(policyData.getTcId());
                acceptedPolicyData.setAccepted(policyData.isAccepted());
                acceptedPolicyDataList.add(acceptedPolicyData);
            }
        }

        // If every entry was mandatory, the filtered list is empty. The listener then succeeds
        // straight away and no request is sent.
        if (acceptedPolicyDataList.size() == 0) {
            listener.onSuccess();
        } else {
            submitTermsAcceptance(acceptedPolicyDataList, listener);
        }
    }

    /**
     * Sends only the non-empty profile fields and updates the locally loaded copy to match. The
     * additionalInfo argument is not used by this method.
     */
    @Override
    public void updateUserInfo(String nickName, String dateOfBirth, String gender, String nationality, String additionalInfo, OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        // The local record is loaded up front so it can be edited in step with the request. It is
        // written back only in onSuccess, so a failed call leaves stored data unchanged.
        UserInfoData userInfoData = getUserInfo().loadUserInfo();
        if (userInfoData == null || TextUtils.isEmpty(userInfoData.getUserId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ChangeUserInfoRequest request = new ChangeUserInfoRequest();
        request.setUserId(userInfoData.getUserId());
        // Each field follows the same rule: an empty or null argument leaves that field out of the
        // request and keeps the local value. Passing only a nickname therefore sends and changes
        // just the nickname.
        if (!TextUtils.isEmpty(nickName)) {
            request.setNickName(nickName);
            userInfoData.setNickName(nickName);
        }
        if (!TextUtils.isEmpty(dateOfBirth)) {
            request.setDateOfBirth(dateOfBirth);
            userInfoData.setDateOfBirth(dateOfBirth);
        }
        if (!TextUtils.isEmpty(gender)) {
            request.setGender(gender);
            userInfoData.setGender(gender);
        }
        if (!TextUtils.isEmpty(nationality)) {
            request.setNationality(nationality);
            userInfoData.setNationality(nationality);
        }
        getAspInterface().changeUserInfo(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                // Saves the whole edited copy, including any fields loaded before the call, once
                // the server has accepted the change.
                getUserInfo().saveUserInfo(userInfoData);
                listener.onSuccess();
            }
        });
    }

    /**
     * The overload without nationality and additional info goes to AccountForeignerInfo rather
     * than the request-building path above.
     */
    @Override
    public void updateUserInfo(String nickName, String dateOfBirth, String gender, OnTaskFinishListener onTaskFinishListener){
        AccountForeignerInfo.getInstance().updateUserInfo(nickName, dateOfBirth, gender, onTaskFinishListener);
    }

    /**
     * Renames the user. It needs a non-empty new nickname and a stored record with a user ID.
     */
    @Override
    public void updateUserName(String newNickName, OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        if (TextUtils.isEmpty(newNickName)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserInfoData userInfoData = getUserInfo().loadUserInfo();
        if (userInfoData == null || TextUtils.isEmpty(userInfoData.getUserId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ChangeUserInfoRequest request = new ChangeUserInfoRequest();
        request.setUserId(userInfoData.getUserId());
        request.setNickName(newNickName);
        // The stored nationality, gender and birth date are copied into the request alongside the
        // new nickname, so all four profile fields are sent together.
        request.setNationality(userInfoData.getNationality());
        request.setGender(userInfoData.getGender());
        request.setDateOfBirth(userInfoData.getDateOfBirth());

        getAspInterface().changeUserInfo(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                // Only the nickname is updated locally on success; the other stored fields were
                // sent as they were and need no write-back.
                getUserInfo().setNickName(newNickName);
                listener.onSuccess();
            }
        });
    }

    @Override
    public void updateUserSimpleInfoV3(UserSimpleInfoV3ReqData userSimpleInfoV3Data, OnTaskFinishWithIntlListener listener) {
        AccountKoreanInfo.getInstance().updateUserSimpleInfoV3(userSimpleInfoV3Data, listener);
    }

    /**
     * Both device-change auth-code methods forward to the AccountKrwInfo singleton unchanged.
     */
    @Override
    public void requestKrwAuthCodeOnChangeDevice(KrwAuthCodeOnChangeDeviceReqData krwAuthCodeOnChangeDeviceData, OnKrwAuthCodeListener listener) {
        AccountKrwInfo.getInstance().requestKrwAuthCodeOnChangeDevice(krwAuthCodeOnChangeDeviceData, listener);
    }

    @Override
    public void verifyKrwAuthCodeOnChangeDevice(KrwAuthData krwAuthData, OnTaskFinishListener listener) {
        AccountKrwInfo.getInstance().verifyKrwAuthCodeOnChangeDevice(krwAuthData, listener);
    }

    /**
     * Dormancy release and lookup forward to the AccountDormancyInfo singleton unchanged.
     */
    @Override
    public void releaseDormancyUser(ReleaseDormancyReqData requestData, OnTaskFinishWithIntlListener listener) {
        AccountDormancyInfo.getInstance().releaseDormancyUser(requestData, listener);
    }

    @Override
    public void getDormancyUserInfo(String di, String mobileNumber, DormancyUserInfoListener listener) {
        AccountDormancyInfo.getInstance().getDormancyUserInfo(di, mobileNumber, listener);
    }

    /**
     * Uses the Korean-info lookup with a null search query, unlike the listener-only
     * getNationalInfoList, which goes to AccountForeignerInfo.
     */
    @Override
    public void getAmlNationalInfoList(OnNationalInfoListListener listener) {
        AccountKoreanInfo.getInstance().getNationalInfoList(null, listener);
    }

    @Override
    public void getStepInfoByRegistration(String mobileNumber, StepInfoByRegistrationListener listener) {
        AccountKoreanInfo.getInstance().getStepInfoByRegistration(mobileNumber, listener);
    }

    /**
     * Turns identity data into a UserSearchSimpleData before the allowance lookup. A null
     * niceRegistrationData fails validation, while a null talvaRixInfo is allowed.
     */
    @Override
    public void getAllowanceUserInfo(NiceRegistrationData niceRegistrationData, TalvaRixInquiryInfoResult talvaRixInfo, OnAllowanceUserInfoListener listener) {
        if (niceRegistrationData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserSearchSimpleData userSearchSimpleData = new UserSearchSimpleData();
        userSearchSimpleData.set(niceRegistrationData);
        // The par value comes from the inquiry result when one is given; otherwise null is passed
        // on to AccountKoreanInfo.
        String par = talvaRixInfo != null ? talvaRixInfo.getPar() : null;
        AccountKoreanInfo.getInstance().getAllowanceUserInfoList(userSearchSimpleData, par, listener);
    }

    @Override
    public void getAllowanceUserInfo(NiceRegistrationData niceRegistrationData, String par, OnAllowanceUserInfoListener listener) {
        if (niceRegistrationData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserSearchSimpleData userSearchSimpleData = new UserSearchSimpleData();
        userSearchSimpleData.set(niceRegistrationData);
        AccountKoreanInfo.getInstance().getAllowanceUserInfoList(userSearchSimpleData, par, listener);
    }

    /**
     * Takes the search data as given, with no null check in this layer.
     */
    @Override
    public void getAllowanceUserInfo(UserSearchSimpleData userSearchSimpleData, String par, OnAllowanceUserInfoListener listener) {
        AccountKoreanInfo.getInstance().getAllowanceUserInfoList(userSearchSimpleData, par, listener);
    }

    @Override
    public void getVosUserStatusAtTaxi(OnVosUserStatusListener listener) {
        AccountTaxiInfo.getInstance().getVosUserStatusAtTaxi(listener);
    }

    @Override
    public void findForeignerLoginId(String loginName, String mobileNumber, OnTaskFinishWithIntlListener listener) {
        AccountForeignerInfo.getInstance().findForeignerLoginId(loginName, mobileNumber, listener);
    }

    @Override
    public void getAuthCodeEmailAddress(String email, OnTaskFinishWithIntlListener listener) {
        AccountForeignerInfo.getInstance().getAuthCodeEmailAddress(email, listener);
    }

    @Override
    public void setNewPassword(ResetPinReqData data, OnTaskFinishListener listener) {
        AccountCommonInfo.getInstance().setNewPassword(data, listener);
    }

    @Override
    public void getUserInformationList(UserInformationReqData data, OnUserInfomationListListener listener) {
        AccountKoreanInfo.getInstance().getUserInformationList(data, listener);
    }

    /**
     * Returns the locally stored user record without a network call. It may be null if nothing has
     * been saved yet.
     */
    @Override
    public UserInfoData getUserInformation(){
        KonaLog.d(TAG, "getUserInformation");
        return getUserInfo().loadUserInfo();
    }

    /**
     * Forwards to the four-argument registerUserV2 with no KYC type. That path always registers
     * through AccountKoreanInfo after copying the identity fields from nice.
     */
    @Override
    public void registerUser(UserRegistrationData userRegistrationData, NiceRegistrationData nice, OnTaskFinishWithIntlListener listener) {
        registerUserV2(userRegistrationData, nice, null, listener);
    }

    @Override
    public void getCnvgUserInfo(List<String> mpaIdList, OnCnvgUserInfoListener listener) {
        AccountCnvgInfo.getInstance().getCnvgUserInfo(mpaIdList, listener);
    }

    @Override
    public void requestAskManToMan(ManToManListReqData data,OnUserPortalV2Listener listener) {
        UserPortalInfo.getInstance().requestAskManToMan(data,listener);

    }

    /**
     * Wraps the page number and page size into a RequestManToManReqData so both overloads reach
     * UserPortalInfo the same way.
     */
    @Override
    public void requestManToManList(int pageNum, int pageSize, OnUserPortalListener listener) {
        RequestManToManReqData data = new RequestManToManReqData();
        data.setPageNum(pageNum);
        data.setPageSize(pageSize);
        UserPortalInfo.getInstance().requestManToManList(data, listener);
    }

    @Override
    public void requestManToManList(RequestManToManReqData data, OnUserPortalListener listener) {
        UserPortalInfo.getInstance().requestManToManList(data, listener);
    }

    @Override
    public void initializeCnvgWallet(CnvgUserIdData cnvgUserIdData, OnCnvgMpaIdListener listener) {
        AccountCnvgInfo.getInstance().initializeCnvgWallet(cnvgUserIdData, listener);
    }

    @Override
    public void registerCnvgUser(CnvgUserRegistrationReqData cnvgUserRegistrationReqData, OnCnvgUserIdListener listener) {
        AccountCnvgInfo.getInstance().registerCnvgUser(cnvgUserRegistrationReqData, listener);
    }

    /**
     * Passing null as the card model asks AccountCardInfo for the count without a specific card.
     */
    @Override
    public void getRequestingCountOfWelcomeCard(OnRequestingCountListener listener) {
        AccountCardInfo.getInstance().getRequestingCountOfWelcomeCard(null, listener);
    }

    @Override
    public void getRequestingCountOfWelcomeCard(CardBasicModel cardBasicModel, OnRequestingCountListener listener) {
        AccountCardInfo.getInstance().getRequestingCountOfWelcomeCard(cardBasicModel, listener);
    }

    /**
     * Uses the stored user ID as the lookup key for the same list helper the mpaNumber overload
     * uses. An empty ID fails validation inside requestWelcomeCardInfoList.
     */
    @Override
    public void getRequestedWelcomeCardList(OnWelcomeCardInfoListListener listener) {
        requestWelcomeCardInfoList(getUserInfo().getUserId(), listener);
    }

    /**
     * Issues a basic card for the current wallet. An empty inherited getMpaId() is logged and
     * rejected before AccountCardInfo.issueBasicCard2 is reached.
     */
    @Override
    public void requestBasicCardIssue(OnTaskFinishWithIntlListener listener) {
        String mpaId = getMpaId();
        if (TextUtils.isEmpty(mpaId)) {
            KonaLog.d(TAG, "mpaId should not be null");
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        AccountCardInfo.getInstance().issueBasicCard2(mpaId, listener);
    }

    /**
     * Both token methods forward to the DevRegisterTokenInfo singleton with the given mode.
     */
    @Override
    public void getAuthToken(NiceRegistrationData niceRegistrationData, NiceMode niceMode, OnDevAuthTokenListener listener) {
        DevRegisterTokenInfo.getInstance().getAuthToken(niceRegistrationData, niceMode, listener);
    }

    @Override
    public void getDevVerificationToken(NiceRegistrationData niceRegistrationData, NiceMode niceMode, OnDevVerificationTokenListener listener) {
        DevRegisterTokenInfo.getInstance().getDevVerificationToken(niceRegistrationData, niceMode, listener);
    }

    /**
     * Registration through AccountTaxiInfo, which does its own validation before registering.
     */
    @Override
    public void registerUserEx(UserRegistrationData userRegistrationData, OnTaskFinishWithIntlListener listener) {
        AccountTaxiInfo.getInstance().validateAndRegister(userRegistrationData, listener);
    }

    /**
     * Plain login goes to AccountLoginInfo, while the Ex variant goes to AccountTaxiInfo with a
     * different listener type.
     */
    @Override
    public void secureLogin(String loginId, String password, OnSecureLoginListener listener) {
        AccountLoginInfo.getInstance().secureLogin(loginId, password, listener);
    }

    @Override
    public void secureLoginEx(String loginId, String password, OnLoginListener listener) {
        AccountTaxiInfo.getInstance().secureLoginEx(loginId, password, listener);
    }

    @Override
    public void secureLoginV3(LoginNonceV3ReqData loginNonceV3ReqData, OnSecureLoginListener listener) {
        AccountLoginInfo.getInstance().secureLoginV3(loginNonceV3ReqData, listener);
    }

    @Override
    public void logInCheck(OnLogInCheckListener listener) {
        AccountLoginInfo.getInstance().logInCheck(listener);
    }

    /**
     * From here to treatPinoDocument every method forwards unchanged to the BrisaLiaInfo
     * singleton, keyed by the given login ID.
     */
    @Override
    public void getPinoMemberInfo(String loginId, OnPinoMemberInfoListener listener) {
        BrisaLiaInfo.getInstance().getPinoMemberInfo(loginId, listener);
    }

    @Override
    public void joinPinoMember(String loginId, String userId, PinoPolicyReqData requestData, OnTaskFinishListener listener) {
        BrisaLiaInfo.getInstance().joinPinoMember(loginId, userId, requestData, listener);
    }

    @Override
    public void deactivatePinoMember(String loginId, OnTaskFinishListener listener) {
        BrisaLiaInfo.getInstance().deactivatePinoMember(loginId, listener);
    }

    @Override
    public void checkPinoMember(String loginId, OnPinoMemberListener listener) {
        BrisaLiaInfo.getInstance().checkPinoMember(loginId, listener);
    }

    @Override
    public void resetPinoPvPassword(String loginId, PinoPwdReqData requestData, OnTaskFinishListener listener) {
        BrisaLiaInfo.getInstance().resetPinoPvPassword(loginId, requestData, listener);
    }

    @Override
    public void getPinoPolicy(String loginId, OnPinoPolicyListener listener) {
        BrisaLiaInfo.getInstance().getPinoPolicy(loginId, listener);
    }

    @Override
    public void updatePinoPolicy(String loginId, PinoPolicyReqData requestData, OnTaskFinishListener listener) {
        BrisaLiaInfo.getInstance().updatePinoPolicy(loginId, requestData, listener);
    }

    @Override
    public void getPinoDocumentList(String loginId, GetBrisaLiaReqData requestData, OnPinoDocumentListListener listener) {
        BrisaLiaInfo.getInstance().getPinoDocumentList(loginId, requestData, listener);
    }

    @Override
    public void treatPinoDocument(String loginId, TreatBrisaLiaReqData requestData, OnTreatPinoDocumentListener listener) {
        BrisaLiaInfo.getInstance().treatPinoDocument(loginId, requestData, listener);
    }

    /**
     * Shorthand for the three-argument registerUserV2 with a null KYC type.
     */
    @Override
    public void registerUser(UserRegistrationData userRegistrationData, OnTaskFinishWithIntlListener listener) {
        registerUserV2(userRegistrationData, null, listener);
    }

    /**
     * Chooses the registration path from the data itself: foreigners go to AccountForeignerInfo,
     * everyone else to AccountKoreanInfo with the KYC type. userRegistrationData must not be null,
     * since it is read before any check.
     */
    @Override
    public void registerUserV2(UserRegistrationData userRegistrationData, UserKycType userKycType, OnTaskFinishWithIntlListener listener) {
        if (userRegistrationData.isForeigner()) {
            AccountForeignerInfo.getInstance().registerUser(userRegistrationData, listener);
        } else {
            AccountKoreanInfo.getInstance().registerUserWithValidation(userRegistrationData, userKycType, listener);
        }
    }

    @Override
    public void updateEmailEx(String email, OnTaskFinishListener listener) {
        AccountTaxiInfo.getInstance().updateEmailEx(email, listener);
    }

    /**
     * Starts the forgotten-PIN flow for a login ID. The optional mobile number is included only
     * when non-empty. No SDK-initialisation check runs, because the user is not signed in on this
     * path.
     */
    @Override
    public void generateResetPinAuthCode(final String username, final String mobileNumber, final OnTaskFinishListener listener) {
        if (TextUtils.isEmpty(username)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GenerateSetPassTokenRequest request = new GenerateSetPassTokenRequest();
        request.setAspId(SetUpInfo.getInstance().getAspId());
        request.setLoginId(username);
        if (!TextUtils.isEmpty(mobileNumber)) {
            request.setMobileNumber(mobileNumber);
        }

        getAspInterface().generateSetPassToken(request, new ApiGateWayCallback<GenerateSetPassTokenResponse>() {
            @Override
            public void onSuccess(GenerateSetPassTokenResponse generateSetPassTokenResponse, Response response) {
                // Stores the server's user ID together with the login ID in ResetPinUserInfo.
                // resendResetPinAuthCode and verifyAuthCode with FORGET_PIN read that ID later, so
                // this call must succeed first.
                ResetPinUserInfo.set(generateSetPassTokenResponse.getUserId(), username);
                listener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }
        });
    }

    /**
     * Resends the forgotten-PIN code to whichever user ID generateResetPinAuthCode last stored.
     * This method does not check that an ID is present.
     */
    @Override
    public void resendResetPinAuthCode(OnTaskFinishListener listener) {
        resendAuthCode(ResendAuthenticationCode.FORGET_PIN, ResetPinUserInfo.getUserId(), listener);
    }

    /**
     * Needs the registration ID from the registration step in RegistrationSession, and uses it as
     * the target of the ACTIVATION resend.
     */
    @Override
    public void resendRegistrationAuthCode(OnTaskFinishListener listener) {
        if (TextUtils.isEmpty(RegistrationSession.getRegistrationId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        resendAuthCode(ResendAuthenticationCode.ACTIVATION, RegistrationSession.getRegistrationId(), listener);
    }

    /**
     * Resends the mobile-change code to the signed-in user, so it needs an initialised SDK and a
     * stored user ID.
     */
    @Override
    public void resendUpdateMobileNumberAuthCode(OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        resendAuthCode(ResendAuthenticationCode.CHANGE_MOBILE_NUMBER, userId, listener);
    }

    @Override
    public void verifyAuthCode(VerifyReqData verifyData, OnTaskFinishWithIntlListener listener) {
        AccountKoreanInfo.getInstance().verifyAuthCode(verifyData, listener);
    }

    /**
     * Shorthand with no mobile number. It therefore fails validation for REGISTRATION_CARD, which
     * requires one.
     */
    @Override
    public void verifyAuthCode(VerifyAuthType verifyAuthType, String authCode, OnTaskFinishListener listener) {
        verifyAuthCode(verifyAuthType, authCode, null, listener);
    }

    /**
     * Verifies an auth code without the caller supplying a user ID. resolveAuthUserId derives the
     * ID from the verification type, and the check then goes through AccountKoreanInfo.
     */
    @Override
    public void verifyAuthCode(VerifyAuthType verifyAuthType, String authCode, String mobileNumber, OnTaskFinishListener listener) {
        KonaLog.d(TAG, "verifyAuthCode");

        if (verifyAuthType == null || TextUtils.isEmpty(authCode)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Only REGISTRATION_CARD needs a mobile number. For other types the mobile number may be
        // null and is sent as given.
        if (verifyAuthType == VerifyAuthType.REGISTRATION_CARD && TextUtils.isEmpty(mobileNumber)){
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // A type with no mapping, or a mapping whose holder is still empty, gives an empty ID and
        // fails validation here. An example is FORGET_PIN before generateResetPinAuthCode has
        // succeeded.
        String userId = resolveAuthUserId(verifyAuthType);
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        VerifyReqData verifyData = new VerifyReqData();
        verifyData.setUserId(userId);
        verifyData.setVerifyAuthType(verifyAuthType);
        verifyData.setAuthCode(authCode);
        verifyData.setMobileNumber(mobileNumber);
        // The inner listener passes on success and failure to the caller. Internal notices from
        // AccountKoreanInfo are not forwarded to the caller's listener.
        AccountKoreanInfo.getInstance().verifyAuthCode(verifyData, new OnTaskFinishWithIntlListener() {
            @Override
            public void onInternal(String code, String message) {

            }

            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onFailure(String code, String message) {
                listener.onFailure(code, message);
            }
        });
    }

    /**
     * Maps each verification type to the ID source filled by its earlier step. REGISTRATION and
     * EASY_REGISTRATION use the registration session, FORGET_PIN uses ResetPinUserInfo, and
     * MOBILE_NO_CHANGE and REGISTRATION_CARD use the stored user ID.
     */
    public final String resolveAuthUserId(VerifyAuthType verifyAuthType) {
        if (verifyAuthType == VerifyAuthType.REGISTRATION) {
            return RegistrationSession.getRegistrationId();
        } else if (verifyAuthType == VerifyAuthType.DEVICE_CHANGE) {
            // DEVICE_CHANGE is keyed by the current account session token rather than a user ID.
            return AccountSession.getSessionToken();
        } else if (verifyAuthType == VerifyAuthType.FORGET_PIN) {
            return ResetPinUserInfo.getUserId();
        } else if (verifyAuthType == VerifyAuthType.MOBILE_NO_CHANGE) {
            return getUserInfo().getUserId();
        } else if (verifyAuthType == VerifyAuthType.FORGET_USERNAME) {
            // FORGET_USERNAME uses the token saved by generateGetForgotUserInfoAuthCode, which
            // getForgotUserInfo clears again on success.
            return AuthTokenHolder.getAuthToken();
        } else if (verifyAuthType == VerifyAuthType.REGISTRATION_CARD) {
            return getUserInfo().getUserId();
        }else if (verifyAuthType == VerifyAuthType.EASY_REGISTRATION) {
            return RegistrationSession.getRegistrationId();
        }
        // Any other type, including null, resolves to null, which verifyAuthCode treats as a
        // missing mandatory value.
        return null;
    }

    /**
     * All FCM overloads forward to the FcmInfo singleton. The returning variants give back its
     * FcmPayloadStatus directly.
     */
    @Override
    public FcmPayloadStatus sendFcmPayload(String mpaNumber, String userId, String title, String body, String customData) {
        return FcmInfo.getInstance().sendFcmPayload(mpaNumber, userId, title, body, customData);
    }

    @Override
    public void sendFcmPayload(String mpaNumber, String userId, String title, String body, String customData, OnPushListener onPushListener) {
        FcmInfo.getInstance().sendFcmPayload(mpaNumber, userId, title, body, customData, onPushListener);
    }

    @Override
    public FcmPayloadStatus sendFcmPayload(String mpaNumber, String userId, Map data, String body) {
        return FcmInfo.getInstance().sendFcmPayload(mpaNumber, userId, data, body);
    }

    /**
     * The map-only overload supplies an empty body to the four-argument FcmInfo call.
     */
    @Override
    public FcmPayloadStatus sendFcmPayload(String mpaNumber, String userId, Map data) {
        return FcmInfo.getInstance().sendFcmPayload(mpaNumber, userId, data, "");
    }

    @Override
    public void updateFcmToken(final String fcmToken, final String accountToken, final OnTaskFinishListener listener) {
        FcmInfo.getInstance().updateFcmToken(fcmToken, accountToken, listener);
    }

    @Override
    public void getPushEventList(int page, int size, String year, String month, OnGetPushEventListListener onGetPushEventListListener) {
        KonaPushInfo.getInstance().getPushEventList(page, size, year, month, onGetPushEventListListener);
    }

    /**
     * Sets the online password for the stored user ID. The password value itself is passed through
     * without an emptiness check.
     */
    @Override
    public void setBcOnlinePassword(final String onlinePassword, final OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        SetBcOnlinePasswordRequest request = new SetBcOnlinePasswordRequest();
        request.setUserId(userId);
        request.setPassword(onlinePassword);
        // Base64-encoded JSON-path list naming the password field of the request. It travels as a
        // separate argument next to the request.
        String pwFields = Base64Utils.encode("N:$.password");

        getAspInterface().setBcOnlinePassword(request, pwFields, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Checks whether the session can be resumed by refreshing the auth token with the stored
     * refresh token. No SDK-initialisation check or user-ID lookup runs first.
     */
    @Override
    public void validateAutoLogin(final OnTaskFinishListener listener) {
        String refreshToken = walletProperties == null ? null : walletProperties.getRefreshToken();
        // Only a null token short-circuits, with code 30_1103 and the need-to-login message. An
        // empty token string is still sent to the gateway.
        if (refreshToken == null) {
            KonaLog.d(TAG, "Refresh token is empty.");
            onCallbackFailure("30_1103", KonaPrePayManager.getInstance().getContext().getString(R.string.error_need_to_login), listener);
            return;
        }

        getAspInterface().getNewXAuthTokenSynchronously(refreshToken, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                // On success the response headers are handed with walletProperties to
                // ApiHeaderUtil.getTokenPair. If response is null that step is skipped, but the
                // listener still succeeds.
                if (response != null) {
                    ApiHeaderUtil.getTokenPair(response.getHeaders(), walletProperties);
                }
                listener.onSuccess();
            }
        });
    }

    /**
     * Changes the mobile number using an auth code. Both values must be non-empty before the
     * shared helper runs its format check.
     */
    @Override
    public void updateMobileNumber(String mobileNumber, String authCode, OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        if (TextUtils.isEmpty(mobileNumber) || TextUtils.isEmpty(authCode)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        updateMobileNumberWithAuth(mobileNumber, authCode, listener);
    }

    /**
     * Same change without an auth code: the helper receives null and leaves the request's auth
     * code unset.
     */
    @Override
    public void updateMobileNumberWithoutAuth(String mobileNumber, OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        if (TextUtils.isEmpty(mobileNumber)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        updateMobileNumberWithAuth(mobileNumber, null, listener);
    }

    /**
     * Asks the server to send a change code to the new number for the signed-in user. No local
     * state changes; the number is stored only by updateMobileNumberWithAuth.
     */
    @Override
    public void generateUpdateMobileNumberAuthCode(final String newMobileNumber, final OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        if (TextUtils.isEmpty(newMobileNumber)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        VerifyMobileNumberRequest request = new VerifyMobileNumberRequest();
        request.setUserId(userId);
        request.setMobileNumber(newMobileNumber);

        getAspInterface().generateMobileNumberChangeToken(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Checks a mobile number locally and then with the server for the signed-in user.
     */
    @Override
    public void getValidateMobileNumber(final String mobileNumber, final OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        if (TextUtils.isEmpty(mobileNumber)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Spaces are stripped only for the local format check. setMsisdn below still receives the
        // original string, so an input with spaces passes the check and is sent with the spaces
        // kept.
        if (!KonaConvert.isPhoneNumberFormatKr(mobileNumber.replaceAll(" ", ""))) {
            KonaLog.d(TAG, "error_code: 30_3003");
            listener.onFailure("30_3003", getContext().getString(R.string.error_mandatory_validation));
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        CheckRegistrationIdRequest checkRegistrationIdRequest = new CheckRegistrationIdRequest();
        checkRegistrationIdRequest.setAspId(SetUpInfo.getInstance().getAspId());
        checkRegistrationIdRequest.setMsisdn(mobileNumber);

        // checkRegistrationId is called with the user ID as its second argument here.
        // getValidateRegistrationData calls it with the username instead.
        getAspInterface().checkRegistrationId(checkRegistrationIdRequest, userId, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Asks the server to validate a new password's format. It needs only a non-empty password,
     * with no SDK or user check.
     */
    @Override
    public void getValidatePasswordFormat(String password, OnTaskFinishListener listener) {
        if (TextUtils.isEmpty(password)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String fields = Base64Utils.encode("N:$.password");

        ValidatePasswordFormatRequest validatePasswordFormatRequest = new ValidatePasswordFormatRequest();
        validatePasswordFormatRequest.setPassword(password);
        // The password type is fixed to NUMBER for every call. The base64 field list above names
        // the password field of this request.
        validatePasswordFormatRequest.setPasswordType("NUMBER");
        getAspInterface().validatePasswordFormat(validatePasswordFormatRequest, fields, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    @Override
    public void getValidatePasswordFormatV2(String mpaId, String talkDeskCd, String newPassword, OnTaskFinishListener listener) {
        AccountLoginInfo.getInstance().getValidatePasswordFormatV2(mpaId, talkDeskCd, newPassword, listener);
    }

    /**
     * Checks a password by running a full secure login with the stored login ID. A successful
     * check therefore goes through the same login flow as secureLogin.
     */
    @Override
    public void getValidatePassword(String password, OnLoginListener listener) {
        // An empty inherited getMpaId() serves as the initialisation test and reports 30_1006.
        // Missing password or login ID report 30_1000. Each failure carries an empty
        // LoginResponseData so the listener never receives null.
        if (TextUtils.isEmpty(getMpaId())) {
            KonaLog.d(TAG, "error_code: 30_1006");
            listener.onFailure("30_1006", getContext().getString(R.string.error_initialized), new LoginResponseData());
            return;
        }

        if (TextUtils.isEmpty(password)) {
            KonaLog.d(TAG, "error_code: 30_1000");
            listener.onFailure("30_1000", getContext().getString(R.string.error_mandatory_validation), new LoginResponseData());
            return;
        }

        String loginId = getUserInfo().getLoginId();
        if (TextUtils.isEmpty(loginId)) {
            KonaLog.d(TAG, "error_code: 30_1000");
            listener.onFailure("30_1000", getContext().getString(R.string.error_mandatory_validation), new LoginResponseData());
            return;
        }

        AccountLoginInfo.getInstance().secureLogin(loginId, password, new OnSecureLoginListener() {
            @Override
            public void onSuccess(SecureLoginData secureLoginData) {
                // Only the code from SecureLoginData reaches the caller; the rest of the login
                // result is not passed on.
                listener.onSuccess(secureLoginData.getCode());
            }

            @Override
            public void onFailure(String code, String message, LoginResponseData responseData) {
                listener.onFailure(code, message, responseData);
            }
        });
    }

    /**
     * Checks before registration whether a login ID, optionally paired with a mobile number, can
     * be used. Only the username is mandatory.
     */
    @Override
    public void getValidateRegistrationData(final String username, final String mobileNumber, final OnTaskFinishListener listener) {
        if (TextUtils.isEmpty(username)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        CheckRegistrationIdRequest request = new CheckRegistrationIdRequest();
        request.setAspId(SetUpInfo.getInstance().getAspId());
        request.setLoginId(username);
        if (!TextUtils.isEmpty(mobileNumber)) {
            request.setMsisdn(mobileNumber);
        }

        getAspInterface().checkRegistrationId(request, username, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                // Two gateway reason strings are turned into the SDK code 30_1102 with the
                // server's message. Any other reason, or a null response, falls through to the
                // generic failure handling.
                if (apiGateWayResponse != null) {
                    String reason = apiGateWayResponse.getReason();
                    // Login ID already registered
                    if ("11_0016_027".equals(reason) || "11_016_0027".equals(reason)) {
                        KonaLog.d(TAG, "error_code: 30_1102");
                        listener.onFailure("30_1102", apiGateWayResponse.getMessage());
                        return;
                    }
                }
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Attaches a recommender code and/or promotion code to the signed-in user. At least one of
     * them must be non-empty.
     */
    @Override
    public void updateRecommender(String recommenderCode, String promotionCode, OnTaskFinishListener listener) {
        if (TextUtils.isEmpty(recommenderCode) && TextUtils.isEmpty(promotionCode)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        AddRecommenderRequest request = new AddRecommenderRequest();
        request.setUserId(userId);
        // Unlike checkRecommendCode, this always sets separatePromoField to true and sends no
        // promotion type. Each code is set only when non-empty.
        request.setSeparatePromoField(true);
        if (!TextUtils.isEmpty(recommenderCode))        request.setRecommenderCode(recommenderCode);
        if (!TextUtils.isEmpty(promotionCode))          request.setPromotionCode(promotionCode);

        getAspInterface().addRecommender(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Returns the signed-in user's own recommend code as the server-provided OwnRecommendData.
     */
    @Override
    public void getOwnRecommendCode(OnOwnRecommendCodeListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserIdRequest request = new UserIdRequest();
        request.setUserId(userId);
        getAspInterface().getOwnRecommendCode(request, new ApiGateWayCallback<OwnRecommendData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(OwnRecommendData ownRecommendData, Response response) {
                listener.onSuccess(ownRecommendData);
            }
        });
    }

    /**
     * Sends acceptance for every listed policy, but only after checking that each MANDATORY policy
     * is accepted.
     */
    @Override
    public void updateTermsAndConditions(ArrayList<PolicyData> policyDataList, OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        if (policyDataList == null || policyDataList.size() == 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The first mandatory policy found not accepted stops the call with 30_1104 before any
        // request. A list of three with one mandatory entry unaccepted sends nothing.
        for (PolicyData policyData : policyDataList) {
            if (policyData.getRequired() == Policy.Required.MANDATORY && !policyData.isAccepted()) {
                onCallbackFailure("30_1104", listener);
                return;
            }
        }
        // Unlike updateAcceptedRegistrationPolicy, entries are not filtered by the Required value,
        // so mandatory and optional acceptances are all submitted.
        List<AcceptedPolicyData> acceptedPolicyDataList = new ArrayList<>();
        for (PolicyData policyData : policyDataList) {
            AcceptedPolicyData acceptedPolicyData = new AcceptedPolicyData();
            acceptedPolicyData.setTcId(policyData.getTcId());
            acceptedPolicyData.setAccepted(policyData.isAccepted());
            acceptedPolicyDataList.add(acceptedPolicyData);
        }

        submitTermsAcceptance(acceptedPolicyDataList, listener);
    }

    /**
     * The TcScriptionData variant is handled entirely by AccountPolicyInfo.
     */
    @Override
    public void updateTermsAndConditions(TcScriptionData tcScriptionData, OnTaskFinishListener listener) {
        AccountPolicyInfo.getInstance().updateTermsAndConditions(tcScriptionData, listener);
    }

    /**
     * Changes only the push-subscription setting through the general user-info change call.
     */
    @Override
    public void changePushSubscription(boolean isAgreement, final OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ChangeUserInfoRequest request = new ChangeUserInfoRequest();
        request.setUserId(userId);
        // The server expects the flag as the string Y or N rather than a boolean.
        request.setPushSubscription(isAgreement ? "Y" : "N");

        getAspInterface().changeUserInfo(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Uses the same change-user-info call with only the save-login-time flag set, so no profile
     * field is sent.
     */
    @Override
    public void recordLoginTime(final OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ChangeUserInfoRequest request = new ChangeUserInfoRequest();
        request.setUserId(userId);
        request.setSaveLoginTimeForWallet(true);

        getAspInterface().changeUserInfo(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Changes the home address of the signed-in user. No local record is updated on success.
     */
    @Override
    public void changeHomeAddress(final AddressForIssueCardData addressForIssueCardData, final OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        // Address and zip code are mandatory; the detail line is optional and is sent even when
        // empty or null.
        if (addressForIssueCardData == null || TextUtils.isEmpty(addressForIssueCardData.getAddress()) || TextUtils.isEmpty(addressForIssueCardData.getZipCode())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ChangeUserInfoRequest request = new ChangeUserInfoRequest();
        request.setUserId(userId);
        request.setHomeAddress(addressForIssueCardData.getAddress());
        request.setHomeDetailAddress(addressForIssueCardData.getDetail());
        request.setHomeZipcode(addressForIssueCardData.getZipCode());

        getAspInterface().changeUserInfo(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Updates the user's identity record from NICE verification data, keyed by the stored login ID
     * rather than the user ID. It can also attach an address and card-service options.
     */
    @Override
    public void updateUserInfoByNice(NiceRegistrationData niceRegistrationData, UpdateUserInfoByNiceData requestData, OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        if (niceRegistrationData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String loginId = getUserInfo().getLoginId();
        if (TextUtils.isEmpty(loginId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UpdateUserInfoByDiRequest updateUserInfoByDiRequest = new UpdateUserInfoByDiRequest();
        updateUserInfoByDiRequest.setAspId(SetUpInfo.getInstance().getAspId());
        // Login ID and ASP ID identify the user. The remaining fields are copied straight from
        // niceRegistrationData, including its validation token.
        updateUserInfoByDiRequest.setLoginId(loginId);
        updateUserInfoByDiRequest.setDi(niceRegistrationData.getDi());
        updateUserInfoByDiRequest.setCi(niceRegistrationData.getCi());
        updateUserInfoByDiRequest.setRealName(niceRegistrationData.getRealName());
        // The date of birth is taken from the social number field; the same value is also sent as
        // socialNo below.
        updateUserInfoByDiRequest.setDateOfBirth(niceRegistrationData.getSocialNo());
        updateUserInfoByDiRequest.setGender(niceRegistrationData.getGender());
        updateUserInfoByDiRequest.setMobileNumber(niceRegistrationData.getMsisdn());
        updateUserInfoByDiRequest.setCommId(niceRegistrationData.getCommId());
        updateUserInfoByDiRequest.setSocialNo(niceRegistrationData.getSocialNo());
        updateUserInfoByDiRequest.setNationality(niceRegistrationData.getNationality());
        updateUserInfoByDiRequest.setVerificationToken(niceRegistrationData.getValidationToken());
        if (requestData != null) {
            updateUserInfoByDiRequest.setAddress(requestData.getAddress());
            updateUserInfoByDiRequest.setDetailAddress(requestData.getDetailAddress());
            updateUserInfoByDiRequest.setZipcode(requestData.getZipcode());

            // The provider ID is sent only together with a non-empty default service ID. A
            // provider ID given without a service ID is dropped.
            if (!TextUtils.isEmpty(requestData.getDefaultTalvaRixServiceId())) {
                updateUserInfoByDiRequest.setDefaultTalvaRixServiceId(requestData.getDefaultTalvaRixServiceId());

                if (!TextUtils.isEmpty(requestData.getProviderId())) {
                    updateUserInfoByDiRequest.setProviderId(requestData.getProviderId());
                }
            }
            // The reissue-cost flag is independent of the service ID and is copied whenever it is
            // not null.
            if (requestData.getReissueCardCostYn() != null) {
                updateUserInfoByDiRequest.setReissueCardCostYn(requestData.getReissueCardCostYn());
            }
        }
        getAspInterface().updateUserInfoWithDi(updateUserInfoByDiRequest, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Sends a smaller identity update keyed by the stored user ID: DI, CI, name, gender, social
     * number and nationality, with no mobile number or validation token.
     */
    @Override
    public void updateUserInfoForCi(NiceRegistrationData niceRegistrationData, OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        if (niceRegistrationData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UpdateUserInfoForCiRequest request = new UpdateUserInfoForCiRequest();
        request.setUserId(userId);
        request.setDi(niceRegistrationData.getDi());
        request.setCi(niceRegistrationData.getCi());
        request.setRealName(niceRegistrationData.getRealName());
        request.setGender(niceRegistrationData.getGender());
        request.setSocialNo(niceRegistrationData.getSocialNo());
        request.setNationality(niceRegistrationData.getNationality());
        getAspInterface().updateUserInfoForCi(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Same field mapping as updateUserInfoByNice without the address and card-service options,
     * keyed by the stored login ID.
     */
    @Override
    public void updateRealUserInfo(NiceRegistrationData niceRegistrationData, OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        if (niceRegistrationData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String loginId = getUserInfo().getLoginId();
        if (TextUtils.isEmpty(loginId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UpdateRealUserInfoRequest updateRealUserInfoRequest = new UpdateRealUserInfoRequest();
        updateRealUserInfoRequest.setAspId(SetUpInfo.getInstance().getAspId());
        updateRealUserInfoRequest.setLoginId(loginId);
        updateRealUserInfoRequest.setDi(niceRegistrationData.getDi());
        updateRealUserInfoRequest.setCi(niceRegistrationData.getCi());
        updateRealUserInfoRequest.setRealName(niceRegistrationData.getRealName());
        updateRealUserInfoRequest.setDateOfBirth(niceRegistrationData.getSocialNo());
        updateRealUserInfoRequest.setGender(niceRegistrationData.getGender());
        updateRealUserInfoRequest.setMobileNumber(niceRegistrationData.getMsisdn());
        updateRealUserInfoRequest.setCommId(niceRegistrationData.getCommId());
        updateRealUserInfoRequest.setSocialNo(niceRegistrationData.getSocialNo());
        updateRealUserInfoRequest.setNationality(niceRegistrationData.getNationality());
        updateRealUserInfoRequest.setVerificationToken(niceRegistrationData.getValidationToken());
        getAspInterface().updateRealUserInfo(updateRealUserInfoRequest, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Profile update for foreigners. Name and date of birth are mandatory, and the request sets
     * more fields than updateUserInfo does.
     */
    @Override
    public void updateUserInfoForForeigner(final String name, final String dateOfBirth, final String gender, final String countryCode, final OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(dateOfBirth)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserInfoData userInfoData = getUserInfo().loadUserInfo();
        if (userInfoData == null || TextUtils.isEmpty(userInfoData.getUserId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ChangeUserInfoRequest request = new ChangeUserInfoRequest();
        request.setUserId(userInfoData.getUserId());
        // One name fills both the real name and the nickname, and only the nickname is mirrored
        // into the local copy.
        if (!TextUtils.isEmpty(name)) {
            request.setRealName(name);
            request.setNickName(name);
            userInfoData.setNickName(name);
        }
        // The date of birth fills both the social number and the birth date in the request.
        if (!TextUtils.isEmpty(dateOfBirth)) {
            request.setSocialNo(dateOfBirth);
            request.setDateOfBirth(dateOfBirth);
            userInfoData.setDateOfBirth(dateOfBirth);
        }
        if (!TextUtils.isEmpty(gender)) {
            request.setGender(gender);
            userInfoData.setGender(gender);
        }
        if (!TextUtils.isEmpty(countryCode)) {
            request.setNationality(countryCode);
            userInfoData.setNationality(countryCode);
        }
        getAspInterface().changeUserInfo(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                // As in updateUserInfo, the edited local copy is saved only after the server
                // accepts the change.
                getUserInfo().saveUserInfo(userInfoData);
                listener.onSuccess();
            }
        });
    }

    /**
     * Deletes the signed-in user's account with the client as initiator. It shares the in-flight
     * flag with requestWelcomeCard.
     */
    @Override
    public void withdraw(final OnTaskFinishWithIntlListener listener) {
        if (checkPrePaySDKInitializationStatus(listener) == false) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // While another guarded call is in flight this reports a duplicate call and returns
        // without raising the flag or sending anything.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        ChangeUserStateRequest request = new ChangeUserStateRequest();
        request.setUserId(userId);
        request.setInitiator(UserDeleteInitiator.CLIENT.getCode());

        getAspInterface().userDelete(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                clearCallingApis();
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                clearCallingApis();
                // All locally stored SDK data is removed before the listener is told of success,
                // so the caller already sees a cleared state inside onSuccess.
                SetUpInfo.getInstance().removeAllPrePaySDKData();
                listener.onSuccess();
            }
        });
    }

    /**
     * Registers a Korean user by copying identity fields from nice into the caller's registration
     * data, then always using AccountKoreanInfo regardless of isForeigner.
     */
    @Override
    public void registerUserV2(UserRegistrationData userRegistrationData,
                                  NiceRegistrationData nice,
                                  UserKycType userKycType,
                                  OnTaskFinishWithIntlListener listener) {
        if (userRegistrationData == null || nice == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // These setters change the caller's userRegistrationData object in place, and the changed
        // object is then handed to AccountKoreanInfo.
        userRegistrationData.setMsisdn(nice.getMsisdn());
        userRegistrationData.setCommId(nice.getCommId());
        userRegistrationData.setDi(nice.getDi());
        userRegistrationData.setCi(nice.getCi());
        userRegistrationData.setSocialNo(nice.getSocialNo());
        // The social number is also used as the date of birth, matching updateUserInfoByNice.
        userRegistrationData.setDateOfBirth(nice.getSocialNo());
        userRegistrationData.setGender(nice.getGender());
        userRegistrationData.setNationality(nice.getNationality());
        userRegistrationData.setRealName(nice.getRealName());
        userRegistrationData.setValidationToken(nice.getValidationToken());

        // When nice already carries a user ID, its grade type and login ID are taken over too.
        // They replace whatever the caller put in those fields.
        if (!TextUtils.isEmpty(nice.getUserId())) {
            userRegistrationData.setUserId(nice.getUserId());
            userRegistrationData.setGradeType(nice.getGradeType());
            userRegistrationData.setLoginId(nice.getLoginId());
        }
        AccountKoreanInfo.getInstance().registerUserWithValidation(userRegistrationData, userKycType, listener);
    }

    /**
     * Shared sender for both terms-update paths. It needs a stored user ID, and sends the prepared
     * acceptance list as given, even if empty.
     */
    public final void submitTermsAcceptance(final List<AcceptedPolicyData> tcList, final OnTaskFinishListener listener) {
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UpdatePolicyRequest request = new UpdatePolicyRequest();
        request.setUserId(userId);
        request.setTcList(tcList);

        getAspInterface().updateTermsAndConditions(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Starts the forgotten-login-ID flow for a mobile number. The response returns a value that is
     * kept as the auth token for the next steps.
     */
    @Override
    public void generateGetForgotUserInfoAuthCode(String mobileNumber, final OnGenerateGetForgotUserInfoAuthCodeListener listener) {
        if (TextUtils.isEmpty(mobileNumber)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GenerateGetForgotUserInfoAuthCodeRequest request = new GenerateGetForgotUserInfoAuthCodeRequest();
        request.setMobileNumber(mobileNumber);
        request.setAspId(SetUpInfo.getInstance().getAspId());

        getAspInterface().generateGetForgotUserInfoAuthCode(request, new ApiGateWayCallback<GenerateGetForgotUserInfoAuthCodeResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(GenerateGetForgotUserInfoAuthCodeResponse generateGetForgotUserInfoAuthCodeResponse, Response response) {
                // The response's user ID is treated as the auth token. It is stored in
                // AuthTokenHolder for verifyAuthCode with FORGET_USERNAME and also handed to the
                // listener.
                String authToken = generateGetForgotUserInfoAuthCodeResponse.getUserId();
                AuthTokenHolder.setAuthToken(authToken);
                listener.onSuccess(authToken);
            }
        });
    }

    /**
     * Fetches the forgotten account details once a code has been issued. Mobile number and auth
     * code are both mandatory.
     */
    @Override
    public void getForgotUserInfo(String mobileNumber, String authCode, final OnGetForgotUserInfoListener listener) {
        if (TextUtils.isEmpty(mobileNumber) || TextUtils.isEmpty(authCode)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetForgotUserInfoRequest request = new GetForgotUserInfoRequest();
        request.setUserId(mobileNumber);
        request.setAuthToken(authCode);

        getAspInterface().getForgotUserInfo(request, new ApiGateWayCallback<GetForgotUserInfoResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(GetForgotUserInfoResponse getForgotUserInfoResponse, Response response) {
                // The stored forgot-user token is cleared only on success, so a failed attempt can
                // be verified or retried with the same token.
                AuthTokenHolder.clear();

                ForgotUserInfoData forgotUserInfoData = new ForgotUserInfoData();
                forgotUserInfoData.setMobileNumber(getForgotUserInfoResponse.getMobileNumber());
                // The server's username becomes the login ID and its name becomes the nickname in
                // the returned data.
                forgotUserInfoData.setLoginId(getForgotUserInfoResponse.getUsername());
                forgotUserInfoData.setNickName(getForgotUserInfoResponse.getName());
                listener.onSuccess(forgotUserInfoData);
            }
        });
    }

    /**
     * Merges a server user record into the locally stored one. A null record, or one without a
     * user ID, is ignored so the stored data is never blanked.
     */
    public final void saveServerUserInfo(UserInfoDataFromServer serverUserInfoData) {
        if (serverUserInfoData == null || TextUtils.isEmpty(serverUserInfoData.getUserId())) {
            return;
        }

        // The existing local record is reused so fields this method does not set survive the
        // merge. A fresh object is used only when nothing is stored yet.
        UserInfoData data = getUserInfo().loadUserInfo();
        if (data == null) {
            data = new UserInfoData();
        }

        data.setLoginId(serverUserInfoData.getUsername());
        data.setEmail(serverUserInfoData.getEmail());
        data.setUserId(serverUserInfoData.getUserId());
        data.setMobileNumber(serverUserInfoData.getMobile());
        data.setRegionCode(serverUserInfoData.getRegionCode());
        // Detail fields are copied only when the details block exists. When it is missing, the
        // nickname, birth date, gender and nationality keep their stored values.
        if (serverUserInfoData.getDetails() != null) {
            data.setNickName(serverUserInfoData.getDetails().getName());
            data.setDateOfBirth(serverUserInfoData.getDetails().getDateOfBirth());
            data.setGender(serverUserInfoData.getDetails().getGender());
            data.setNationality(serverUserInfoData.getDetails().getNationality());
        }
        getUserInfo().saveUserInfo(data);
    }

    /**
     * Converts a server record into a fresh UserInfoData for the listener. It covers many more
     * fields than saveServerUserInfo stores, and returns null for null input.
     */
    public final UserInfoData toUserInfoData(UserInfoDataFromServer serverUserInfoData) {
        if (serverUserInfoData == null) {
            return null;
        }

        UserInfoData data = new UserInfoData();
        data.setLoginId(serverUserInfoData.getUsername());
        data.setEmail(serverUserInfoData.getEmail());
        data.setUserId(serverUserInfoData.getUserId());
        data.setMobileNumber(serverUserInfoData.getMobile());
        data.setRegionCode(serverUserInfoData.getRegionCode());
        data.setCommId(serverUserInfoData.getCommId());
        // Y/N style server strings are turned into booleans with KonaConvert.isYes. The mobile
        // acquired status becomes the mobile-number validity flag this way.
        data.setValidityMobileNumber(KonaConvert.isYes(serverUserInfoData.getMnAcquiredStatus()));
        if (serverUserInfoData.getDetails() != null) {
            data.setNickName(serverUserInfoData.getDetails().getName());
            data.setDateOfBirth(serverUserInfoData.getDetails().getDateOfBirth());
            data.setGender(serverUserInfoData.getDetails().getGender());
            data.setNationality(serverUserInfoData.getDetails().getNationality());
            data.setDi(serverUserInfoData.getDetails().getDi());
            data.setCi(serverUserInfoData.getDetails().getCi());
            data.setSocialNo(serverUserInfoData.getDetails().getSocialNo());
            data.setRealName(serverUserInfoData.getDetails().getRealName());
        }
        data.setAddress(serverUserInfoData.getAddress());
        data.setDetailAddress(serverUserInfoData.getDetailAddress());
        data.setZipcode(serverUserInfoData.getZipcode());
        data.setEngName(serverUserInfoData.getEngName());
        // The details block is checked again, so the English first and last names stay unset when
        // details are missing, while the top-level English name is still copied.
        if (serverUserInfoData.getDetails() != null) {
            data.setEngFirstName(serverUserInfoData.getDetails().getEngFirstName());
            data.setEngLastName(serverUserInfoData.getDetails().getEngLastName());
        }
        // Each subscription flag follows the same Y/N conversion as the mobile validity flag
        // above.
        data.setArsSubscription(KonaConvert.isYes(serverUserInfoData.getArsSubscription()));
        data.setEmailSubscription(KonaConvert.isYes(serverUserInfoData.getEmailSubscription()));
        data.setPushSubscription(KonaConvert.isYes(serverUserInfoData.getPushSubscription()));
        data.setSmsSubscription(KonaConvert.isYes(serverUserInfoData.getSmsSubscription()));
        data.setMktChannelUpdateTime(serverUserInfoData.getMktChannelUpdateTime());
        data.setOnlinePasswordEnabled(serverUserInfoData.isOnlinePasswordEnabled());
        data.setUsingFourDigitPassword(serverUserInfoData.isUsingOnlinePaymentVerificationData());
        data.setUsingTwoDigitPassword(serverUserInfoData.isUsingOnlinePaymentVerificationTwoDigitData());
        data.setUserAdditionServices(serverUserInfoData.getUserAdditionServices());
        data.setHomeAddress(serverUserInfoData.getHomeAddress());
        data.setHomeDetailAddress(serverUserInfoData.getHomeDetailAddress());
        data.setHomeZipcode(serverUserInfoData.getHomeZipcode());
        data.setUserKYC(serverUserInfoData.getUserKYC());
        data.setServerCurrentDateTime(serverUserInfoData.getServerCurrentDateTime());
        return data;
    }

    /**
     * Lists requested welcome cards for a key that must be non-empty. Only the card list inside
     * the response reaches the listener.
     */
    public final void requestWelcomeCardInfoList(String mpaId, final OnWelcomeCardInfoListListener listener) {
        if (TextUtils.isEmpty(mpaId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getRequestedWelcomeCardList(mpaId, new ApiGateWayCallback<RequestedWelcomeCardInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(RequestedWelcomeCardInfoData requestedWelcomeCardInfoData, Response response) {
                // The list is taken straight from the response; a response without a list passes
                // null to the listener.
                listener.onSuccess(requestedWelcomeCardInfoData.getWelcomeCardInfoDataList());
            }
        });
    }

    /**
     * Shared mobile-change helper. newMobileNumber must be non-null because it is read before any
     * other check; the public callers ensure that by checking for emptiness first.
     */
    public final void updateMobileNumberWithAuth(final String newMobileNumber, String authCode, final OnTaskFinishListener listener) {
        // As in getValidateMobileNumber, spaces are removed only for the format check, which
        // reports 30_3003. The request and the local store keep the original string.
        if (!KonaConvert.isPhoneNumberFormatKr(newMobileNumber.replaceAll(" ", ""))) {
            KonaLog.d(TAG, "error_code: 30_3003");
            listener.onFailure("30_3003", getContext().getString(R.string.error_mandatory_validation));
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UpdateMobileNumberRequest request = new UpdateMobileNumberRequest();
        request.setUserId(userId);
        request.setMobileNumber(newMobileNumber);
        // A null or empty auth code leaves the request's auth code unset, which is how
        // updateMobileNumberWithoutAuth works through this helper.
        if (!TextUtils.isEmpty(authCode)) {
            request.setAuthCode(authCode);
        }

        getAspInterface().updateMobileNumber(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                // The local mobile number changes only after the server accepts the new number.
                getUserInfo().setMobileNumber(newMobileNumber);
                listener.onSuccess();
            }
        });
    }

    /**
     * Resets the PIN using only the auth code and new PIN. The auth code is mandatory, while the
     * new PIN is passed on unchecked to AccountCommonInfo.
     */
    @Override
    public void requestResetPin(String newPin, String authCode, OnTaskFinishListener listener) {
        if (TextUtils.isEmpty(authCode)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ResetPinReqData resetPinData = new ResetPinReqData();
        resetPinData.setNewPassword(newPin);
        resetPinData.setAuthCode(authCode);
        AccountCommonInfo.getInstance().setNewPassword(resetPinData, listener);
    }

    /**
     * Same reset with an explicit login ID. The auth code is still the only value checked here.
     */
    @Override
    public void requestResetPin(String loginId, String newPin, String authCode, OnTaskFinishListener listener) {
        if (TextUtils.isEmpty(authCode)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ResetPinReqData resetPinData = new ResetPinReqData();
        resetPinData.setLoginId(loginId);
        resetPinData.setNewPassword(newPin);
        resetPinData.setAuthCode(authCode);
        AccountCommonInfo.getInstance().setNewPassword(resetPinData, listener);
    }

    /**
     * Reset path without an auth code. Here the login ID is the mandatory value instead.
     */
    @Override
    public void requestResetPinWithoutAuth(String loginId, String newPin, OnTaskFinishListener listener) {
        if (TextUtils.isEmpty(loginId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ResetPinReqData resetPinData = new ResetPinReqData();
        resetPinData.setLoginId(loginId);
        resetPinData.setNewPassword(newPin);
        AccountCommonInfo.getInstance().setNewPassword(resetPinData, listener);
    }

    /**
     * Shared resend call. The event code comes from the ResendAuthenticationCode enum and the ID
     * is sent as given, so callers must do their own emptiness checks.
     */
    public final void resendAuthCode(ResendAuthenticationCode authenticationCode, String userId, final OnTaskFinishListener listener) {
        ResendAuthenticationDataRequest request = new ResendAuthenticationDataRequest();
        request.setUserId(userId);
        request.setEvent(authenticationCode.getCode());

        getAspInterface().resendAuthenticationData(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Both OnRequestedWelcomeCardInfoListener overloads use requestRequestedWelcomeCardInfo, which
     * returns the whole response rather than just the list.
     */
    @Override
    public void getRequestedWelcomeCardList(String userId, OnRequestedWelcomeCardInfoListener listener) {
        requestRequestedWelcomeCardInfo(userId, listener);
    }

    /**
     * Uses the stored user ID; an empty one fails validation inside the helper.
     */
    @Override
    public void getRequestedWelcomeCardList(OnRequestedWelcomeCardInfoListener listener) {
        requestRequestedWelcomeCardInfo(getUserInfo().getUserId(), listener);
    }

    /**
     * Queries the same gateway call as requestWelcomeCardInfoList but returns the full
     * RequestedWelcomeCardInfoData. Use it when fields beyond the card list are needed.
     */
    public final void requestRequestedWelcomeCardInfo(String userId, final OnRequestedWelcomeCardInfoListener listener) {
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getRequestedWelcomeCardList(userId, new ApiGateWayCallback<RequestedWelcomeCardInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(RequestedWelcomeCardInfoData requestedWelcomeCardInfoData, Response response) {
                listener.onSuccess(requestedWelcomeCardInfoData);
            }
        });
    }

    /**
     * Fetches the card reissuance policy for the inherited ASP ID. It does no SDK-initialisation
     * or user check.
     */
    @Override
    public void getReIssuancePolicy(OnPayableCardPolicyListener listener) {
        getAspInterface().getReIssuancePolicy(getAspId(), new ApiGateWayNullableCallback<PayableCardPolicyData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(PayableCardPolicyData payableCardPolicyData, Response response) {
                listener.onSuccess(payableCardPolicyData);
            }
        });
    }


}
