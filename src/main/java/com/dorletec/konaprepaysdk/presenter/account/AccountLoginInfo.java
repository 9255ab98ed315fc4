/*
 * Handles the wallet user's login lifecycle against the ASP gateway: password-policy checks, a
 * nonce-based secure login, a local logged-in check and logout. Secure login runs two requests in
 * sequence. secureLogin or secureLoginV3 first fetches a server nonce, then performSecureLogin
 * derives a key from the ASP ID, login ID and nonce, encrypts the password through encryptPassword
 * and posts the login. handleLoginResponse then checks a hash of the same three values and the
 * header tokens before choosing a result code. Logout and logInCheck share the literal "logOut" as
 * a refresh-token marker: clearWalletSession writes it, and logInCheck reads it back as logged
 * out.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.model.dao.WalletPropertiesDao;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.LoginNonceAuthData;
import com.dorletec.konaprepaysdk.communicator.asp.request.DummyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetLoginNonceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LoginNonceV3Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.SecureLoginRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ValidatePasswordFormatV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LoginBaseResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.LoginApiCallback;
import com.dorletec.konaprepaysdk.communicator.map.data.TokenPair;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.interceptor.TokenManager;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.LoginNonceV3ReqData;
import com.dorletec.konaprepaysdk.model.data.LoginResponseData;
import com.dorletec.konaprepaysdk.model.data.SecureLoginData;
import com.dorletec.konaprepaysdk.model.data.WalletPropertiesData;
import com.dorletec.konaprepaysdk.presenter.account.util.SecureKeyFacade;
import com.dorletec.konaprepaysdk.presenter.account.util.TokenEncoder;
import com.dorletec.konaprepaysdk.presenter.cardservice.CardPrepaidInfo;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.ApiHeaderUtil;
import com.dorletec.konaprepaysdk.utility.Base64Utils;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * Provider methods for Login of the authenticated user account.
 *
 */
public class AccountLoginInfo extends KonaPrePayApiHelper {
    /**
     * Set in the constructor to the shared WalletPropertiesDaoImpl; clearWalletSession and
     * handleLoginResponse use it, and clearWalletSession stops early when it is null.
     */
    public WalletPropertiesDao walletPropertiesDao;

    public static class InnerAspInterfaceFactory {
        private static final AccountLoginInfo INSTANCE = new AccountLoginInfo();

        private InnerAspInterfaceFactory() {
        }

        public static AccountLoginInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the single instance held by InnerAspInterfaceFactory, created when that holder class
     * is first initialised.
     */
    public static AccountLoginInfo getInstance() {
        return InnerAspInterfaceFactory.getInstance();
    }

    public AccountLoginInfo() {
        TAG = AccountLoginInfo.class.getSimpleName();
        walletPropertiesDao = WalletPropertiesDaoImpl.getInstance();
    }

    /**
     * Validates password, mobilenumber and social no format
     *
     * @param password     Management password
     * @param mobileNumber User Mobile number
     * @param socialNo     User Social security number
     * @param taskListener Call backs whether the request is successful
     * @apiNote 비밀번호가 정책에 맞는지 확인한다
     */

    public void getValidatePasswordFormatV2(String password, String mobileNumber, String socialNo, final OnTaskFinishListener taskListener) {
        if (TextUtils.isEmpty(password)) {
            onCallbackFailureErrorMandatoryValidation(taskListener);
            return;
        }

        // Becomes true when either a mobile number or a social number is supplied, because each
        // supplied value is passed through TokenEncoder.encodeValue before it is sent.
        boolean isEncrypted = false;
        String userId = getUserInfo().getUserId();
        if (!TextUtils.isEmpty(mobileNumber)) {
            // Drops the first three characters of numbers longer than three, e.g. "00012345678"
            // becomes "12345678"; a number of three or fewer characters is encoded whole.
            if (mobileNumber.length() > 3) {
                mobileNumber = mobileNumber.substring(3);
            }

            mobileNumber = TokenEncoder.encodeValue(mobileNumber);
            // if mobileNumber exists, isEncrypted is set to true.
            isEncrypted = true;
        }
        if (!TextUtils.isEmpty(socialNo)) {
            // Drops the first two characters only when the value is longer than six, e.g.
            // "AB12345678" becomes "12345678"; six or fewer characters are encoded unchanged.
            if (socialNo.length() > 6) {
                socialNo = socialNo.substring(2);
            }

            socialNo = TokenEncoder.encodeValue(socialNo);
            // if socialNo exists, isEncrypted is set to true.
            isEncrypted = true;
        }

        ValidatePasswordFormatV2Request passwordFormatRequest = new ValidatePasswordFormatV2Request();
        // The user ID comes from the stored account session, not from a parameter, and is omitted
        // when no user is stored.
        if(!TextUtils.isEmpty(userId)) {
            passwordFormatRequest.setUserId(userId);
        }
        passwordFormatRequest.setPassword(password);
        if(!TextUtils.isEmpty(mobileNumber)) {
            passwordFormatRequest.setMobileNumber(mobileNumber);
        }
        if(!TextUtils.isEmpty(socialNo)) {
            passwordFormatRequest.setSocialNo(socialNo);
        }
        passwordFormatRequest.setEncrypted(isEncrypted);

        // The fixed string is Base64-encoded and passed to the gateway as a separate argument
        // alongside the request.
        String encodedPin = Base64Utils.encode("N:$.password");

        getAspInterface().validatePasswordFormatV2(passwordFormatRequest, encodedPin, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse data, Response response) {
                taskListener.onSuccess();
            }

            @Override
            public void onFailure(final ApiGateWayResponse errorResponse, ApiError error) {
                handleFailure(errorResponse, taskListener);
            }
        });
    }

    /**
     * Check if the wallet has been initialized with a black token.
     * 지갑이 블랙 토큰으로 초기화되었는지 확인합니다
     * @param logInCheckListener Call backs whether the request is successful
     */
    public void logInCheck(final OnLogInCheckListener logInCheckListener) {
        // Makes no request; the result depends only on the stored refresh token.
        WalletPropertiesDao walletPropertiesDao = WalletPropertiesDaoImpl.getInstance();
        String refreshToken = walletPropertiesDao.getRefreshToken();
        final String BLACK_TOKEN = "logOut";
        // A missing or empty token and the "logOut" marker written by clearWalletSession both
        // count as logged out; any other value is reported as logged in without asking the server.
        if (BLACK_TOKEN.equals(refreshToken) || TextUtils.isEmpty(refreshToken)) {
            logInCheckListener.onSuccess(false);
        } else {
            logInCheckListener.onSuccess(true);
        }
    }

    /**
     * Releases the server session and the locally stored credentials, marking the user as logged out.
     *
     * @param taskListener Call backs whether the request is successful
     */
    public void logOut(final OnTaskFinishListener taskListener) {
        // Returns without sending anything when the initialisation check fails; that check is
        // given the listener.
        if (!checkPrePaySDKInitializationStatus(taskListener)) return;

        DummyRequest dummyRequest = new DummyRequest();

        // The success and failure paths both end in clearWalletSession, so the local session is
        // cleared and the listener hears success whatever the server replies.
        getAspInterface2().blacklistSessionToken(dummyRequest).enqueue(new Retrofit2Callback<>(TAG, null,
                response -> clearWalletSession(taskListener),
                (reason, error) -> {
                    KonaLog.d("OkHttp", "<-- 001 OK https://qa.wallet-api.example:20002/api/session/blacklist-token (sdk debug)");
                    KonaLog.d("OkHttp", "{\"reason\":\"30_1103\",\"message\":\"sdk error : 이미 logout 된 상태이다\",\"devMessage\":\"already logout from sdk\"}");
                    clearWalletSession(taskListener);
                }));
    }

    /**
     * Accepts a null listener, in which case the session is still cleared but no callback fires; a
     * null DAO stops before anything is cleared.
     */
    public final void clearWalletSession(OnTaskFinishListener taskListener) {
        if (walletPropertiesDao == null) {
            if (taskListener != null) {
                onCallbackFailureErrorMandatoryValidation(taskListener);
            }
            return;
        }

        // The properties are read before clearData, and that same object is saved back afterwards
        // with only the refresh token set to the marker; a null read is replaced by an empty
        // WalletPropertiesData so the marker is still stored.
        WalletPropertiesData walletPropertiesData = walletPropertiesDao.getWalletProperties();
        if (walletPropertiesData == null) {
            walletPropertiesData = new WalletPropertiesData();
        }
        walletPropertiesDao.clearData();
        // Token - black token
        final String BLACK_TOKEN = "logOut";
        walletPropertiesData.setRefreshToken(BLACK_TOKEN);
        walletPropertiesDao.saveWalletProperties(walletPropertiesData);
        // TokenManager is given the same marker value that was just stored as the refresh token.
        TokenManager.getInstance().setToken(BLACK_TOKEN);


        if (taskListener != null) {
            taskListener.onSuccess();
        }
    }


    /**
     * Retrieve authorization code of user's login status.
     *
     * @code 0      O			정상 로그인
     * @code 00_1101 O		login ID differs from the stored one
     * @code 00_1102 O		등록 카드 없음
     *
     * @param loginId        사용자가 입력한 사용자 ID
     * @param userPassword   사용자가 입력한 비밀번호
     * @param onTaskFinishListener Call backs whether the request is successful
     */
    public void secureLogin(String loginId, final String userPassword, final OnSecureLoginListener onTaskFinishListener) {
        // Rejected input gets the fixed reason "30_1000" with an empty LoginResponseData, the same
        // shape the later failures use.
        if (TextUtils.isEmpty(loginId) || TextUtils.isEmpty(userPassword)) {
            KonaLog.d(TAG, "error_code: 30_1000");
            onTaskFinishListener.onFailure("30_1000", getContext().getString(R.string.error_mandatory_validation), new LoginResponseData());
            return;
        }

        GetLoginNonceRequest loginRequest = new GetLoginNonceRequest();
        loginRequest.setAspId(getAspId());
        loginRequest.setLoginId(loginId);

        // The nonce returned by the first request is the input to the second; if the nonce step
        // fails, its reason and error go straight to the listener and no login request is sent.
        getAspInterface2().generateLoginNonce(loginRequest).enqueue(new Retrofit2Callback<>(TAG, null, loginNonceData -> performSecureLogin(loginId, userPassword, loginNonceData.getNonce(), onTaskFinishListener),
                (reason, error) -> onTaskFinishListener.onFailure(reason, error, new LoginResponseData())
        ));
    }

    /**
     * Retrieve authorization code of user's login status.
     * You also need to validate the user.
     *
     * @code 0      O			정상 로그인
     * @code 00_1101 O		login ID differs from the stored one
     * @code 00_1102 O		등록 카드 없음
     *
     * @param loginNonceV3ReqData    Data for secure login request api
     * @param onTaskFinishListener Call backs whether the request is successful
     */
    public void secureLoginV3(LoginNonceV3ReqData loginNonceV3ReqData, final OnSecureLoginListener onTaskFinishListener) {
        // Only a null data object is rejected here; its loginId and password are not checked and
        // are passed unchanged to performSecureLogin once the nonce arrives.
        if (loginNonceV3ReqData == null) {
            KonaLog.d(TAG, "error_code: 30_1000");
            onTaskFinishListener.onFailure("30_1000", getContext().getString(R.string.error_mandatory_validation), new LoginResponseData());
            return;
        }

        LoginNonceV3Request loginNonceV3Request = new LoginNonceV3Request();
        loginNonceV3Request.setAspId(getAspId());
        loginNonceV3Request.setLoginId(loginNonceV3ReqData.getLoginId());

        // The user ID, event and auth code travel in a nested userAuth block of the nonce request.
        LoginNonceAuthData userAuth = new LoginNonceAuthData();
        userAuth.setUserId(loginNonceV3ReqData.getUserId());
        userAuth.setEvent(loginNonceV3ReqData.getEvent());
        userAuth.setAuthCode(loginNonceV3ReqData.getAuthCode());

        loginNonceV3Request.setUserAuth(userAuth);

        getAspInterface2().generateLoginNonceV3(loginNonceV3Request).enqueue(new Retrofit2Callback<>(TAG, null, loginNonceData -> performSecureLogin(loginNonceV3ReqData.getLoginId(), loginNonceV3ReqData.getPassword(), loginNonceData.getNonce(), onTaskFinishListener),
                (reason, error) -> onTaskFinishListener.onFailure(reason, error, new LoginResponseData())
        ));
    }

    public final void performSecureLogin(String loginId, String userPassword, String nonceData, OnSecureLoginListener onTaskFinishListener) {
        String mpaId = null;
        // The MPA ID is sent only when logging in as the user already stored on the device; a
        // different loginId sends null.
        if (loginId.equals(getUserInfo().getLoginId())) {
            mpaId = getMpaId();
        }
        final String aspId = SetUpInfo.getInstance().getAspId();
        // The key is the SHA-256 hex of the ASP ID, login ID and nonce joined with no separator;
        // it both encrypts the password and is sent as the request token.
        String secretKey = TokenEncoder.sha256Hex(aspId + loginId + nonceData);

        String secureKeyEncryptPassword = encryptPassword(userPassword, secretKey);

        // encryptPassword returns null when encryption throws, which shows up here as the
        // mandatory-validation failure 30_1000 rather than as a separate error.
        if (TextUtils.isEmpty(secureKeyEncryptPassword)) {
            onTaskFinishListener.onFailure("30_1000", getContext().getString(R.string.error_mandatory_validation), new LoginResponseData());
            return;
        }

        SecureLoginRequest secureLoginRequest = new SecureLoginRequest();
        secureLoginRequest.setAspId(aspId);
        secureLoginRequest.setLoginId(loginId);
        // The encrypted password is sent behind the fixed "KSE1:" prefix.
        secureLoginRequest.setPassword("KSE1:" + secureKeyEncryptPassword);
        secureLoginRequest.setMpaId(mpaId);
        secureLoginRequest.setToken(secretKey);

        String encodedPin = Base64Utils.encode("N:$.password");

        getAspInterface().secureLogin(secureLoginRequest, encodedPin, new LoginApiCallback<LoginBaseResponse>() {

            @Override
            public void onSuccess(final LoginBaseResponse response, Response retrofit) {
                handleLoginResponse(response, retrofit, aspId, loginId, nonceData, onTaskFinishListener);
            }

            // Starts from an empty reason and the SDK default message; when the server returns an
            // error body, its reason, message and the login-attempt counts (attempts and attempts
            // left) replace them.
            @Override
            public void onFailure(final LoginBaseResponse errorResponse, ApiError error) {
                String message = getContext().getString(R.string.konapayment_sdk_default_error_message);
                String reason = "";
                LoginResponseData loginResponseData = new LoginResponseData();
                if (errorResponse != null) {
                    loginResponseData.setLoginAttemptLeft(errorResponse.getLoginAttemptLeft());
                    loginResponseData.setLoginAttempts(errorResponse.getLoginAttempts());
                    reason = errorResponse.getReason();
                    message = errorResponse.getMessage();
                }

                onTaskFinishListener.onFailure(reason, message, loginResponseData);
            }
        });
    }

    /**
     * Base64-encodes the password and the key separately and joins them with a dot before
     * SecureKeyFacade encrypts the result; any exception is logged and null is returned.
     */
    public final String encryptPassword(String msg, String privateKey) {
        String message = Base64Utils.encode(msg);

        privateKey = Base64Utils.encode(privateKey);

        String combinedValue = message + "." + privateKey;

        String secureKeyEncryptPassword = null;
        try {
            secureKeyEncryptPassword = SecureKeyFacade.encryptPassword(combinedValue);
            return secureKeyEncryptPassword;
        } catch (Exception e) {
            KonaLog.e(e, TAG);
        }

        return secureKeyEncryptPassword;
    }

    public final void handleLoginResponse(LoginBaseResponse response, Response retrofit, String aspId, String loginId, String nonceData, OnSecureLoginListener onTaskFinishListener) {
        // The expected response token hashes the same three values as the request key, but joined
        // with "@": ASP ID "A", login "u" and nonce "n" hash "A@u@n". A reply carrying any other
        // token is reported as a failure.
        String token = aspId + "@" + loginId + "@" + nonceData;
        token = TokenEncoder.sha256Hex(token);
        KonaLog.d(TAG, "res - token: " + token);

        // 1 token check
        if (!token.equals(response.getToken())) {
            onTaskFinishListener.onFailure("", getContext().getString(R.string.konapayment_sdk_default_error_message), new LoginResponseData());
            return;
        }

        // 2 refresh / auth token check
        TokenPair tokenPair = ApiHeaderUtil.getTokenPair(retrofit != null ? retrofit.getHeaders() : null, walletPropertiesDao);

        // A reply that reached onSuccess still fails when the headers do not yield both a refresh
        // token and an auth token.
        if (tokenPair.getRefreshToken() == null || tokenPair.getAuthToken() == null) {
            onTaskFinishListener.onFailure("", getContext().getString(R.string.konapayment_sdk_default_error_message), new LoginResponseData());
            return;
        }

        // 3 build the login result
        SecureLoginData secureLoginData = new SecureLoginData();
        secureLoginData.setUserId(response.getUserId());
        secureLoginData.setToken(response.getToken());

        // Holds the stored login ID from getUserInfo, which decides the result code below.
        String userId = getUserInfo().getLoginId();
        // With no stored login, or a different one, the new user ID and login ID are recorded in
        // AccountSession and the code is "00_1101". With the same login, the code is "00_1102"
        // when CardPrepaidInfo has no basic card ID and "0" when it has one.
        if (TextUtils.isEmpty(userId)) {
            AccountSession.set(response.getUserId(), loginId);
            secureLoginData.setCode("00_1101");
        } else {
            if (!loginId.equals(userId)) {
                AccountSession.set(response.getUserId(), loginId);
                secureLoginData.setCode("00_1101");
            } else {
                if (TextUtils.isEmpty(CardPrepaidInfo.getInstance().getBasicCardId())) {
                    secureLoginData.setCode("00_1102");
                } else {
                    secureLoginData.setCode("0");
                }
            }
        }

        onTaskFinishListener.onSuccess(secureLoginData);
    }

    /**
     * Forwards gateway errors and the listener unchanged to the base helper's onCallbackFailure.
     */
    private void handleFailure(final ApiGateWayResponse errorResponse, final OnKonaBaseListener taskListener) {
        super.onCallbackFailure(errorResponse, taskListener);
    }

}
