/*
 * Holds process-wide SDK state in a lazily created singleton: the Application, server URLs, the
 * HCE transaction manager, the wallet provider, the APDU handler and an init flag. initSDK has to
 * run before most other calls. It stores the Application that getContext, the KCM service methods
 * and the push receiver depend on. It then sets up the database and LDE storage, installs the MCBP
 * singletons, marks the SDK initialized and starts push handling. setWallet only has an effect
 * after initSDK has completed. onDestory unregisters the receiver and clears the APDU handler's
 * card data.
 */
package com.dorletec.konaprepaysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorletec.konaprepaysdk.communicator.kcm.KcmClientService;
import com.dorletec.konaprepaysdk.communicator.kcm.KcmJobIntentService;
import com.dorletec.konaprepaysdk.communicator.map.SecureCommunicationManager;
import com.dorletec.konaprepaysdk.exceptions.MandatoryValidationException;
import com.dorletec.konaprepaysdk.model.dao.core.DbModelHelperImpl;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.ServerUrlData;
import com.dorletec.konaprepaysdk.model.data.WalletPropertiesData;
import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.transaction.DefaultTransactionManagerProvider;
import com.dorletec.konaprepaysdk.transaction.TransactionManager;
import com.dorletec.konaprepaysdk.transaction.TransactionManagerProvider;
import com.dorletec.konaprepaysdk.utility.Configuration;
import com.dorletec.konaprepaysdk.utility.CryptoUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPaymentSDKUtility;
import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;
import com.dorletec.konaprepaysdk.utility.KonaUrlManager;
import com.konasl.konapayment.sdk.card.ApduHandler;
import com.konasl.konapayment.sdk.card.TransactionCard;
import com.konasl.sdk.storage.lde.exception.LdeInitializationException;
import com.mastercard.api.bytes.AndroidByteArrayFactory;
import com.mastercard.api.bytes.ByteArrayFactory;
import com.mastercard.api.crypto.AndroidMCBPCryptoService;
import com.mastercard.api.crypto.MCBPCryptoService;
import push.PushReceiver;

/**
 * Kona Pay SDK 의 매니저 클래스 <br>
 * 주로 SDK 실행 시 컨텍스트나 앱실행시 싱글톨로 선언되어야하는 객체 변수들이 관리됨.
 */
public class KonaPrePayManager {

	final String TAG = KonaPrePayManager.class.getSimpleName();

	/**
	 * Set by initSDK or setApplication; getContext and getApplication return it, so both return
	 * null until one of those has run, and the service and receiver methods need it set first.
	 */
	private Application application;

	private KonaPrePayManager() {
	}

	public static KonaPrePayManager getInstance() {
		return InnerKonaPrePayManager.getInstance();
	}

	/**
	 * Holder class: INSTANCE is created when getInstance first touches this class, and JVM class
	 * initialization guarantees that happens only once.
	 */
	public static class InnerKonaPrePayManager {
		private static final KonaPrePayManager INSTANCE = new KonaPrePayManager();

		private InnerKonaPrePayManager() {
		}

		public static KonaPrePayManager getInstance() {
			return INSTANCE;
		}
	}

    /**
     * Written by setRunningXAuthToken and read by isRunningXAuthToken; it is a plain field with no
     * locking or volatile.
     */
    private boolean isRunningXAuthToken = false;

	public void startKcmClientService() {

		// In FCM mode neither the local push receiver nor the KCM service is started.
		if (KonaUrlManager.getInstance().isFcmMode()) {
			return;
		}

		// Registered only once; onDestory unregisters it and nulls the field, so a later call
		// registers a fresh receiver.
		if (wakefulPushMessageReceiver == null) {
			wakefulPushMessageReceiver = new PushReceiver();
			LocalBroadcastManager.getInstance(getContext()).registerReceiver(wakefulPushMessageReceiver, new IntentFilter(
					"WakefulPushMessageReceiver"));
		}
		WalletPropertiesData walletPropertiesData = WalletPropertiesDaoImpl.getInstance().getWalletProperties();

		// The KCM service is started only for a wallet that already has a non-empty registered RNS
		// id.
		if (walletPropertiesData != null && !TextUtils.isEmpty(walletPropertiesData.getRegisteredRnsId())) {
			KonaLog.i(TAG, "startKcmClientService, RegisteredRnsId = " + walletPropertiesData.getRegisteredRnsId());
			// On Android O and later startService can throw IllegalStateException when background
			// service starts are not allowed; the same intent is then queued as job work instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				try {
					application.startService(new Intent(application, KcmClientService.class));
				} catch (IllegalStateException ise) {
					Intent serviceIntent = new Intent(application, KcmClientService.class);
					KcmJobIntentService.enqueueWork(application, serviceIntent);
				}
			} else {
				application.startService(new Intent(application, KcmClientService.class));
			}
		}
	}

	public void stopKcmClientService() {
		Intent intent = new Intent(application, KcmClientService.class);
		application.stopService(intent);
	}

	private PushReceiver wakefulPushMessageReceiver;

	/**
	 * SDK 초기화 완료 여부 변수
	 * */
	private boolean isSdkInitialized;

	/**
	 * SDK 결제 시 이용하는 결제화면 Activity 컨텍스트.
	 * */
	private Activity transactionAcitivityContext;

	/**
	 * url manage.
	 */
	private final KonaUrlManager konaUrlManager = KonaUrlManager.getInstance();

	/**
	 * 서버 URL 정보.
	 * */
	private ServerUrlData serverUrlData;

	/**
	 * HCE 결제 Manager
	 * */
	private TransactionManager konaTransactionManager;

	/**
	 * Wallet Service Manager
	 * */
	private TransactionManagerProvider wallet;

    /**
     * HCE Transaction 시 필요한 Apdu Handler
     */
    private ApduHandler apduHandler;

	/**
	 * LDE 초기화.
	 * */
    private void initializeLde() throws LdeInitializationException {
        // Hex form of the diversifier from CryptoUtil; it is compared with the value saved by the
        // previous start and used to initialize both LDE stores.
        String storageKeyDiversifier = KonaPaymentSDKUtility.convertToHex(CryptoUtil.getStorageKeyDiversifier());
        // Storage key diversifier 값이 변경될 경우
        if (isStorageKeyDiversifierMismatched(storageKeyDiversifier)) {
            // On a change, all SDK data is removed before both LDE stores are initialized with the
            // new value; both branches then save the value so the next start compares against it.
            SetUpInfo.getInstance().removeAllPrePaySDKData();
            LdeCipher.initializeLdeAx(storageKeyDiversifier);
            LdeCipher.initializeLde(storageKeyDiversifier);
            SetUpInfo.getInstance().saveStorageKeyDiversifier(storageKeyDiversifier);
        } else {
            LdeCipher.initializeLdeAx(storageKeyDiversifier);
            LdeCipher.initializeLde(storageKeyDiversifier);
            SetUpInfo.getInstance().saveStorageKeyDiversifier(storageKeyDiversifier);
            KonaLog.e("StorageKey", "Valid StorageKey");
        }
    }

    private boolean isStorageKeyDiversifierMismatched(String storageKeyDiversifier) {
        String preStorageKeyDiversifier = KonaPrepaySharedPreference.getInstance(getContext()).getString("storage_key_diversifier");
        // A stored empty string counts as no previous value, so the first run returns false; only
        // a non-empty, case-insensitively different value returns true.
        return preStorageKeyDiversifier.length() != 0 && !storageKeyDiversifier.equalsIgnoreCase(preStorageKeyDiversifier);
    }

	private void setActionPushMessageString() {
		String packageName = KonaPrePayManager.getInstance().getContext().getPackageName();

		// Prefixes each static action string with the package name; the contains check stops
		// repeated calls from stacking a second prefix.
		if (!Configuration.ACTION_PUSH_MESSAGE.contains(packageName)) {
			Configuration.ACTION_PUSH_MESSAGE = packageName + "." + Configuration.ACTION_PUSH_MESSAGE;
		}
		if (!Configuration.ACTION_MQTT_SCHEDULED.contains(packageName)) {
			Configuration.ACTION_MQTT_SCHEDULED = packageName + "." + Configuration.ACTION_MQTT_SCHEDULED;
		}
	}

	private void showInitializeLog() {

		Log.i(TAG, " ");
		Log.i(TAG, "===============================================================");
		Log.i(TAG, "\r\n\r\n=== Kona Wallet SDK Information ===========================");
		Log.i(TAG, "*");
		Log.i(TAG, "* VERSION_NAME : 3.0");
		Log.i(TAG, "*");
		Log.i(TAG, "* - debuggable : release mode");
		Log.i(TAG, "*");
		Log.i(TAG, "===============================================================");
		Log.i(TAG, "===============================================================");
		Log.i(TAG, " ");
	}

	public TransactionManager getTransactionManager() {
		return konaTransactionManager;
	}

	public ApduHandler getWalletApduHandler() {
		return apduHandler;
	}

	/**
	 * Returns null until setWallet has created the provider.
	 */
	public TransactionManager getWalletProvidedTransactionManager(String notificationId, boolean isSlotManagerRequired) {
		if (wallet != null) {
			return wallet.createTransactionManager(notificationId, isSlotManagerRequired);
		}
		return null;
	}

	public Application getApplication() {
		return application;
	}

	public Context getContext() {
		return application;
	}

	public ServerUrlData getServerUrlData() {
		return serverUrlData;
	}

	public Activity getTransactionAcitivityContext() {
		return transactionAcitivityContext;
	}

	public void initSDK(final Application application) throws LdeInitializationException, MandatoryValidationException {

		if (application == null) {
			throw new MandatoryValidationException("필수 파라미터 오류");
		}

		// A repeat call returns early, without replacing the stored Application or reloading URLs.
		if (isSdkInitialized()) {
			return;
		}

		this.application = application;

		// URLs come from KonaUrlManager and are pushed into Configuration before anything below
		// reads Configuration.BASE_URL.
		serverUrlData = new ServerUrlData(konaUrlManager.getConfigurationBaseUrl(), konaUrlManager.getConfigurationMqttUrl());
		showInitializeLog();
		Configuration.initMapUrls(serverUrlData.BASE_URL, serverUrlData.MQTT_SERVER_URL);
		DbModelHelperImpl.getInstance().tag = null;
		DbModelHelperImpl.getInstance().initDatabase(null);
		// Runs after the database is set up; if it throws LdeInitializationException, the flag
		// stays false and none of the later steps run.
		initializeLde();
		SetUpInfo.getInstance().initPackageAspIdMap();

		// Configuration.BASE_URL 이 설정된 후 맵 객체를 만들 수 있습니다.
		if (Configuration.BASE_URL != null) {
			// Called only to create the singleton, which must come after BASE_URL is set above.
			SecureCommunicationManager.getInstance();
		}

		// MCBP 라이브러리 싱글톤 설정
		ByteArrayFactory.setInstance(new AndroidByteArrayFactory());
		MCBPCryptoService.setInstance(new AndroidMCBPCryptoService());

		// Set before the trailing steps, so an exception from startKcmClientService or the later
		// calls leaves the flag true.
		isSdkInitialized = true;

		KonaLog.d("KonaPrePay", application.getPackageName());

		startKcmClientService();
		saveConfigurationUrls();
		setActionPushMessageString();
	}

	/**
	 * When the flag is set, waits once for 150 ms and then returns the flag's current value, so
	 * the caller sees false if it was cleared during the pause; an interruption is logged and the
	 * value is returned anyway.
	 */
	public boolean isRunningXAuthToken(String xAuthToken) {
        if (isRunningXAuthToken == true) {
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                KonaLog.e(e, "xAuthToken");
            }
        }

        return isRunningXAuthToken;
    }
	/**
	 * SDK 초기화 여부 반환
	 * 
	 * @return isSdkInitialized : SDK 초기화 여부
	 */
	public boolean isSdkInitialized() {
		return isSdkInitialized;
	}

	public void onDestory() {
		if (wakefulPushMessageReceiver != null) {
			LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(wakefulPushMessageReceiver);
			wakefulPushMessageReceiver = null;
		}
		// Clears the APDU handler as well as the receiver, so a later payment needs
		// setWalletDefaultApduHandler again.
		removeDefaultApduHandlerFromMemory();
	}

    public void removeDefaultApduHandlerFromMemory() {
        if (apduHandler != null) {
            // The handler's service is cast to TransactionCard and its data cleared before the
            // reference is dropped; the field is nulled even when no handler was set.
            TransactionCard transactionCard = (TransactionCard) apduHandler.getService();
            if (transactionCard != null) {
                transactionCard.clearData();
            }
        }
        apduHandler = null;
    }

	public void saveConfigurationUrls() {
		konaUrlManager.saveConfigurationUrls();
	}

	public void setApplication(Application application) {
		this.application = application;
	}

    public void setRunningXAuthToken(String xAuthToken, boolean isRunningXAuthToken) {
        this.isRunningXAuthToken = isRunningXAuthToken;
    }

	public void setTransactionAcitivityContext(Activity transactionAcitivityContext) {
		this.transactionAcitivityContext = transactionAcitivityContext;
	}

	public void setTransactionManager(TransactionManager konaTransactionManager) {
		this.konaTransactionManager = konaTransactionManager;
	}

	/**
	 * Does nothing unless initSDK has completed, so calling it earlier leaves wallet null and
	 * getWalletProvidedTransactionManager returning null.
	 */
	public void setWallet() {
		if (isSdkInitialized()) {
			wallet = new DefaultTransactionManagerProvider();
		}
	}

    public void setWalletDefaultApduHandler(ApduHandler apduHandler) {
        this.apduHandler = apduHandler;
    }

	/**
	 * SDK 초기화 시도 상태를 저장하는 함수
	 * 
	 * @param isSdkInitialized : SDK 초기화 여부
	 */
	public void setisSdkInitialized(boolean isSdkInitialized) {
		// Setting false lets the next initSDK run the full setup again, as removeAllPrePaySDKData
		// does after wiping data directly.
		this.isSdkInitialized = isSdkInitialized;
	}

	/**
	 * 서버 URL 정보를 업데이트 얻기 위해 호출하는 함수.<br/>
	 *
	 * @param baseUrl : BASE URL 정보
	 * @param mqttUrl : MQTT Server URL 정보
	 * @param identityVerificationUrl : Identity Verification Server Url 정보
	 */
	public void updateConfigurationUrls(String baseUrl, String mqttUrl, String identityVerificationUrl) {
		// This method itself does not rebuild serverUrlData, which initSDK creates once from
		// KonaUrlManager.
		konaUrlManager.updateConfigurationUrls(baseUrl, mqttUrl, identityVerificationUrl);
	}
}
