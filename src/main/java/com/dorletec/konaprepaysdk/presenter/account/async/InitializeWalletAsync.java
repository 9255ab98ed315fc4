/*
 * Builds a wallet initialization request off the UI thread, sends it to the server, and turns a
 * successful response into stored wallet state. The inner task's doInBackground creates a key pair
 * and a CSR and fills the request from InitWalletData and device info. onPostExecute then uses the
 * shared duplicate-API manager to reject an overlapping call, clears stored wallet data, and picks
 * one of three server endpoints. Subclasses supply the user id, the re-initialization flag and
 * handleInitializationResponse, which can call storeWalletProperties, migrateActiveCards,
 * finishWalletInitialization and startKcmClientService to persist the result. The key pair made in
 * the background step is the one whose private key later decrypts the response, so it is carried
 * from doInBackground to the response handler.
 */
package com.dorletec.konaprepaysdk.presenter.account.async;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.dorletec.konaprepaysdk.model.dao.WalletPropertiesDao;

import com.dorletec.konaprepaysdk.DuplicateApiManager;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.AspInterfaceFactory;
import com.dorletec.konaprepaysdk.communicator.asp.data.MobileKeysDetails;
import com.dorletec.konaprepaysdk.communicator.asp.request.WalletInitializationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.WalletInitializationResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.kcm.KcmClientService;
import com.dorletec.konaprepaysdk.communicator.kcm.KcmJobIntentService;
import com.dorletec.konaprepaysdk.communicator.map.SecureCommunicationManager;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.asp.AspInterfaceFactory2;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.SeType;
import com.dorletec.konaprepaysdk.enums.WalletState;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.ChangeDeviceCardInfoDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.SeModelDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.ChangeDeviceCardInfoData;
import com.dorletec.konaprepaysdk.model.data.InitWalletData;
import com.dorletec.konaprepaysdk.model.data.MobileDeviceInfoData;
import com.dorletec.konaprepaysdk.model.data.OldDeviceCardInfo;
import com.dorletec.konaprepaysdk.model.data.SeData;
import com.dorletec.konaprepaysdk.model.data.WalletPropertiesData;
import com.dorletec.konaprepaysdk.presenter.account.OnActivationIntlListener;
import com.dorletec.konaprepaysdk.service.factory.MobileDeviceInfoServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.SoftSeCsrGeneratorServiceImpl;
import com.dorletec.konaprepaysdk.utility.CryptoUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPaymentSDKUtility;

import java.io.IOException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.operator.OperatorCreationException;

/**
 * Async task to initialize wallet.
 */
@SuppressWarnings("unchecked")
public abstract class InitializeWalletAsync {
    public final String tag = InitializeWalletAsync.class.getSimpleName();

    /**
     * Stays null until getDuplicateApiManager first creates it, so other code should go through
     * that getter rather than read the field directly.
     */
    public DuplicateApiManager duplicateApiManager = null;

    /**
     * Assigned only in resetWalletData; storeWalletProperties and finishWalletInitialization
     * dereference it, so resetWalletData must run first, as onPostExecute does before sending any
     * request.
     */
    public WalletPropertiesDao walletPropertiesDao;

    /**
     * Synchronized so two threads calling at the same moment get one shared manager instead of
     * each creating its own.
     */
    public final synchronized DuplicateApiManager getDuplicateApiManager() {
        if (duplicateApiManager == null)
            duplicateApiManager = new DuplicateApiManager();
        return duplicateApiManager;
    }

    public abstract String getUserId();

    /**
     * Copied into the request, and also decides in onPostExecute whether a "skip" token is
     * blanked.
     */
    public abstract boolean isReInitialization();

    /**
     * Called on success with the same request object and the key pair generated for it; that
     * pair's private key is needed to decrypt the response fields.
     */
    public abstract void handleInitializationResponse(WalletInitializationRequest request,
            WalletInitializationResponse walletInitializationResponse, KeyPair keyPair,
            OnActivationIntlListener onIntlListener);

    /**
     * Also assigns walletPropertiesDao. It runs before the network call, so a failed
     * initialization still leaves the card cache and wallet properties cleared.
     */
    public final void resetWalletData() {
        walletPropertiesDao = WalletPropertiesDaoImpl.getInstance();
        BasicCardDaoImpl.getInstance().clearCache();
        walletPropertiesDao.clearData();
    }

    /**
     * onPostExecute checks this to refuse a second initialization while one is still in flight.
     */
    public final boolean isDuplicateApiLocked() {
        return getDuplicateApiManager().isDuplicateCallInProgress();
    }

    /**
     * Paired with unlockDuplicateApi in both legacy callbacks; the Retrofit2 route passes the
     * manager to Retrofit2Callback instead of unlocking here.
     */
    public final void lockDuplicateApi() {
        getDuplicateApiManager().startDuplicationWait();
    }

    public final void unlockDuplicateApi() {
        getDuplicateApiManager().cancelDuplicationTimer();
    }

    /**
     * Hands the listener to the manager's duplicate-call error reporting instead of sending a
     * request for it.
     */
    public final void addDuplicateApiListener(OnKonaBaseWithIntlListener listener) {
        getDuplicateApiManager().reportDuplicateCallError(listener);
    }

    /**
     * keyPair and onIntlListener are set in doInBackground and read later in onPostExecute and the
     * callbacks, so one task instance carries the state of a single run.
     */
    public class InitializeWalletAsyncTask extends AsyncTask<Object, Void, WalletInitializationRequest> {
        private MobileDeviceInfoServiceImpl mobileDeviceInfoService;

        /**
         * The default is replaced from InitWalletData in doInBackground before onPostExecute reads
         * it.
         */
        private boolean isInitializeWalletV2 = true;
        private OnActivationIntlListener onIntlListener = null;
        private KeyPair keyPair = null;

        /**
         * This method is used to do the pre-processing required before execution of the background thread. For
         * initialization we need mobile device service instance for later use.
         */
        @Override
        public void onPreExecute() {
            // Fetched on the UI thread before the background step, which uses it for device info
            // and the device hash.
            mobileDeviceInfoService = MobileDeviceInfoServiceImpl.getInstance();
        }

        /**
         * Builds the wallet initialization request in background.
         */
        @Override
        public WalletInitializationRequest doInBackground(Object... objects) {
            // Only the first argument is read, and it must be an InitWalletData or the cast
            // throws.
            InitWalletData initWalletData = (InitWalletData) objects[0];

            isInitializeWalletV2 = initWalletData.isInitializeWallet();
            String activationCode = initWalletData.getActivationCode();
            String fcmToken = initWalletData.getFcmToken();
            String token = initWalletData.getToken();
            onIntlListener = initWalletData.getListener();
            boolean duplicateJoinCheck = initWalletData.isDuplicateJoinCheck();

            try {
                // If generation throws, keyPair stays null, and that null is passed to generateCsr
                // and later to handleInitializationResponse.
                keyPair = CryptoUtil.generateKeyPair();
            } catch (NoSuchAlgorithmException e) {
                // keyPair stays null
            }

            String csr = null;
            try {
                // The CSR is built with an empty MAC key access token and hex-encoded; on failure
                // the request goes out with a null CSR.
                csr = generateCsr(keyPair, "");
            } catch (IOException | OperatorCreationException e) {
                // csr stays null
            }

            MobileDeviceInfoData deviceInfo = mobileDeviceInfoService.getDeviceInfo();

            WalletInitializationRequest request = new WalletInitializationRequest();
            request.setUserId(getUserId());

            request.setToken(token);

            // Normalizes an empty activation code to null, so "" and null both send null.
            if (!TextUtils.isEmpty(activationCode))
                request.setActivationCode(activationCode);
            else
                request.setActivationCode(null);
            request.setCsr(csr);

            // Without an FCM token the provider type is "03" with an empty proposed id; with one,
            // the type is "05" and the token becomes the proposed id. The registration subclass
            // later stores this type as the push mode.
            if (TextUtils.isEmpty(fcmToken)) {
                request.setRnsProviderType("03");
                request.setProposedRnsId("");
            } else {
                request.setRnsProviderType("05");
                request.setProposedRnsId(fcmToken);
            }

            request.setDeviceInfo(KonaPaymentSDKUtility.convertToDeviceInformationModel(deviceInfo));

            request.setOsVersion(deviceInfo.getOsVersion());
            request.setOsFirmwireBuild(deviceInfo.getOsFirmWareBuild());
            // The device hash is sent as a hex string fingerprint.
            request.setDeviceFingerPrint(KonaPaymentSDKUtility.convertToHex(mobileDeviceInfoService.getDeviceHash()));

            request.setReInitialization(isReInitialization());
            request.setDuplicateJoinCheck(duplicateJoinCheck);

            return request;
        }

        /**
         * This method is called on UI thread after completing the background execution.
         */
        @Override
        public void onPostExecute(final WalletInitializationRequest request) {
            // When another initialization holds the lock, this listener is only registered with
            // the duplicate manager and no request is sent; otherwise the lock is taken before
            // anything else happens.
            if (isDuplicateApiLocked()) {
                addDuplicateApiListener(onIntlListener);
                return;
            } else
                lockDuplicateApi();

            // Used only by the two AspInterfaceFactory routes. Each branch unlocks before handing
            // off, so listener code can start a new initialization.
            ApiGateWayCallback callback = new ApiGateWayCallback<WalletInitializationResponse>() {
                @Override
                public void onSuccess(WalletInitializationResponse response, Response rawResponse) {
                    unlockDuplicateApi();
                    handleInitializationResponse(request, response, keyPair, onIntlListener);
                }

                @Override
                public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                    unlockDuplicateApi();
                    onCallbackFailure(errorResponse, onIntlListener);
                }
            };

            // Runs after the lock and before sending; it also sets walletPropertiesDao, which
            // storeWalletProperties needs on success.
            resetWalletData();

            // Three routes. V2 with a non-empty token goes to completeWalletInitialization over
            // Retrofit2. V2 without a token goes to initializeWalletV2. Otherwise the request goes
            // to initializeWallet.
            if (isInitializeWalletV2) {
                if (!TextUtils.isEmpty(request.getToken())) {
                    if (!request.isReInitialization()) {
                        // For a first-time initialization, a literal "skip" or "SKIP" token is
                        // blanked after the emptiness check. For example, token "skip" with
                        // reInitialization false still takes the Retrofit2 route but sends "".
                        // Other casings such as "Skip" are sent unchanged.
                        if ("skip".equals(request.getToken()) || "SKIP".equals(request.getToken())) {
                            request.setToken("");
                        }
                    }
                    // On this route, success calls handleInitializationResponse directly from the
                    // lambda, while failure reporting goes through Retrofit2Callback, which
                    // receives the listener, tag and duplicate manager.
                    AspInterfaceFactory2.getInstance().getAspInterface().completeWalletInitialization(request).enqueue(new Retrofit2Callback(onIntlListener, tag, getDuplicateApiManager(),
                            (Retrofit2Callback.Retrofit2Listener<WalletInitializationResponse>) response -> handleInitializationResponse(request, response, keyPair, onIntlListener)));
                } else {
                    AspInterfaceFactory.getInstance().getAspInterface().initializeWalletV2(request, callback);
                }
            } else {
                AspInterfaceFactory.getInstance().getAspInterface().initializeWallet(request, callback);
            }
        }

        /**
         * Returns the CSR bytes from the soft-SE CSR generator as a hex string.
         */
        private String generateCsr(KeyPair keyPair, String macKeyAccessToken) throws IOException, OperatorCreationException {
            return KonaPaymentSDKUtility.convertToHex(SoftSeCsrGeneratorServiceImpl.getInstance().generateCsr(
                    keyPair, macKeyAccessToken));
        }

        /**
         * Reports an initialization failure to the listener.
         * 
         * @param errorResponse errorResponse
         * @param listener listener
         */
        private void onCallbackFailure(ApiGateWayResponse errorResponse, final OnActivationIntlListener listener) {
            // With a null errorResponse the listener gets an empty code and the SDK's default
            // message. Otherwise the server's reason and message replace both, even if they are
            // null.
            String errorMessage = KonaPrePayManager.getInstance().getContext().getString(R.string.konapayment_sdk_default_error_message);
            String errorCode = "";
            if (errorResponse != null) {
                errorCode = errorResponse.getReason();
                errorMessage = errorResponse.getMessage();
            }

            KonaLog.d(tag, "Initialization failed. errorCode :" + errorCode + " message :" + errorMessage);
            listener.onFailure(errorCode, errorMessage);
        }
    }

    /**
     * Decrypts the wallet properties from the initialization response and stores them.
     *
     * @param walletInitializationResponse walletInitializationResponse
     * @param keyPair keyPair
     */
    public WalletPropertiesData storeWalletProperties(WalletInitializationResponse walletInitializationResponse, KeyPair keyPair) throws Exception {
        // Starts from the stored properties object when the DAO returns one; otherwise it starts a
        // fresh object.
        WalletPropertiesData walletPropertiesData = walletPropertiesDao.getWalletProperties();
        if (walletPropertiesData == null)
            walletPropertiesData = new WalletPropertiesData();

        walletPropertiesData.setWalletCertificate(walletInitializationResponse.getCertificate());

        // The authentication id arrives as hex, is decrypted with the request's private key, and
        // is stored as the mpa id using new String, which applies the platform default charset.
        byte[] mpaIdEncBytes = KonaPaymentSDKUtility.convertHexStringToBytes(walletInitializationResponse
                .getAuthenticationId());
        byte[] mpaIdDecBytes = CryptoUtil.decrypt(mpaIdEncBytes, (RSAPrivateKey) keyPair.getPrivate());

        KonaLog.d(tag, "Retrieving mobile key details from initialization response.");
        // Any exception, such as null mobile key details, a bad hex string or a failed decrypt,
        // propagates to the caller before anything is saved.
        MobileKeysDetails mobileKeysDetails = walletInitializationResponse.getMobileKeysDetails();
        KonaLog.d(tag, "Extracting mack key, conf key, generation and expiry time from mobile key details.");
        byte[] macKeyEncBytes = KonaPaymentSDKUtility.convertHexStringToBytes(mobileKeysDetails.getMobileKeyMAC());
        byte[] confKeyEncBytes = KonaPaymentSDKUtility.convertHexStringToBytes(mobileKeysDetails.getMobileKeyConf());
        // Generation and replenish times are copied from the response without conversion.
        long generationTime = mobileKeysDetails.getMobileKeysGenerationTime();
        long expiryTime = mobileKeysDetails.getMobileKeysTimeToReplenish();
        KonaLog.d(tag, "Extracting mack key, conf key, generation and expiry time from mobile key details successful.");

        // Both mobile keys are decrypted with the same private key and stored re-encoded as hex.
        byte[] macKeyDecBytes = CryptoUtil.decrypt(macKeyEncBytes, (RSAPrivateKey) keyPair.getPrivate());
        byte[] confKeyDecBytes = CryptoUtil.decrypt(confKeyEncBytes, (RSAPrivateKey) keyPair.getPrivate());

        KonaLog.d(tag, "mpaIdDecBytes: " + KonaPaymentSDKUtility.convertToHex(mpaIdDecBytes));
        KonaLog.d(tag, "mpaIdDecBytes: " + new String(mpaIdDecBytes));
        KonaLog.d(tag, "macKeyEncBytes: " + KonaPaymentSDKUtility.convertToHex(macKeyEncBytes) + " length : " + macKeyEncBytes.length);
        KonaLog.d(tag, "macKeyDecBytes length : " + macKeyDecBytes.length);
        KonaLog.d(tag, "confKeyEncBytes: " + KonaPaymentSDKUtility.convertToHex(confKeyEncBytes) + " length : " + confKeyEncBytes.length);
        KonaLog.d(tag, "confKeyDecBytes length : " + confKeyDecBytes.length);

        walletPropertiesData.setMpaId(new String(mpaIdDecBytes));
        walletPropertiesData.setMobileKeyConf(KonaPaymentSDKUtility.convertToHex(confKeyDecBytes));
        walletPropertiesData.setMobileKeyMac(KonaPaymentSDKUtility.convertToHex(macKeyDecBytes));
        walletPropertiesData.setMobileKeyGenerationTimeAtServer(generationTime);
        walletPropertiesData.setMobileKeyTimeToReplenish(expiryTime);
        // The subclass later reads this id to decide whether to start the KCM client service.
        walletPropertiesData.setRegisteredRnsId(walletInitializationResponse.getRnsMpaId());

        // The properties are saved first and then the key pair; both saves happen only after every
        // decode and decrypt has succeeded.
        walletPropertiesDao.saveWalletProperties(walletPropertiesData);
        walletPropertiesDao.saveKeyPair(keyPair);

        return walletPropertiesData;
    }

    /**
     * A null list returns without writing anything. Only cards whose status equals the ACTIVE code
     * are kept, each marked not downloaded, and saveAllCardInfos runs even when no card qualifies.
     */
    public void migrateActiveCards(List<OldDeviceCardInfo> cardInfoList) {
        if (cardInfoList == null)
            return;

        List<ChangeDeviceCardInfoData> changeDeviceCardInfoDatas = new ArrayList<ChangeDeviceCardInfoData>();
        for (OldDeviceCardInfo cardInfo : cardInfoList) {
            if (!CardStatus.ACTIVE.getCode().equals(cardInfo.getStatus()))
                continue;

            ChangeDeviceCardInfoData changeDeviceCardInfoData = new ChangeDeviceCardInfoData();
            changeDeviceCardInfoData.setStatus(cardInfo.getStatus());
            changeDeviceCardInfoData.setPar(cardInfo.getPar());
            changeDeviceCardInfoData.setPrepaidType(cardInfo.getPrepaidType());
            changeDeviceCardInfoData.setIsDownloaded(false);

            changeDeviceCardInfoDatas.add(changeDeviceCardInfoData);
        }
        ChangeDeviceCardInfoDaoImpl.getInstance().saveAllCardInfos(changeDeviceCardInfoDatas);
    }

    public void finishWalletInitialization(WalletPropertiesData walletPropertiesData) {
        // The mpa id is read before clearData empties this object.
        String mpaId = walletPropertiesData.getMpaId();
        SecureCommunicationManager.getInstance().updateMpaId(mpaId);

        SeData seData = new SeData();
        // Records an HCE secure element entry, marked initialized and named with the SDK's mobile
        // card string.
        seData.setSeType(SeType.HCE.getCode());
        seData.setCardName(KonaPrePayManager.getInstance().getContext().getString(R.string.konapayment_sdk_mobile_card));
        seData.setIsInitialized(true);

        SeModelDaoImpl.getInstance().saveSeData(seData);

        // Clears only the in-memory object; the saved copy was written earlier by
        // storeWalletProperties.
        walletPropertiesData.clearData();
        KonaPaymentSDKUtility.updateWalletState(WalletState.STATE_INITIALIZED.toString(), walletPropertiesDao);
    }

    public void startKcmClientService(String registeredRnsId) {
        // A null or empty registered RNS id means no service is started.
        if (!TextUtils.isEmpty(registeredRnsId)) {
            KonaLog.d(tag, "RegisteredRnsId : " + registeredRnsId);
            Context context = KonaPrePayManager.getInstance().getContext();
            // On API 26 and above, startService can throw IllegalStateException when a background
            // service is not allowed; the same intent is then enqueued through
            // KcmJobIntentService. Below 26 the service is started directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    context.startService(new Intent(context, KcmClientService.class));
                } catch (IllegalStateException e) {
                    KcmJobIntentService.enqueueWork(context, new Intent(context, KcmClientService.class));
                }
            } else {
                context.startService(new Intent(context, KcmClientService.class));
            }
        }
    }
}
