/*
 * Reruns wallet initialization when the wallet moves to a new device, reusing the parent's flow
 * but changing how the server response is stored. performReInitialization checks that the SDK is
 * ready and starts the parent's task. The parent then calls handleInitializationResponse, which
 * stores wallet properties, replaces the cards, writes user info taken from the session, saves the
 * push mode and clears the device-change data last. One shared instance comes from a holder class.
 * isReInitialization always returns true, and getUserId reads the session token instead of a
 * stored user record.
 */
package com.dorletec.konaprepaysdk.presenter.setup.async;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.communicator.asp.data.UserInformationServerData;
import com.dorletec.konaprepaysdk.communicator.asp.request.WalletInitializationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.WalletInitializationResponse;
import com.dorletec.konaprepaysdk.exceptions.SDKNotInitializedException;
import com.dorletec.konaprepaysdk.model.dao.core.DbModelHelperImpl;
import com.dorletec.konaprepaysdk.model.data.InitWalletData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.model.data.WalletPropertiesData;
import com.dorletec.konaprepaysdk.presenter.account.AccountSession;
import com.dorletec.konaprepaysdk.presenter.account.AccountUserInfo;
import com.dorletec.konaprepaysdk.presenter.account.OnActivationIntlListener;
import com.dorletec.konaprepaysdk.presenter.account.async.InitializeWalletAsync;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;
import com.dorletec.konaprepaysdk.utility.KonaUrlManager;

import java.security.KeyPair;

public class ChangeDeviceInitializeWalletAsync extends InitializeWalletAsync {

    public final String logTag = ChangeDeviceInitializeWalletAsync.class.getSimpleName();

    public static ChangeDeviceInitializeWalletAsync getInstance() {
        return InnerChangeDeviceInitializeWalletAsync.getInstance();
    }

    /**
     * 디바이스 변경 시 지갑 초기화를 다시 수행한다.
     *
     * @param data 초기화에 필요한 정보
     * @throws SDKNotInitializedException SDK가 초기화되지 않은 경우
     */
    public void performReInitialization(InitWalletData data) throws SDKNotInitializedException {
        KonaLog.d(logTag, "performReInitialization");
        // A missing SDK setup is reported by an exception, not a listener callback, so callers
        // must catch SDKNotInitializedException before any task starts.
        if (!KonaPrePayManager.getInstance().isSdkInitialized()) {
            SDKNotInitializedException exception = new SDKNotInitializedException("SDK is not initialized");
            throw exception;
        }

        // Each call builds a new task object, while the shared singleton supplies the
        // response-handling logic.
        InitializeWalletAsyncTask async = new InitializeWalletAsyncTask();
        async.execute(data);

    }

    @Override
    public String getUserId() {
        // During re-initialization the user id is the session token. saveUserInfo clears the
        // session after reading it, so this value has to be read before that step.
        return AccountSession.getSessionToken();
    }

    /**
     * 디바이스 변경 데이터 삭제
     */
    public final void clearDatabase() {
        // Being final, subclasses cannot change how the device-change data is removed.
        DbModelHelperImpl.getInstance().clearDataForDeviceChange();
    }

    @Override
    public void handleInitializationResponse(WalletInitializationRequest request, WalletInitializationResponse response, KeyPair asymmetricKey, final OnActivationIntlListener listener) {

        String loginId = "";

        WalletPropertiesData properties;
        try {
            // Any exception while storing the properties ends the flow here with an empty code and
            // the default error message, before cards or user data are touched.
            properties = this.storeWalletProperties(response, asymmetricKey);
        } catch (Exception e) {
            KonaLog.d(logTag, "initialization failed.");
            listener.onFailure("", KonaPrePayManager.getInstance().getContext().getString(R.string.konapayment_sdk_default_error_message));
            return;
        }

        // Existing cards are dropped first, so only the cards listed in the response remain after
        // migration.
        DbModelHelperImpl.getInstance().clearCards();
        this.migrateActiveCards(response.getCardInfoList());
        // Runs only after storeWalletProperties has succeeded. It also clears the session, so any
        // session read after this point sees the cleared state.
        loginId = this.saveUserInfo(response.getUserInfo());
        // The id is taken from the properties stored above and is used only if the client service
        // has to be started.
        String registeredRnsId = properties.getRegisteredRnsId();

        this.finishWalletInitialization(properties);

        // The provider type is stored under the PUSH_MODE key, so later code can tell which push
        // channel was registered.
        KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext()).setString("PUSH_MODE", request.getRnsProviderType());
        KonaLog.d(logTag, "Push mode : " + request.getRnsProviderType());

        // The client service starts only when the provider type is not FCM mode.
        if (!KonaUrlManager.getInstance().isFcmMode(request.getRnsProviderType())) {
            startKcmClientService(registeredRnsId);
        }

        // Runs last, after every step that may still need the device-change data.
        clearDatabase();
        KonaLog.d(logTag, "initialization success.");
        listener.onSuccess(loginId);
    }

    /**
     * Merges the server's profile fields into the stored user record and returns the login id. The
     * argument is cast to UserInformationServerData, so any other type throws ClassCastException,
     * and null fails at the first getter. Fields not set here keep their previously stored values.
     * User id and login id come from the session token and key, and the session is cleared before
     * the record is saved.
     */
    public String saveUserInfo(Object object) {

        String loginId = "";

        UserInformationServerData userInfo = (UserInformationServerData) object;
        AccountUserInfo userInfoUtil = AccountUserInfo.getInstance();
        UserInfoData userData = userInfoUtil.loadUserInfo();

        if(userData == null) {
            userData = new UserInfoData();
        }

        String userId = AccountSession.getSessionToken();
        loginId = AccountSession.getSessionKey();
        AccountSession.clear();

        userData.setUserId(userId);
        userData.setLoginId(loginId);
        userData.setEmail(userInfo.getEmail());
        userData.setNickName(userInfo.getNickName());
        userData.setGender(userInfo.getGender());
        userData.setDateOfBirth(userInfo.getDateOfBirth());
        userData.setNationality(userInfo.getNationality());
        // The server's msisdn is stored as the mobile number.
        userData.setMobileNumber(userInfo.getMsisdn());

        userInfoUtil.saveUserInfo(userData);

        return loginId;
    }

    @Override
    public boolean isReInitialization() {
        // Always true, marking this flow as a re-initialization for the inherited logic.
        return true;
    }

    /**
     * A static holder class with a single static member variable called
     * INSTANCE.
     * Thread-safe
     *
     */
    public static class InnerChangeDeviceInitializeWalletAsync {

        /**
         * Built when the holder class is first initialized, which happens on the first getInstance
         * call.
         */
        private static final ChangeDeviceInitializeWalletAsync INSTANCE = new ChangeDeviceInitializeWalletAsync();

        private InnerChangeDeviceInitializeWalletAsync() {
        }

        public static ChangeDeviceInitializeWalletAsync getInstance() {
            return INSTANCE;
        }
    }
}
