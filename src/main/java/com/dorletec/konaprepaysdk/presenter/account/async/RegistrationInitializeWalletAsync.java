/*
 * Registration-flow singleton that runs the wallet initialization task and completes it on
 * success. reInitializeWallet checks that the SDK is initialized and then executes a new inner
 * task; the request uses the session's registration id and is flagged as not a re-initialization.
 * On success it decrypts and stores the wallet properties, clears cards, migrates active ones and
 * saves user info from whichever registration request the session holds. It then finishes
 * initialization, stores the push mode and starts the KCM service when the push mode is not FCM.
 * Finally the listener receives the login id.
 */
package com.dorletec.konaprepaysdk.presenter.account.async;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.communicator.asp.request.ForeignerRegistrationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterUserByEasyPrepareRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterUserExRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserRegistrationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WalletInitializationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.WalletInitializationResponse;
import com.dorletec.konaprepaysdk.exceptions.SDKNotInitializedException;
import com.dorletec.konaprepaysdk.model.dao.core.DbModelHelperImpl;
import com.dorletec.konaprepaysdk.model.data.InitWalletData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.model.data.WalletPropertiesData;
import com.dorletec.konaprepaysdk.presenter.account.AccountUserInfo;
import com.dorletec.konaprepaysdk.presenter.account.OnActivationIntlListener;
import com.dorletec.konaprepaysdk.presenter.account.RegistrationSession;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;
import com.dorletec.konaprepaysdk.utility.KonaUrlManager;

import java.security.KeyPair;

/**
 * Async task to initialize/re-initialize wallet.
 */
public class RegistrationInitializeWalletAsync extends InitializeWalletAsync {
    public final String tag3 = RegistrationInitializeWalletAsync.class.getSimpleName();

    /**
     * Holder idiom: INSTANCE is created when the holder class is first initialized, and the JVM
     * makes that initialization thread-safe.
     */
    public static class InnerRegistrationInitializeWalletAsync {
        private static final RegistrationInitializeWalletAsync INSTANCE = new RegistrationInitializeWalletAsync();

        private InnerRegistrationInitializeWalletAsync() {
            // Private constructor
        }

        public static RegistrationInitializeWalletAsync getInstance() {
            return InnerRegistrationInitializeWalletAsync.INSTANCE;
        }
    }

    public static RegistrationInitializeWalletAsync getInstance() {
        return InnerRegistrationInitializeWalletAsync.getInstance();
    }

    /**
     * Throws before any task is created when the SDK is not initialized. Each call builds a new
     * task, since an AsyncTask instance can execute only once.
     */
    public void reInitializeWallet(InitWalletData initWalletData) throws SDKNotInitializedException {
        KonaLog.d(tag3, "performReInitialization");
        if (!KonaPrePayManager.getInstance().isSdkInitialized()) {
            throw new SDKNotInitializedException("SDK is not initialized");
        }
        new InitializeWalletAsyncTask().execute(initWalletData);
    }

    @Override
    public boolean isReInitialization() {
        // False marks the request as a first-time initialization, which also makes onPostExecute
        // blank a "skip" token.
        return false;
    }

    @Override
    public String getUserId() {
        // Read in doInBackground, before cacheUserInfo clears the session on success.
        return RegistrationSession.getRegistrationId();
    }

    @Override
    public void handleInitializationResponse(WalletInitializationRequest request, WalletInitializationResponse walletInitializationResponse, KeyPair keyPair,
                                                OnActivationIntlListener onIntlListener) {
        WalletPropertiesData walletPropertiesData;
        try {
            // Any failure in decoding, decrypting or saving ends here with an empty code and the
            // default message; no card or user data is touched.
            walletPropertiesData = storeWalletProperties(walletInitializationResponse, keyPair);
        } catch (Exception e) {
            KonaLog.d(tag3, "initialization failed.");
            onIntlListener.onFailure("", KonaPrePayManager.getInstance().getContext().getString(R.string.konapayment_sdk_default_error_message));
            return;
        }

        // Cards are cleared before the active ones from the response are migrated.
        DbModelHelperImpl.getInstance().clearCards();
        migrateActiveCards(walletInitializationResponse.getCardInfoList());
        // Must run while RegistrationSession still holds the registration request, because it
        // reads it and then clears the session.
        String userId = cacheUserInfo(null);
        // Read before finishWalletInitialization clears walletPropertiesData.
        String registeredRnsId = walletPropertiesData.getRegisteredRnsId();
        finishWalletInitialization(walletPropertiesData);
        // Stores the request's provider type ("03" or "05") as the push mode.
        KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext()).setString("PUSH_MODE",
                request.getRnsProviderType());

        KonaLog.d(tag3, "Push mode : " + request.getRnsProviderType());
        // The KCM service starts only when the provider type is not FCM mode and the registered
        // RNS id is non-empty.
        if (!KonaUrlManager.getInstance().isFcmMode(request.getRnsProviderType()))
            startKcmClientService(registeredRnsId);
        KonaLog.d(tag3, "initialization success.");

        // The listener receives the login id returned by cacheUserInfo, not the registration id.
        onIntlListener.onSuccess(userId);
    }

    /**
     * Fills user info from the first non-null request among foreigner, extended and easy-prepare;
     * otherwise it uses the UserRegistrationRequest, which must then be non-null. Fields the
     * chosen request lacks are set to null so stale stored values are not kept.
     */
    public String cacheUserInfo(Object object) {
        String userNickName;
        AccountUserInfo accountUserInfo = AccountUserInfo.getInstance();
        UserInfoData userInfoData = accountUserInfo.loadUserInfo();

        if (userInfoData == null) {
            userInfoData = new UserInfoData();
        }

        userInfoData.setUserId(RegistrationSession.getRegistrationId());

        if (RegistrationSession.getForeignerRequest() != null) {
            ForeignerRegistrationRequest request = RegistrationSession.getForeignerRequest();

            userInfoData.setLoginId(request.getLoginId());
            userInfoData.setEmail(request.getEmail());
            userInfoData.setNickName(request.getNickName());
            userInfoData.setGender(null);
            userInfoData.setDateOfBirth(null);
            userInfoData.setNationality(null);
            userInfoData.setMobileNumber(null);
            userNickName = request.getLoginId();
        } else if (RegistrationSession.getRegisterUserExRequest() != null) {
            RegisterUserExRequest request = RegistrationSession.getRegisterUserExRequest();
            // This branch takes the login id from the session, not from the request.
            userInfoData.setLoginId(RegistrationSession.getLoginId());
            userInfoData.setEmail(null);
            userInfoData.setNickName(null);
            userInfoData.setGender(request.getGender());
            userInfoData.setDateOfBirth(request.getDayOfBirth());
            userInfoData.setNationality(request.getNationality());
            userInfoData.setMobileNumber(request.getMobileNumber());
            userNickName = RegistrationSession.getLoginId();
        } else if (RegistrationSession.getEasyPrepareRequest() != null) {
            RegisterUserByEasyPrepareRequest request = RegistrationSession.getEasyPrepareRequest();

            userInfoData.setLoginId(request.getLoginId());
            userInfoData.setEmail(request.getEmail());
            userInfoData.setNickName(null);
            userInfoData.setGender(null);
            userInfoData.setDateOfBirth(null);
            userInfoData.setNationality(request.getNationality());
            userInfoData.setMobileNumber(request.getMobileNumber());
            userNickName = request.getLoginId();
        } else {
            UserRegistrationRequest request = RegistrationSession.getUserRegistrationRequest();

            userInfoData.setLoginId(request.getLoginId());
            userInfoData.setEmail(request.getEmail());
            userInfoData.setNickName(request.getNickName());
            userInfoData.setGender(request.getGender());
            userInfoData.setDateOfBirth(request.getDateOfBirth());
            userInfoData.setNationality(request.getNationality());
            userInfoData.setMobileNumber(request.getMsisdn());
            userNickName = request.getLoginId();
        }
        accountUserInfo.saveUserInfo(userInfoData);
        // Clearing after the save means later registration reads of the session find no requests.
        RegistrationSession.clear();
        return userNickName;
    }
}
