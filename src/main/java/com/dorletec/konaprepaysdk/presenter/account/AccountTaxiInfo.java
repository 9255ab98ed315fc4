/*
 * Runs the account flows of the taxi variant: sign-up with a Korean mobile-number check,
 * activation through wallet initialization, VOS membership status lookup, nonce-based secure login
 * and e-mail change. Sign-up is guarded by the inherited calling-APIs flag, so a second call is
 * rejected while one is pending. A successful prepare call stores its result in
 * RegistrationSession, and activateRegistrationEx requires that session. Login is two requests in
 * order: a nonce is fetched, then hashed with the ASP ID and login ID into a token, and the server
 * must answer with a matching hash. The static helpers at the end let anonymous callbacks reach
 * the instance's inherited members.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.content.Context;
import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.ChangeUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetLoginNonceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterUserExRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SecureLoginRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LoginBaseResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserRegistrationExResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.LoginApiCallback;
import com.dorletec.konaprepaysdk.communicator.map.data.TokenPair;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Header;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.exceptions.SDKNotInitializedException;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.InitWalletData;
import com.dorletec.konaprepaysdk.model.data.LoginNonceData;
import com.dorletec.konaprepaysdk.model.data.LoginResponseData;
import com.dorletec.konaprepaysdk.model.data.UserActivationData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.model.data.UserRegistrationData;
import com.dorletec.konaprepaysdk.model.data.VosUserStatusData;
import com.dorletec.konaprepaysdk.presenter.account.async.RegistrationInitializeWalletAsync;
import com.dorletec.konaprepaysdk.presenter.account.util.TokenEncoder;
import com.dorletec.konaprepaysdk.presenter.cardservice.CardPrepaidInfo;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.ApiHeaderUtil;
import com.dorletec.konaprepaysdk.utility.KonaConvert;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.List;

public class AccountTaxiInfo extends KonaPrePayApiHelper {
    public static AccountTaxiInfo getInstance() {
        return AccountTaxiInfo.InnerAccountTaxiInfo.getInstance();
    }
    public AccountTaxiInfo() {
        TAG = AccountTaxiInfo.class.getSimpleName();
    }

    public void validateAndRegister(UserRegistrationData userRegistrationData, final OnTaskFinishWithIntlListener listener) {
        if (TextUtils.isEmpty(userRegistrationData.getMsisdn())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Spaces are removed before the format check, so "010 1234 5678" becomes "01012345678",
        // and the stripped value is written back into the sign-up data before registerUser runs.
        String msisdn = userRegistrationData.getMsisdn().replaceAll(" ", "");
        // A number that fails the format check is reported directly with code 30_3003 and the
        // mandatory-validation message.
        if (!KonaConvert.isPhoneNumberFormatKr(msisdn)) {
            KonaLog.d(TAG, "error_code: 30_3003");
            listener.onFailure("30_3003", getContext().getString(R.string.error_mandatory_validation));
            return;
        }
        userRegistrationData.setMsisdn(msisdn);

        registerUser(userRegistrationData, listener);
    }

    /**
     * 회원가입
     */
    public final void registerUser(final UserRegistrationData userRegistrationData, final OnTaskFinishWithIntlListener listener) {
        // Rejects a concurrent sign-up. The flag set below is cleared only in the two callbacks or
        // when request building fails, so every new exit path must clear it too.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        final RegisterUserExRequest request = buildRegisterRequest(userRegistrationData);

        // buildRegisterRequest returns null only when a non-empty user ID does not parse as a
        // long; the flag is cleared before the failure is reported.
        if (request == null) {
            clearCallingApis();
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().registerUserPrepare(request, new ApiGateWayCallback<UserRegistrationExResponse>() {
            @Override
            public void onSuccess(UserRegistrationExResponse response, Response responseOrigin) {
                // The flag is cleared before the response is examined, so a new sign-up can start
                // while this one is still being handled.
                AccountTaxiInfo.resetCallingApis(AccountTaxiInfo.this);

                // A success response without a login ID is treated as a server error, with code
                // 30_1001 and a message saying a server error occurred during sign-up.
                if (TextUtils.isEmpty(response.getLoginId())) {
                    String errorCode = "30_1001";
                    String message = "회원 가입 시도 시 서버 오류가 발생되었습니다";
                    AccountTaxiInfo.notifyFailure(AccountTaxiInfo.this, errorCode, message, listener);
                } else {
                    // Saves the server's user ID, login ID and the sent request in
                    // RegistrationSession. activateRegistrationEx refuses to run unless that
                    // session gives a registration ID and a login ID.
                    RegistrationSession.setRegisterUserEx(response.getUserId(), response.getLoginId(), request);

                    List<Header> headerList = null;
                    if (null != responseOrigin) {
                        headerList = responseOrigin.getHeaders();
                    }
                    // With no response headers there is no token pair, and the sign-up then fails
                    // with TOKEN_FAIL.
                    TokenPair tokenPair = (headerList == null) ? null : ApiHeaderUtil.getTokenPair(headerList);

                    // Success needs both the refresh token and the auth token from the headers. If
                    // either is missing, TOKEN_FAIL is reported even though the server accepted
                    // the sign-up.
                    if (null != tokenPair && null != tokenPair.getRefreshToken()
                            && null != tokenPair.getAuthToken()) {
                        listener.onSuccess();
                    } else {
                        AccountTaxiInfo.notifyFailure(AccountTaxiInfo.this, "TOKEN_FAIL", listener);
                    }
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                AccountTaxiInfo.clearCallingFlag(AccountTaxiInfo.this);
                AccountTaxiInfo.notifyFailure2(AccountTaxiInfo.this, errorResponse, listener);
            }
        });
    }

    /**
     * Copies the sign-up data into a prepare request with the helper's ASP ID, the locale and the
     * fixed event V3_REGISTRATION. The user ID and grade type are set only for a non-empty user
     * ID, and the e-mail only when it is non-empty; the other fields are copied as they are, nulls
     * included. A user ID of "12345" is sent as 12345L, while "12a" makes the method return null.
     */
    public final RegisterUserExRequest buildRegisterRequest(UserRegistrationData data) {
        RegisterUserExRequest request = new RegisterUserExRequest();
        request.setAspId(getAspId());
        request.setLocale(getLocale());

        if (!TextUtils.isEmpty(data.getUserId())) {
            try {
                request.setUserId(Long.parseLong(data.getUserId()));
            } catch (NumberFormatException e) {
                return null;
            }
            request.setGradeType(data.getGradeType());
        }

        request.setLoginId(data.getLoginId());
        if (!TextUtils.isEmpty(data.getEmail())) {
            request.setEmail(data.getEmail());
        }

        request.setDayOfBirth(data.getDateOfBirth());
        request.setTcIdList(data.getAcceptedTcIdList());
        // The sign-up password is sent in the wallet PIN field.
        request.setWalletPin(data.getPassword());
        request.setRealName(data.getRealName());
        request.setMobileNumber(data.getMsisdn());
        request.setDi(data.getDi());
        request.setCi(data.getCi());
        request.setSocialNo(data.getSocialNo());
        request.setGender(data.getGender());
        request.setNationality(data.getNationality());
        request.setCommId(data.getCommId());
        request.setHomeAddress(data.getAddress());
        request.setHomeDetailAddress(data.getDetailAddress());
        request.setHomeZipcode(data.getZipcode());
        request.setVerificationToken(data.getValidationToken());

        request.setEvent("V3_REGISTRATION");

        return request;
    }

    /**
     * 계정 활성화
     */
    public void activateRegistrationEx(UserActivationData param, final OnActivationIntlListener listener) {
        // Activation depends on the session saved by a successful registerUser; without a
        // registration ID and a login ID it fails validation at once.
        boolean isValid = !TextUtils.isEmpty(RegistrationSession.getRegistrationId()) && !TextUtils.isEmpty(RegistrationSession.getLoginId());
        if (!isValid) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        boolean isReInitialization = false;

        String activationCode = null;
        String fcmToken = null;
        UserActivationData userActivationData = param;
        // A null param is accepted: no activation code, FCM token or token is set, and wallet
        // initialization is requested only if the session holds a DI.
        if(param != null){
            activationCode = userActivationData.getActivationCode();
            fcmToken = userActivationData.getFcmToken();
            isReInitialization = userActivationData.isReal();
        }
        // Initialization is requested when the session has a DI or isReal is true; for example, an
        // empty DI with isReal false gives false.
        boolean isVosUser = !TextUtils.isEmpty(RegistrationSession.getDi()) || isReInitialization;

        InitWalletData initWalletData = new InitWalletData();
        initWalletData.setInitializeWallet(isVosUser);
        initWalletData.setActivationCode(activationCode);
        initWalletData.setFcmToken(fcmToken);
        if(userActivationData != null){
            initWalletData.setToken(userActivationData.getToken());
            initWalletData.setDuplicateJoinCheck(userActivationData.isDuplicateJoinCheck());
        }

        // The listener is passed on inside InitWalletData. This method itself reports only the
        // validation failure above and the uninitialized-SDK case, which uses code 30_1007.
        initWalletData.setListener(listener);

        RegistrationInitializeWalletAsync initializeWalletAsync = RegistrationInitializeWalletAsync.getInstance();
        try {
            initializeWalletAsync.reInitializeWallet(initWalletData);
        } catch (SDKNotInitializedException e) {
            KonaLog.d(TAG, "error_code: 30_1007");
            final String errorMessage = KonaPrePayManager.getInstance().getContext().getString(R.string.error_no_not_initialized);
            listener.onFailure("30_1007", errorMessage);
        }
    }

    /** VOS 회원여부 및 상태 조회 */
    public void getVosUserStatusAtTaxi(final OnVosUserStatusListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Requires an initialized SDK and a stored user ID. The ID is sent in a UserIdRequest, and
        // the parsed VosUserStatusData goes straight to the listener.
        UserIdRequest param = new UserIdRequest();

        if (!TextUtils.isEmpty(userId)) {
            param.setUserId(userId);
        }

        getAspInterface2()
                .fetchVosUserStatus(param)
                .enqueue(new Retrofit2Callback(
                        listener,
                        TAG,
                        new Retrofit2Callback.Retrofit2Listener<VosUserStatusData>() {
                            @Override
                            public void onSuccess(VosUserStatusData data) {
                                listener.onSuccess(data);
                            }
                        }
                ));
    }

    /**
     * 로그인
     */
    public void secureLoginEx(final String loginId, final String password, final OnLoginListener listener) {
        // An empty login ID or password fails with code 30_1000 and an empty LoginResponseData, so
        // the listener gets a non-null data object here too.
        if (TextUtils.isEmpty(loginId) || TextUtils.isEmpty(password)) {
            String errorCode = "30_1000";

            KonaLog.d(TAG, String.format("error_code: %s", errorCode));
            listener.onFailure(errorCode, getContext().getString(R.string.error_mandatory_validation), new LoginResponseData());
            return;
        }

        GetLoginNonceRequest param = new GetLoginNonceRequest();
        param.setAspId(getAspId());
        param.setLoginId(loginId);

        // First login step: requests a nonce for this ASP and login ID, passes it to
        // secureLoginWithNonce on success, and forwards any error code and message with an empty
        // LoginResponseData.
        getAspInterface2()
                .generateLoginNonce(param)
                .enqueue(new Retrofit2Callback(
                        TAG,
                        null,
                        new Retrofit2Callback.Retrofit2Listener<LoginNonceData>() {
                            @Override
                            public void onSuccess(LoginNonceData data) {
                                String nonce = data.getNonce();
                                secureLoginWithNonce(loginId, password, nonce, listener);

                            }
                        },
                        (errorCode, errorMessage) -> listener.onFailure(errorCode, errorMessage, new LoginResponseData())
                ));
    }

    /**
     * Second login step. The saved MPA ID is sent only when the login ID equals the locally stored
     * one. The request token is TokenEncoder.sha256Hex of aspId, loginId and nonce joined with no
     * separator, and the reply token must equal the same hash with "@" between them. For ASP "A",
     * login "u" and nonce "n", the inputs are "Aun" and "A@u@n".
     */
    public final void secureLoginWithNonce(final String loginId, final String password, final String nonce, final OnLoginListener listener) {

        String savedLoginId = getUserInfo().getLoginId();

        String mpaId = null;
        if (loginId.equals(savedLoginId)) {
            mpaId = getMpaId();
        }

        // This ASP ID comes from SetUpInfo, while the nonce request used the inherited getAspId;
        // this value feeds both hashes.
        final String aspId = SetUpInfo.getInstance().getAspId();

        SecureLoginRequest request = new SecureLoginRequest();
        request.setAspId(aspId);
        request.setLoginId(loginId);
        request.setPassword(password);
        request.setMpaId(mpaId);

        String token = TokenEncoder.sha256Hex(aspId + loginId + nonce);
        request.setToken(token);

        getAspInterface().secureLoginEx(request, new LoginApiCallback<LoginBaseResponse>() {
            @Override
            public void onSuccess(LoginBaseResponse response, Response responseOrigin) {
                final String resToken = TokenEncoder.sha256Hex(aspId + "@" + loginId + "@" + nonce);
                KonaLog.d(AccountTaxiInfo.getTag(AccountTaxiInfo.this), "res - token: " + resToken);
                // A reply token that does not match fails with an empty code and the default
                // message, before any session state changes.
                if (!resToken.equals(response.getToken())) {

                    String message = AccountTaxiInfo.getOwnerContext(AccountTaxiInfo.this).getString(R.string.konapayment_sdk_default_error_message);
                    listener.onFailure("", message, new LoginResponseData());
                    return;
                }

                List<Header> headerList = null;
                if (null != responseOrigin) {
                    headerList = responseOrigin.getHeaders();
                }
                // headerList stays null when responseOrigin is null and is passed on as it is,
                // together with the wallet properties DAO.
                final TokenPair tokenPair = ApiHeaderUtil.getTokenPair(headerList, WalletPropertiesDaoImpl.getInstance());

                if (null != tokenPair.getRefreshToken()
                        && null != tokenPair.getAuthToken()) {
                    // currentUserId holds the locally stored login ID, which is compared below
                    // with the login ID just used.
                    String currentUserId = AccountTaxiInfo.getLoginUserInfo(AccountTaxiInfo.this).getLoginId();
                    String newUserId = response.getUserId();

                    // Result codes: 00_1101 when no login ID is stored or a different one is
                    // stored, after the new account is saved in AccountSession. Otherwise the
                    // session is kept, and the code is 00_1102 when no payment PIN is stored or
                    // "0" when one is.
                    if(TextUtils.isEmpty(currentUserId)){
                        AccountSession.set(newUserId, loginId);
                        listener.onSuccess("00_1101");
                    }else{
                        if(!loginId.equals(currentUserId)){
                            AccountSession.set(newUserId, loginId);
                            listener.onSuccess("00_1101");
                        }else{
                            String paymentPin = CardPrepaidInfo.getInstance().getPaymentPin();
                            if(TextUtils.isEmpty(paymentPin)){
                                listener.onSuccess("00_1102");
                            }else{
                                listener.onSuccess("0");
                            }
                        }
                    }

                } else {
                    String message = AccountTaxiInfo.getFailureContext(AccountTaxiInfo.this).getString(R.string.konapayment_sdk_default_error_message);
                    listener.onFailure("", message, new LoginResponseData());
                }
            }

            @Override
            public void onFailure(LoginBaseResponse errorResponse, ApiError error) {
                // The defaults are an empty code and the default message. When an error response
                // exists, its reason and message replace them and its attempt counts are copied,
                // so callers can show how many tries are left.
                String message = AccountTaxiInfo.getErrorContext(AccountTaxiInfo.this).getString(R.string.konapayment_sdk_default_error_message);
                String code = "";

                LoginResponseData responseData = new LoginResponseData();

                if (errorResponse != null) {
                    code = errorResponse.getReason();
                    message = errorResponse.getMessage();

                    responseData.setLoginAttemptLeft(errorResponse.getLoginAttemptLeft());
                    responseData.setLoginAttempts(errorResponse.getLoginAttempts());
                }

                listener.onFailure(code, message, responseData);
            }
        });
    }

    /** 이메일 변경 */
    public void updateEmailEx(final String email, final OnTaskFinishListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if(TextUtils.isEmpty(email)){
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user ID comes from a fresh load of the stored user info, which also refreshes the
        // cached IDs in AccountUserInfo.
        UserInfoData userInfoData = getUserInfo().loadUserInfo();

        if(userInfoData == null || TextUtils.isEmpty(userInfoData.getUserId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ChangeUserInfoRequest request = new ChangeUserInfoRequest();
        request.setUserId(userInfoData.getUserId());
        request.setEvent("UPDATE_EMAIL");
        // The new e-mail is sent as the sensitive data of an UPDATE_EMAIL change.
        request.setSensitiveData(email);

        getAspInterface().changeUserInfo(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse response, Response responseOrigin) {
                // The local copy changes only after the server accepts the update: the stored user
                // info is reloaded, edited and saved.
                AccountTaxiInfo.getUserInfoFrom(AccountTaxiInfo.this).setEmail(email);

                listener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                AccountTaxiInfo.notifyFailure(AccountTaxiInfo.this, errorResponse, listener);
            }
        });
    }

    /**
     * Static bridges used by the anonymous callbacks above; each one only forwards to the owner's
     * inherited member, and this one and clearCallingFlag both clear the duplicate-call flag.
     */
    public static void resetCallingApis(AccountTaxiInfo owner) {
        owner.clearCallingApis();
    }

    public static AccountUserInfo getUserInfoFrom(AccountTaxiInfo owner) {
        return owner.getUserInfo();
    }

    public static void clearCallingFlag(AccountTaxiInfo owner) {
        owner.clearCallingApis();
    }

    public static String getTag(AccountTaxiInfo owner) {
        return owner.TAG;
    }

    public static Context getOwnerContext(AccountTaxiInfo owner) {
        return owner.getContext();
    }

    public static void notifyFailure(AccountTaxiInfo owner, String code, String message, OnKonaBaseListener listener) {
        owner.onCallbackFailure(code, message, listener);
    }

    public static AccountUserInfo getLoginUserInfo(AccountTaxiInfo owner) {
        return owner.getUserInfo();
    }

    public static void notifyFailure2(AccountTaxiInfo owner, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        owner.onCallbackFailure(errorResponse, listener);
    }

    public static Context getFailureContext(AccountTaxiInfo owner) {
        return owner.getContext();
    }

    public static Context getErrorContext(AccountTaxiInfo owner) {
        return owner.getContext();
    }

    public static void notifyFailure(AccountTaxiInfo owner, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        owner.onCallbackFailure(errorResponse, listener);
    }

    /**
     * The overload without a message, used for the TOKEN_FAIL code.
     */
    public static void notifyFailure(AccountTaxiInfo owner, String code, OnKonaBaseListener listener) {
        owner.onCallbackFailure(code, listener);
    }

    /**
     * Holds the singleton, created once by class initialization on the first getInstance call.
     */
    public static class InnerAccountTaxiInfo {
        private static final AccountTaxiInfo INSTANCE = new AccountTaxiInfo();

        private InnerAccountTaxiInfo() {}

        public static AccountTaxiInfo getInstance() {
            return INSTANCE;
        }
    }
}
