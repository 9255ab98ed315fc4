/*
 * Routes the SDK's setup-related calls to the right helper. Many methods simply forward to
 * singletons such as SetUpInfo, ServerInfo, MultiHomeInfo, ChangeDeviceManagerInfo and CipherInfo.
 * The rest build gateway requests through getAspInterface or getAspInterface2, both inherited from
 * KonaPrePayApiHelper. Results reach the caller asynchronously through the listener passed in,
 * either as success or as a failure code. Two pieces of state are shared across calls:
 * requestQueryRun uses the inherited calling-APIs flag to reject overlapping queries, and the
 * secure keyboard public key is cached in shared preferences, where getPublicKeyFromDb reads it
 * back.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import android.app.Application;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.AllowanceUserInfoListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetCommerceLoginTokenRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.QueryRunRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetCommerceLoginTokenResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.WalletVersionInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.common.enums.ResendAuthenticationCode;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.ServerDbPath;
import com.dorletec.konaprepaysdk.enums.UserStatus;
import com.dorletec.konaprepaysdk.exceptions.MandatoryValidationException;
import com.dorletec.konaprepaysdk.interceptor.TokenManager;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.ChangeDeviceCardInfoDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.UserInfoDaoImpl;
import com.dorletec.konaprepaysdk.model.data.ChangeDeviceCardInfoData;
import com.dorletec.konaprepaysdk.model.data.GradeTypeInfo;
import com.dorletec.konaprepaysdk.model.data.InitWalletData;
import com.dorletec.konaprepaysdk.model.data.MultiHomeMappingData;
import com.dorletec.konaprepaysdk.model.data.OldDeviceCardInfo;
import com.dorletec.konaprepaysdk.model.data.QueryRunData;
import com.dorletec.konaprepaysdk.model.data.UserActivationData;
import com.dorletec.konaprepaysdk.presenter.SetUpProvider;
import com.dorletec.konaprepaysdk.presenter.account.AccountSession;
import com.dorletec.konaprepaysdk.presenter.account.util.SecureKeyFacade;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;
import com.dorletec.konaprepaysdk.utility.KonaUrlManager;
import com.konasl.sdk.storage.lde.exception.LdeInitializationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SetUpPresenter extends KonaPrePayApiHelper implements SetUpProvider {

    public SetUpPresenter() {
        super();
        // TAG is a field inherited from the base helper; overwriting it after super() makes every
        // later log line from this presenter carry this class's simple name.
        TAG = SetUpPresenter.class.getSimpleName();
        KonaLog.d(TAG, "Create");
    }

    /**
     * The ASP id and the locale settings below are held only by the SetUpInfo singleton; this
     * presenter keeps no copy of them.
     */
    @Override
    public void setAspId(String aspId) {
        SetUpInfo.getInstance().setAspId(aspId);
    }

    @Override
    public void setLocaleByEasyPrepare(Locale locale, OnTaskFinishWithIntlListener callback) {
        SetUpInfo.getInstance().setLocaleByEasyPrepare(locale, callback);
    }

    @Override
    public void canUpdatedLocale(boolean isAllow) {
        SetUpInfo.getInstance().canUpdatedLocale(isAllow);
    }

    @Override
    public void fixedLocal(Locale locale) {
        SetUpInfo.getInstance().fixedLocal(locale);
    }

    @Override
    public void removeLocal(Locale locale) {
        SetUpInfo.getInstance().removeLocal(locale);
    }

    @Override
    public void checkMigrationInDb(OnTaskFinishListener onTaskFinishListener) {
        // Runs synchronously on the calling thread and has no failure path, so onSuccess is
        // reached whenever none of the DAO calls throws.
        KonaLog.d(TAG, "checkMigrationInDb -------- 1");

        // Migration runs in a fixed order: service profile, then basic card, then user info.
        ServiceProfileDaoImpl.getInstance().checkMigration();
        BasicCardDaoImpl.getInstance().checkMigration();
        UserInfoDaoImpl.getInstance().checkMigration();

        KonaLog.d(TAG, "db migration by ChangeDeviceCardInfoModel : remove db");
        // The change-device card table is dropped on every call rather than migrated, so card
        // information it held before this call is gone afterwards.
        ChangeDeviceCardInfoDaoImpl.getInstance().removeDb();

        KonaLog.d(TAG, "checkMigrationInDb -------- 2");
        onTaskFinishListener.onSuccess();
    }

    @Override
    public void getDbStatus(ServerDbPath path, OnDbStatusListener onDbStatusListener) {
        SetUpInfo.getInstance().getDbStatus(path, onDbStatusListener);
    }

    @Override
    public void getDbStatusAll(OnDbStatusListListener callback) {
        SetUpInfo.getInstance().getDbStatusAll(callback);
    }

    @Override
    public void removeAllPrePaySDKData() {
        // Wipes the stored SDK data first, then re-initializes the SDK with the same Application
        // held by the manager.
        SetUpInfo.getInstance().removeAllPrePaySDKData();

        Application application = KonaPrePayManager.getInstance().getApplication();
        // The initialized flag is cleared before initSDK so the manager is marked uninitialized
        // while setup runs again.
        KonaPrePayManager.getInstance().setisSdkInitialized(false);
        // Initialization errors are only logged; the method returns normally and the caller
        // receives no signal that re-initialization failed.
        try {
            KonaPrePayManager.getInstance().initSDK(application);
        } catch (LdeInitializationException e) {
            KonaLog.d(TAG, "err, LdeInitializationException");
        } catch (MandatoryValidationException e) {
            KonaLog.d(TAG, "err, MandatoryValidationException");
        }
    }

    @Override
    public void getServerInfo(OnServerInfoListener callback) {
        ServerInfo.getInstance().getServerInfo(callback);
    }

    @Override
    public String getPrePaySDKVersion() {
        // Fixed literal, not read from any build setting.
        return "3.0";
    }

    // region MultiHomeMapping
    @Override
    public void deleteMultiHomeMapping(MultiHomeMappingData multiHomeMappingData, OnTaskFinishListener callback) {
        MultiHomeInfo.getInstance().deleteMultiHomeMapping(multiHomeMappingData, callback);
    }

    @Override
    public void inquiryMultiHomeMapping(OnMultiHomeMappingListener callback) {
        MultiHomeInfo.getInstance().inquiryMultiHomeMapping(callback);
    }

    @Override
    public void insertMultiHomeMapping(MultiHomeMappingData multiHomeMappingData, OnTaskFinishListener callback) {
        MultiHomeInfo.getInstance().insertMultiHomeMapping(multiHomeMappingData, callback);
    }

    @Override
    public void updateMultiHomeMapping(MultiHomeMappingData multiHomeMappingData, OnTaskFinishListener callback) {
        MultiHomeInfo.getInstance().updateMultiHomeMapping(multiHomeMappingData, callback);
    }
    // endregion

    // region ChangeDevice

    @Override
    public void requestChangeDeviceWithoutAuth(OnTaskFinishWithIntlListener callback) {
        // Change device without an activation code: wallet initialization and the duplicate-join
        // check are both off, and no code is set.
        InitWalletData initWalletData = new InitWalletData();
        initWalletData.setInitializeWallet(false);
        initWalletData.setDuplicateJoinCheck(false);
        ChangeDeviceManagerInfo.sharedInstance().initWallet(initWalletData, callback);
    }

    @Override
    public void requestChangeDevice(String authCode, OnTaskFinishWithIntlListener callback) {
        // A null or empty code fails through the mandatory-validation callback, and nothing is
        // sent to the change-device manager.
        if (TextUtils.isEmpty(authCode)) {
            onCallbackFailureErrorMandatoryValidation(callback);
            return;
        }
        InitWalletData initWalletData = new InitWalletData();
        initWalletData.setInitializeWallet(false);
        initWalletData.setActivationCode(authCode);
        initWalletData.setDuplicateJoinCheck(false);
        ChangeDeviceManagerInfo.sharedInstance().initWallet(initWalletData, callback);
    }

    @Override
    public void requestChangeDevice(UserActivationData activationUserData, OnTaskFinishWithIntlListener callback) {
        // A null activationUserData is accepted: the code and FCM token stay null and isReal stays
        // false, so the request matches the no-auth variant apart from the token.
        String activationCode = null;
        String fcmToken = null;
        boolean isReal = false;
        if (activationUserData != null) {
            activationCode = activationUserData.getActivationCode();
            fcmToken = activationUserData.getFcmToken();
            isReal = activationUserData.isReal();

            // The account session is replaced only when both ids are non-empty; otherwise any
            // existing session is left as it is.
            if (!TextUtils.isEmpty(activationUserData.getUserId()) &&
                    !TextUtils.isEmpty(activationUserData.getLoginId())) {
                AccountSession.set(activationUserData.getUserId(), activationUserData.getLoginId());
            }
        }
        InitWalletData initWalletData = new InitWalletData();
        // Unlike the other two overloads, which always pass false, this one lets the caller's
        // isReal flag decide whether the wallet is initialized.
        initWalletData.setInitializeWallet(isReal);
        initWalletData.setActivationCode(activationCode);
        initWalletData.setFcmToken(fcmToken);
        if (activationUserData != null) {
            initWalletData.setToken(activationUserData.getToken());
        }
        initWalletData.setDuplicateJoinCheck(false);
        ChangeDeviceManagerInfo.sharedInstance().initWallet(initWalletData, callback);
    }

    @Override
    public void reDownloadCards(OnReDownloadCardListener callback) {
        // Builds the re-download list from the cards saved for a device change, keeping only those
        // whose status equals the ACTIVE code and copying just par, status and prepaid type.
        List<ChangeDeviceCardInfoData> changeDeviceCardInfoDatas = ChangeDeviceCardInfoDaoImpl.getInstance().getCardInfos();
        List<OldDeviceCardInfo> oldDeviceCardInfos = new ArrayList<>();
        for (ChangeDeviceCardInfoData changeDeviceCardInfoData : changeDeviceCardInfoDatas) {
            if (CardStatus.ACTIVE.getCode().equals(changeDeviceCardInfoData.getStatus())) {
                OldDeviceCardInfo oldDeviceCardInfo = new OldDeviceCardInfo();
                oldDeviceCardInfo.setPar(changeDeviceCardInfoData.getPar());
                oldDeviceCardInfo.setStatus(changeDeviceCardInfoData.getStatus());
                oldDeviceCardInfo.setPrepaidType(changeDeviceCardInfoData.getPrepaidType());
                oldDeviceCardInfos.add(oldDeviceCardInfo);
            }
        }
        // With no active cards, including the case of an empty table, the listener finishes at
        // once with nulls and no request is made.
        if (oldDeviceCardInfos.size() == 0) {
            callback.onAllFinished(null, null);
        } else {
            // The list size is passed as the count; for example, three saved cards of which two
            // are ACTIVE give a list of two and a count of 2.
            ChangeDeviceManagerInfo.sharedInstance().reDownloadCards(oldDeviceCardInfos, oldDeviceCardInfos.size(), callback);
        }
    }

    @Override
    public void resendChangeDeviceAuthCode(OnTaskFinishListener callback) {
        ChangeDeviceManagerInfo.sharedInstance().resendAuthentication(ResendAuthenticationCode.DEVICE_CHANGE, callback);
    }

    @Override
    public void generateChangeDeviceAuthCode(OnTaskFinishListener callback) {
        ChangeDeviceManagerInfo.sharedInstance().generateChangeDeviceAuthCode(callback);
    }
    // endregion ChangeDevice

    @Override
    public void getCommerceLogin(OnTokenListener callback) {
        // Chains two steps. The X-Auth token from getExternalLogin is sent as the request data,
        // and the response's verification token is returned. A failure at either step reaches the
        // same caller callback.
        if (!checkPrePaySDKInitializationStatus(callback)) {
            return;
        }

        getExternalLogin(new OnTokenListener() {
            @Override
            public void onSuccess(String loginToken) {
                GetCommerceLoginTokenRequest request = new GetCommerceLoginTokenRequest();
                request.setData(loginToken);
                getAspInterface().getCommerceLoginToken(request, new ApiGateWayCallback<GetCommerceLoginTokenResponse>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                        onCallbackFailure(apiGateWayResponse, callback);
                    }

                    @Override
                    public void onSuccess(GetCommerceLoginTokenResponse getCommerceLoginTokenResponse, Response response) {
                        callback.onSuccess(getCommerceLoginTokenResponse.getVerificationToken());
                    }
                });
            }

            @Override
            public void onFailure(String code, String message) {
                callback.onFailure(code, message);
            }
        });
    }

    @Override
    public void getExternalLogin(OnTokenListener callback) {
        if (!checkPrePaySDKInitializationStatus(callback)) {
            return;
        }

        // The token is read off the main thread in doInBackground, and onPostExecute delivers the
        // result on the UI thread, following the AsyncTask contract.
        new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... voids) {
                return TokenManager.getInstance().getXAuthToken();
            }

            @Override
            public void onPostExecute(String accessToken) {
                if (accessToken == null) {
                    // A null token becomes a failure with a fixed error code; the same code is
                    // used by getWalletVersionInfo when its version list is empty.
                    onCallbackFailure("30_1001", callback);
                } else {
                    callback.onSuccess(accessToken);
                }
            }
        }.execute();
    }

    @Override
    public void getGradeType(String loginId, OnGradeTypeInfoListener callback) {
        // A null or empty loginId fails validation before any request is built.
        if (TextUtils.isEmpty(loginId)) {
            onCallbackFailureErrorMandatoryValidation(callback);
            return;
        }

        AllowanceUserInfoListRequest request = new AllowanceUserInfoListRequest();
        request.setAspId(getAspId());
        request.setLoginId(loginId);

        // The request lists three user statuses: active, suspended and dormancy.
        List<String> statusParam = new ArrayList<>();
        statusParam.add(UserStatus.ACTIVE.getStatus());
        statusParam.add(UserStatus.SUSPENDED.getStatus());
        statusParam.add(UserStatus.DORMANCY.getStatus());
        request.setUserStatus(statusParam);

        // Error handling for this call is left to Retrofit2Callback, which receives the same
        // callback; the lambda runs only for a successful response.
        getAspInterface2().fetchAllowanceUserInfoList(request).enqueue(new Retrofit2Callback<>(callback, TAG, response -> {
            // A missing or empty user list is reported as success with an empty GradeTypeInfo, not
            // as a failure; otherwise only the first user in the list is returned.
            if (response.getUserList() == null || response.getUserList().size() == 0) {
                callback.onSuccess(new GradeTypeInfo());
            } else {
                callback.onSuccess(response.getUserList().get(0));
            }
        }));
    }

    @Override
    public String encryptString(String plainText) {
        // Any exception from CipherInfo is logged and the empty string is returned, so callers
        // cannot tell a failed encryption from empty output.
        String encryptString = "";
        try {
            encryptString = CipherInfo.sharedInstance().encryptValue(plainText);
        } catch (Exception e) {
            KonaLog.e(e, TAG);
        }
        return encryptString;
    }

    @Override
    public String decryptString(String cipherText) {
        // As with encryption, a failure yields the empty string rather than an exception or null.
        String decryptString = "";
        try {
            decryptString = CipherInfo.sharedInstance().decryptValue(cipherText);
        } catch (Exception e) {
            KonaLog.e(e, TAG);
        }
        return decryptString;
    }

    @Override
    public String encryptStringKona(String plainText) {
        // Uses CipherInfo's Ax variant; failures fall back to the empty string in the same way as
        // encryptString.
        String encryptString = "";
        try {
            encryptString = CipherInfo.sharedInstance().encryptAxValue(plainText);
        } catch (Exception e) {
            KonaLog.e(e, TAG);
        }
        return encryptString;
    }

    @Override
    public String decryptStringKona(String cipherText) {
        // Pairs with encryptStringKona and uses the same empty-string fallback on any exception.
        String decryptString = "";
        try {
            decryptString = CipherInfo.sharedInstance().decryptAxValue(cipherText);
        } catch (Exception e) {
            KonaLog.e(e, TAG);
        }
        return decryptString;
    }

    @Override
    public void requestQueryRun(String reqId, List<HashMap<String, Object>> queryRunParameter, final OnQueryRunListener callback) {
        if (!checkPrePaySDKInitializationStatus(callback)) {
            return;
        }

        // Validation runs before the duplicate-call check, so rejected input never sets the
        // calling flag. A null or empty parameter list counts as missing.
        if (TextUtils.isEmpty(reqId) || queryRunParameter == null || queryRunParameter.size() == 0) {
            onCallbackFailureErrorMandatoryValidation(callback);
            return;
        }

        // Only one query run may be in flight; a second call made before the first answers gets
        // the duplication callback.
        if (isCallingApis()) {
            onCallbackDuplicationCall(callback);
            return;
        }
        // Set before the request goes out. Both response paths clear it before notifying the
        // caller, so a listener can start the next query from inside its callback.
        setCallingApis();

        QueryRunRequest request = new QueryRunRequest();
        request.setParameters(queryRunParameter);
        getAspInterface().requestQueryRun(reqId, request, new ApiGateWayCallback<QueryRunData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                clearCallingApis();
                onCallbackFailure(apiGateWayResponse, callback);
            }

            @Override
            public void onSuccess(QueryRunData data, Response response) {
                clearCallingApis();
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void getPublicKeyForNFilter(OnPublicKeyForNFilterListener listener) {
        // The secure keyboard id comes from the URL manager configuration and selects which public
        // key is fetched.
        String secureKeyboardId = KonaUrlManager.getInstance().getConfigurationSecureKeyboardId();

        getAspInterface2().fetchNFilterPublicKey(secureKeyboardId).enqueue(new Retrofit2Callback<>(listener, TAG, response -> {
            // The key is persisted under the same preference name that getPublicKeyFromDb reads,
            // so it can be retrieved later without a network call.
            KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext()).
                    setString("SECURE_KEYBOARD_PUBLIC_KEY", response.getPublicKey());

            // A failure to store the master key is only logged; the listener still receives the
            // public key as a success.
            try {
                SecureKeyFacade.storeMasterKey(response.getSecureKeyboardId());
            } catch (Exception e) {
                KonaLog.e(e, TAG);
            }
            listener.onSuccess(response.getPublicKey());
        }));
    }

    @Override
    public String getPublicKeyFromDb() {
        // Returns whatever the last successful fetch by getPublicKeyForNFilter or initNFilter
        // saved under this key.
        return KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext())
                .getString("SECURE_KEYBOARD_PUBLIC_KEY");
    }

    @Override
    public void initNFilter(OnTaskFinishListener onTaskFinishListener) {
        // Does the same fetch and store as getPublicKeyForNFilter, but reports only completion,
        // not the key value.
        String secureKeyboardId = KonaUrlManager.getInstance().getConfigurationSecureKeyboardId();

        getAspInterface2().fetchNFilterPublicKey(secureKeyboardId).enqueue(new Retrofit2Callback<>(onTaskFinishListener, TAG, response -> {
            KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext()).
                    setString("SECURE_KEYBOARD_PUBLIC_KEY", response.getPublicKey());

            try {
                SecureKeyFacade.storeMasterKey(response.getSecureKeyboardId());
            } catch (Exception e) {
                KonaLog.e(e, TAG);
            }
            onTaskFinishListener.onSuccess();
        }));
    }

    @Override
    public void getWalletVersionInfo(OnWalletVersionInfoListener callback) {
        // Query parameters sent with the request: the platform name and this app's ASP id.
        Map<String, String> optionaParam = new HashMap<>();
        optionaParam.put("os", "ANDROID");
        optionaParam.put("aspId", getAspId());

        getAspInterface().getWalletVersionInfo(optionaParam, new ApiGateWayCallback<WalletVersionInfoResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, callback);
            }

            @Override
            public void onSuccess(WalletVersionInfoResponse walletVersionInfoResponse, Response response) {
                // A successful response with a null or empty version list is turned into a
                // failure; otherwise only the first entry is delivered.
                if (walletVersionInfoResponse.getVersionInfoList() == null || walletVersionInfoResponse.getVersionInfoList().size() <= 0) {
                    onCallbackFailure("30_1001", callback);
                } else {
                    callback.onSuccess(walletVersionInfoResponse.getVersionInfoList().get(0));
                }
            }
        });
    }

}
